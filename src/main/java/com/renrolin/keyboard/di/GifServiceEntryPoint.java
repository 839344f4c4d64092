package com.renrolin.keyboard.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point into the singleton graph; it declares no accessor methods, so it exposes no
 * bindings.
 */
@EntryPoint @InstallIn({SingletonComponent.class}) public interface GifServiceEntryPoint { }

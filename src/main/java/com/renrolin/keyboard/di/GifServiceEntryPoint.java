package com.renrolin.keyboard.di;

import com.renrolin.keyboard.data.repository.GifRepositoryImpl;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point into the singleton graph for the input method's GIF and sticker panels.
 */
@EntryPoint @InstallIn({SingletonComponent.class}) public interface GifServiceEntryPoint {
    GifRepositoryImpl gifRepository();
}

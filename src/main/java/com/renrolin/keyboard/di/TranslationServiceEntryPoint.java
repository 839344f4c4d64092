package com.renrolin.keyboard.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Defines a Hilt Entry Point for non-Hilt-aware classes.
 *
 * Dependencies provided by Hilt are typically injected via constructors. However, Android
 * components like Services can instantiate themselves, bypassing Hilt's injection mechanism.
 * This interface allows such classes to manually access the Hilt dependency graph to get
 * required components.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface TranslationServiceEntryPoint {
}

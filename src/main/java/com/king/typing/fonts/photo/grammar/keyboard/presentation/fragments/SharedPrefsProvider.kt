/*
 * Supplies SharedPrefs on demand: each invoke asks the Koin scope of the given component for one,
 * passing the stored qualifier and parameters.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import android.content.ComponentCallbacks

import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class SharedPrefsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPrefs> {
    /**
     * Nothing is cached here, so every call performs a new scope lookup.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): SharedPrefs = callbacks.getKoinScope().get(qualifier, parameters)
}

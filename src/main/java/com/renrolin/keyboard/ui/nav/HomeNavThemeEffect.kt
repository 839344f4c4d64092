/*
 * Builds the body of a DisposableEffect for theme preferences. It creates a ThemePrefsListener
 * over the prefs and shared state and registers it with the underlying SharedPreferences. It then
 * returns a ThemeDisposeEffect that holds the prefs and that same listener instance.
 */
package com.renrolin.keyboard.ui.nav

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.theme.ThemePrefsListener
import com.renrolin.keyboard.ui.theme.ThemeDisposeEffect

import kotlin.jvm.functions.Function1

// Registers a preference listener for the effect and unregisters it on dispose.
class HomeNavThemeEffect(
    private val prefs: SharedPrefs,
    private val state: MutableState<String>,
    private val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val listener: ThemePrefsListener
        val prefs = this.prefs
        // The scope is cast but not otherwise used.
        val scope = p1 as DisposableEffectScope
        when (classId) {
            0 -> {
                // Id 0 passes 1 to the listener and 26 to the effect, and every other id passes 2
                // and 27.
                listener = ThemePrefsListener(prefs, state, 1)
                prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                return ThemeDisposeEffect(26, prefs, listener)
            }
            else -> {
                listener = ThemePrefsListener(prefs, state, 2)
                prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                return ThemeDisposeEffect(27, prefs, listener)
            }
        }
    }
}

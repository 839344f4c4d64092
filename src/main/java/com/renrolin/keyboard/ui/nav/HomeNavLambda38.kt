package com.renrolin.keyboard.ui.nav

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.data.prefs.SharedPrefs

/**
 * Keeps [premiumState] in step with the stored premium flag while the premium screen is shown
 * (both classIds); the listener goes with the screen.
 */
class HomeNavLambda38(
    private val prefs: SharedPrefs,
    private val premiumState: MutableState<Boolean>,
    private val classId: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "Premium") premiumState.value = prefs.isPremiumUser()
        }
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        return with(scope) {
            onDispose { prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }
}

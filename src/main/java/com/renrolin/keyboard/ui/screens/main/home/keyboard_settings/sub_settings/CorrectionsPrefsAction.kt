/*
 * Wraps a single preference write as a no-argument function value: invoking it with kind 0 sets
 * the dictionary preference to false, and any other kind sets the smartbar preference to true.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import com.renrolin.keyboard.data.prefs.AppPrefs

class CorrectionsPrefsAction(
    private val prefs: AppPrefs,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                prefs.dictionary.enabled.set(false)
            }
            else -> {
                prefs.smartbar.enabled.set(true)
            }
        }
    }
}

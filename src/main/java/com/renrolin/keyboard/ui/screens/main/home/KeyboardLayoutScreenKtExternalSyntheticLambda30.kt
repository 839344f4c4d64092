/*
 * Composes one content section from prefs by classId: 0 gives number and symbol content, 1 gives
 * typing and key behaviour, and any other value gives keyboard appearance.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.Composable

import com.renrolin.keyboard.data.prefs.AppPrefs

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda30`(
    @JvmField val prefs: AppPrefs,
    @JvmField val changed: Int,
    @JvmField val classId: Int
) {
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> NumberSymbolsContent(prefs)
            1 -> TypingAndKeyBehaviorContent(prefs)
            else -> KeyboardAppearanceContent(prefs)
        }
    }
}

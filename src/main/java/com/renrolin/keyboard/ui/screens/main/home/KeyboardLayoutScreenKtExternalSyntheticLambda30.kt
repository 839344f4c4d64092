package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import com.renrolin.keyboard.data.prefs.AppPrefs

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda30`(
    @JvmField val prefs: AppPrefs,
    @JvmField val changed: Int,
    @JvmField val classId: Int
) : (GapComposer, Int) -> Unit {
    /**
     * Setting bit 0 of changed forces the recalled content to run: changed 8 becomes 9.
     */
    public override fun invoke(
        composer: GapComposer,
        flags: Int
    ) {
        when (classId) {
            0 -> KeyboardLayoutScreenKt.NumberSymbolsContent(prefs, composer, Updater.updateChangedFlags(changed or 1))
            // Every branch passes the same prefs and recomputed flags; only the content called
            // differs.
            1 -> KeyboardLayoutScreenKt.TypingAndKeyBehaviorContent(prefs, composer, Updater.updateChangedFlags(changed or 1))
            else -> KeyboardLayoutScreenKt.KeyboardAppearanceContent(prefs, composer, Updater.updateChangedFlags(changed or 1))
        }
    }
}

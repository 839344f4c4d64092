/*
 * Draws SetupPrivacyFooter when kind is 0 and KeyboardSpaceKey for any other kind. Both get the
 * stored flag, the given composer, and the stored changed mask with its lowest bit set.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.renrolin.keyboard.ui.screens.main.home.fonts.FontsPreviewDialogKt
import kotlin.text.HexFormatKt

class SetUpDialogLambda12(
    val changed: Int,
    val kind: Int,
    val flag: Boolean
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        when (kind) {
            0 -> HexFormatKt.SetupPrivacyFooter(flag, composer, Updater.updateChangedFlags(changed or 1))
            else -> FontsPreviewDialogKt.KeyboardSpaceKey(flag, composer, Updater.updateChangedFlags(changed or 1))
        }
    }
}

package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import kotlin.text.HexFormatKt

class SetUpDialogLambda16(
    val changed: Int,
    val selected: Boolean,
    val enabled: Boolean
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        // Restarts the radio indicator with the captured selected and enabled values, forcing it
        // to run.
        HexFormatKt.SetupRadioIndicator(selected, enabled, composer, Updater.updateChangedFlags(changed or 1))
    }
}

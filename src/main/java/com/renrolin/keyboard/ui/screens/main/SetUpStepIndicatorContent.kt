package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import kotlin.text.HexFormatKt

class SetUpStepIndicatorContent(
    val step: Int,
    val changed: Int,
    val isActive: Boolean
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        // Setting the low bit of changed forces the restarted composable to run instead of
        // skipping.
        HexFormatKt.SetupStepIndicator(
            step,
            Updater.updateChangedFlags(changed or 1),
            composer,
            isActive
        )
    }
}

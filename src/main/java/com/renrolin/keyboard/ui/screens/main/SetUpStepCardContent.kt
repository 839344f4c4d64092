package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import kotlin.text.HexFormatKt

/**
 * Restart lambda holding every SetupStepCard argument, so a recomposition can call the card again
 * with the same values.
 */
class SetUpStepCardContent(
    val step: Int,
    val title: String,
    val description: String,
    val isDone: Boolean,
    val isCurrent: Boolean,
    val isEnabled: Boolean,
    val showArrow: Boolean,
    val showBadge: Boolean,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        // changed or 1 forces the card to run rather than skip.
        HexFormatKt.SetupStepCard(
            step,
            title,
            description,
            isDone,
            isCurrent,
            isEnabled,
            showArrow,
            showBadge,
            onClick,
            composer,
            Updater.updateChangedFlags(changed or 1)
        )
    }
}

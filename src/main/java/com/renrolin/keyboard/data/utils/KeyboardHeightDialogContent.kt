package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings

/**
 * Restart lambda that re-invokes [KeyboardHeightDialog] with the captured arguments
 * and the updated change flags.
 */
class KeyboardHeightDialogContent(
    private val title: String,
    private val hint: String,
    private val summary: String,
    private val value: Int,
    private val secondaryValue: Int,
    private val onValueChange: (Int) -> Unit,
    private val onSecondaryValueChange: (Int) -> Unit,
    private val onClick: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onLeftChange: (Int) -> Unit,
    private val onRightChange: (Int) -> Unit,
    private val valueLabel: @Composable (Int) -> Unit,
    private val strings: DialogPrefStrings,
    private val initialHeightPercent: Int,
    private val minHeightPercent: Int,
    private val maxHeightPercent: Int,
    private val defaultHeightPercent: Int,
    private val stepHeightPercent: Int,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<GapComposer, Int, Unit> {

    /**
     * The incoming [flags] are ignored. The restart is driven only by the flags captured at
     * construction.
     */
    override fun invoke(composer: GapComposer, flags: Int) {
        // OR-ing in 1 sets bit 0 of the first flag set before updating. For example, changedFlags
        // = 4 becomes 5.
        val changed = Updater.updateChangedFlags(changedFlags or 1)
        // Only the first flag set gets bit 0 forced. This set is updated as captured.
        val changed1 = Updater.updateChangedFlags(changedFlags1)
        // Arguments must keep the exact order of the original call. [defaultFlags] is passed
        // through unchanged.
        KeyboardHeightDialog(
            title,
            hint,
            summary,
            value,
            secondaryValue,
            onValueChange,
            onSecondaryValueChange,
            onClick,
            onConfirm,
            onCancel,
            onLeftChange,
            onRightChange,
            valueLabel,
            strings,
            initialHeightPercent,
            minHeightPercent,
            maxHeightPercent,
            defaultHeightPercent,
            stepHeightPercent,
            composer,
            changed,
            changed1,
            defaultFlags,
        )
    }
}

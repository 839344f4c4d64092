package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.Composable
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings

/**
 * Restart lambda that re-invokes [KeyboardHeightDialog] with the captured arguments
 * and the updated change flags.
 */
class KeyboardHeightDialogContent(
    private val title: String,
    private val hint: String?,
    private val summary: String?,
    private val value: Int,
    private val secondaryValue: Int,
    private val onValueChange: (Int) -> Unit,
    private val onSecondaryValueChange: (Int) -> Unit,
    private val onClick: (() -> Unit)?,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onLeftChange: (Int) -> Unit,
    private val onRightChange: (Int) -> Unit,
    private val valueLabel: @Composable (Int) -> String,
    private val strings: DialogPrefStrings,
    private val initialHeightPercent: Int,
    private val minHeightPercent: Int,
    private val maxHeightPercent: Int,
    private val defaultHeightPercent: Int,
    private val stepHeightPercent: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments must keep the exact order of the original call.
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
        )
    }
}

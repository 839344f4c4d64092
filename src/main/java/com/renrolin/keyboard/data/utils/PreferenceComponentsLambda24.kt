/*
 * Holds ten arguments and, when invoked as a composable, passes them unchanged and in the same
 * order to HeightAdjustmentItem.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PreferenceComponentsLambda24(
    val label: String,
    val first: Int,
    val second: Int,
    val third: Int,
    val content: (@Composable (Int) -> String)?,
    val onValueChange: (Int) -> Unit,
    val colorA: Color,
    val colorB: Color,
    val colorC: Color,
    val colorD: Color,
) : @Composable () -> Unit {
    /**
     * Re-runs HeightAdjustmentItem with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // Arguments are matched by position, and first/second/third share Int while colorA to
        // colorD share Color, so swapping two of them would still compile but send the wrong
        // values.
        HeightAdjustmentItem(
            label,
            first,
            second,
            third,
            content,
            onValueChange,
            colorA,
            colorB,
            colorC,
            colorD,
        )
    }
}

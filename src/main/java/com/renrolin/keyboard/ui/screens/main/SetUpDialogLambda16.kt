/*
 * A composable function object that shows SetupRadioIndicator with the stored selected and enabled
 * values.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.Composable

class SetUpDialogLambda16(
    val changed: Int,
    val selected: Boolean,
    val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetupRadioIndicator(selected, enabled)
    }
}

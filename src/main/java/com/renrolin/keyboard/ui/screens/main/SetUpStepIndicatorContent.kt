/*
 * A composable function object that draws SetupStepIndicator for the stored step and active flag;
 * changed is kept but not forwarded.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.Composable

class SetUpStepIndicatorContent(
    val step: Int,
    val changed: Int,
    val isActive: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetupStepIndicator(
            step,
            isActive
        )
    }
}

/*
 * A composable function object that draws SetupStepCard with the stored step number, texts, state
 * flags and click handler, in constructor order. changed is stored as a field but not passed to
 * the card.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.Composable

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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetupStepCard(
            step,
            title,
            description,
            isDone,
            isCurrent,
            isEnabled,
            showArrow,
            showBadge,
            onClick,
        )
    }
}

/*
 * A composable function object that forwards its stored values to SetupDialogContent in
 * constructor order. lambda, lambda2 and lambda3 fill the three callback slots after onAction. The
 * changed argument is not stored.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.Composable

class SetUpDialogLambda9(
    val isDark: Boolean,
    val title: String,
    val subtitle: String,
    val isDone: Boolean,
    val isCurrent: Boolean,
    val buttonText: String,
    val onAction: () -> Unit,
    val lambda: () -> Unit,
    val lambda2: () -> Unit,
    val lambda3: () -> Unit,
    changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SetupDialogContent(
            isDark,
            title,
            subtitle,
            isDone,
            isCurrent,
            buttonText,
            onAction,
            lambda,
            lambda2,
            lambda3,
        )
    }
}

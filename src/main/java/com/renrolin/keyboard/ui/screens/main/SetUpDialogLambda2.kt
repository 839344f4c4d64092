package com.renrolin.keyboard.ui.screens.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * The set-up dialog's content, drawn by SetupDialogContent with both state values read during
 * composition. (The first commit's merged class also restarted FontsPreviewDialog as its kind 1;
 * that dialog is composed at source level.)
 */
class SetUpDialogLambda2(
    val isDark: Boolean,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val onAction: () -> Unit,
    val state: MutableState<Boolean>,
    val state1: MutableState<Boolean>,
    val context: Context,
    val onNext: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Reading both states here subscribes this scope, so a change to either one
        // recomposes the dialog.
        val boolean = state.value
        val boolean2 = state1.value
        // The wrapper is cached in the slot table and rebuilt only when onAction differs
        // or nothing was remembered yet, so the same instance survives recompositions.
        val lambda1 = remember(onAction) { SetUpDialogLambda1(onAction, 1) }
        // Unlike lambda1, the two openers are created fresh on every recomposition.
        val lambda2 = { openInputMethodSettings(context) }
        val lambda3 = { showInputMethodPicker(context) }
        // The first commit's close handler (given context, onNext and both states) has no
        // body; the dialog closes through onNext.
        val lambda4 = onNext
        SetupDialogContent(
            isDark,
            title,
            subtitle,
            boolean,
            boolean2,
            buttonText,
            lambda1,
            lambda2,
            lambda3,
            lambda4
        )
    }
}

package com.renrolin.keyboard.ui.screens.main

import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import coil.decode.`ImageSources$$ExternalSyntheticLambda0`
import kotlin.text.HexFormatKt

/**
 * The changed parameter is not stored; invoke always passes updateChangedFlags(1), forcing a run
 * and leaving every argument comparison to the callee.
 */
class SetUpDialogLambda9(
    val isDark: Boolean,
    val title: String,
    val subtitle: String,
    val isDone: Boolean,
    val isCurrent: Boolean,
    val buttonText: String,
    val onAction: () -> Unit,
    val lambda: `ImageSources$$ExternalSyntheticLambda0`,
    val lambda2: `ImageSources$$ExternalSyntheticLambda0`,
    val lambda3: `SheetDefaultsKt$$ExternalSyntheticLambda3`,
    changed: Int
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        HexFormatKt.SetupDialogContent(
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
            composer,
            Updater.updateChangedFlags(1)
        )
    }
}

/*
 * Shows a confirmation dialog whose theme follows a stored setting. The composable turns that
 * setting into a dark flag, then hands the flag and both callbacks to a remembered content lambda
 * shown through _GifUtils.Dialog, with onDismiss as the dismiss handler. Compose change bits
 * decide whether the body runs. When the body is skipped, the earlier output stays. In both cases
 * a restart block is registered to re-enter with the same callbacks.
 */
package com.renrolin.keyboard.ui.screens.main.components;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.tooling.PreviewActivity$$ExternalSyntheticLambda1;
import androidx.compose.ui.window.DialogProperties;

import coil.util._GifUtils;

import com.renrolin.keyboard.ui.nav.StartNavKt$$ExternalSyntheticLambda1;
import com.renrolin.keyboard.ui.theme.ThemeKt$$ExternalSyntheticLambda1;

import kotlin.jvm.functions.Function0;

import okio.FileSystem$$ExternalSyntheticOutline2;

public abstract class DeleteConfirmationDialogKt {
    public static final ComposableLambdaImpl deleteConfirmationLambda = new ComposableLambdaImpl(new StartNavKt$$ExternalSyntheticLambda1(11), false, 906141631);

    public static final void DeleteConfirmationDialog(Function0 onConfirm, Function0 onDismiss, Modifier modifier, GapComposer gapComposer, int changed) {
        boolean darkTheme;
        Modifier usedModifier;
        int ordinal;
        gapComposer.startRestartGroup(1176098732);
        // Change bits for onConfirm: 4 marks a new instance and 2 the same one; onDismiss relies
        // only on the bits the caller passes in.
        int changedInstance = gapComposer.changedInstance(onConfirm) ? 4 : 2;
        // 384 marks the modifier slot as unchanged, so that slot never forces the body to run.
        int dirty = changedInstance | changed | 384;
        // Example: onConfirm unchanged gives 2, an unchanged onDismiss reported by the caller
        // gives 16, and the modifier slot gives 128; dirty & 731 then equals 146, so the body is
        // skipped unless bit 0 forces it.
        if (gapComposer.shouldExecute(dirty & 1, (dirty & 731) != 146)) {
            // Stored "AppTheme" setting: 1 and 2 force a fixed value, anything else is resolved at runtime
            ordinal = FileSystem$$ExternalSyntheticOutline2.m(FileSystem$$ExternalSyntheticOutline2.m(0, (Context) gapComposer.consume(AndroidCompositionLocals_androidKt.LocalContext), "MultiLingual"), "AppTheme", 0);
            if (ordinal == 1) {
                gapComposer.startReplaceGroup(-952864550);
                gapComposer.end(false);
                darkTheme = false;
            } else if (ordinal != 2) {
                // Any other stored value gets its flag from a separate group with its own key
                // instead of a fixed constant.
                darkTheme = FileSystem$$ExternalSyntheticOutline2.m(gapComposer, 1077642603, gapComposer, false);
            } else {
                gapComposer.startReplaceGroup(-952841771);
                gapComposer.end(false);
                darkTheme = true;
            }
            // Key 773799107 keeps the same remembered content lambda across recompositions; it
            // captures darkTheme and both callbacks, so the dialog content sees the theme chosen
            // above and can call either callback.
            _GifUtils.Dialog(onDismiss, new DialogProperties(true, false), Expect_jvmKt.rememberComposableLambda(773799107, new ThemeKt$$ExternalSyntheticLambda1(darkTheme, onDismiss, onConfirm), gapComposer), gapComposer, 438, 0);
            usedModifier = Modifier$Companion.$$INSTANCE;
        } else {
            // Nothing relevant changed, so the earlier output is kept and the given modifier is
            // passed on to the restart block.
            gapComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup yields null when no restart scope was recorded, and then no restart
        // block is set.
        RecomposeScopeImpl endRestartGroup = gapComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-enters this composable with the same callbacks and the original
            // changed bits.
            endRestartGroup.block = new PreviewActivity$$ExternalSyntheticLambda1(onConfirm, onDismiss, usedModifier, changed, 12);
        }
    }
}

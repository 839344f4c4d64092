/*
 * Composable callback that redraws the simple card with the captured modifier, title, text, two
 * colors, padding, content slot and click action. It casts its first argument to the composer and
 * ignores the second.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultilingualCardsKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final String f$2;
    public final long f$3;
    public final long f$4;
    public final PaddingValues f$5;
    public final Function2 f$6;
    public final Function0 f$7;
    public final int f$8;
    public final int f$9;

    public MultilingualCardsKt$$ExternalSyntheticLambda3(Modifier modifier, String title, String text, long color,
            long contentColor, PaddingValues contentPadding, Function2 content, Function0 callback, int changed,
            int defaults) {
        f$0 = modifier;
        f$1 = title;
        f$2 = text;
        f$3 = color;
        f$4 = contentColor;
        f$5 = contentPadding;
        f$6 = content;
        f$7 = callback;
        f$8 = changed;
        f$9 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer composer = (GapComposer) composerArg;
        // The saved changed bits always get their lowest bit set before updateChangedFlags; a
        // saved 6 becomes 7, and a saved 7 stays 7.
        int updateChangedFlags = Updater.updateChangedFlags(f$8 | 1);
        // f$9 goes through unchanged in the last position, after the recomputed flags, with the
        // other captured values in their stored order.
        ComposeExtensionsKt.MultilingualSimpleCard_X_z6DiA(f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, composer,
                updateChangedFlags, f$9);
        return Unit.INSTANCE;
    }
}

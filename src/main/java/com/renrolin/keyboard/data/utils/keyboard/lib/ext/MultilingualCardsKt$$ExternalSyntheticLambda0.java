/*
 * Two-argument composable callback that redraws one of two message cards with the captured text,
 * modifier, flag, padding and click action. The stored class id picks the card, and the composer
 * arrives as the first argument.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultilingualCardsKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final PaddingValues f$3;
    public final Function0 f$4;

    /**
     * changed is accepted but not stored; classId is kept so invoke can choose the card later.
     */
    public MultilingualCardsKt$$ExternalSyntheticLambda0(String text, Modifier modifier, boolean flag,
            PaddingValues contentPadding, Function0 callback, int changed, int classId) {
        $r8$classId = classId;
        f$0 = text;
        f$1 = modifier;
        f$2 = flag;
        f$3 = contentPadding;
        f$4 = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = $r8$classId;
        Unit unit = Unit.INSTANCE;
        // 0 draws the error card; every other id falls through to the warning card.
        switch (classId) {
            case 0:
                {
                    GapComposer composer = (GapComposer) composerArg;
                    // changedArg is ignored, so both branches pass flags derived from the constant
                    // 1 rather than from the caller.
                    int updateChangedFlags = Updater.updateChangedFlags(1);
                    ComposeExtensionsKt.multilingualErrorCard(f$0, f$1, f$2, f$3, f$4, composer, updateChangedFlags);
                    return unit;
                }
            default:
                {
                    GapComposer composer = (GapComposer) composerArg;
                    int updateChangedFlags = Updater.updateChangedFlags(1);
                    ComposeExtensionsKt.multilingualWarningCard(f$0, f$1, f$2, f$3, f$4, composer, updateChangedFlags);
                    return unit;
                }
        }
    }
}

/*
 * Adapts two Compose content calls to a two-argument function that takes a composer and a
 * changed-flags integer, and the constructor used picks the variant. Variant 0 forwards a stored
 * Function0, composable content, modifier, flag and long to FakeCursorKt.MediaTab_8V94_ZQ. Variant
 * 1 provides a stored view configuration as LocalViewConfiguration around a remembered
 * MultilingualButtonsKtContentLambda.
 */
package com.renrolin.keyboard.ime.media;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.renrolin.keyboard.data.utils.keyboard.lib.ext.MultilingualButtonsKtContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaBottomRowComposableLambda implements Function2 {
    // Selects which lambda body runs.
    public final int variant;
    /**
     * Holds the Function0 for variant 0 and the ViewConfiguration for variant 1. The invoke method
     * casts it back by variant, so each constructor must stay in step with its switch case.
     */
    public final Object target;
    /**
     * Holds the ComposableLambdaImpl for variant 0 and the OffsetProvider for variant 1.
     */
    public final Object content;
    public final Modifier modifier;
    public final boolean flag;
    public final long value;

    // The trailing int is not used.
    public MediaBottomRowComposableLambda(boolean z, long j, Function0 function0, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 0;
        this.target = function0;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.flag = z;
        this.value = j;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ViewConfiguration viewConfiguration;
        OffsetProvider offsetProvider;
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.target;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                GapComposer composer = (GapComposer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                boolean z = this.flag;
                long j = this.value;
                int updateChangedFlags = Updater.updateChangedFlags(24577);
                FakeCursorKt.MediaTab_8V94_ZQ(z, j, function0, modifier, composableLambdaImpl, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                GapComposer composer2 = (GapComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Trace: changed 3 gives shouldExecute(1, true), while changed 2 gives
                // shouldExecute(0, false). When it returns false, the group is skipped and no
                // content is emitted.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    viewConfiguration = (ViewConfiguration) this.target;
                    offsetProvider = (OffsetProvider) this.content;
                    boolean z2 = this.flag;
                    long j2 = this.value;
                    Modifier modifier2 = this.modifier;
                    // The integer is the fixed key under which the composer remembers this lambda
                    // across recompositions, so it must stay constant.
                    ComposableLambdaImpl rememberComposableLambda = Expect_jvmKt.rememberComposableLambda(1260045569, new MultilingualButtonsKtContentLambda(j2, z2, modifier2, offsetProvider), composer2);
                    Updater.CompositionLocalProvider(CompositionLocalsKt.LocalViewConfiguration.defaultProvidedValue$runtime(viewConfiguration), rememberComposableLambda, composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public MediaBottomRowComposableLambda(ViewConfiguration viewConfiguration, long j, boolean z, Modifier modifier, OffsetProvider offsetProvider) {
        this.variant = 1;
        this.target = viewConfiguration;
        this.value = j;
        this.flag = z;
        this.modifier = modifier;
        this.content = offsetProvider;
    }
}

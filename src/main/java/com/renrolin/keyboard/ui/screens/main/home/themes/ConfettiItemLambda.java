/*
 * Re-invokes the ConfettiItem composable with the modifier, color, size and change flags captured
 * at construction, so the runtime can call it again later with only a composer. The second
 * invocation argument is ignored, and each call returns Unit.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda invocation wrapper
public final class ConfettiItemLambda implements Function2 {

    public final Modifier modifier;
    public final long color;
    public final float size;
    public final int changed;

    public ConfettiItemLambda(Modifier modifier, long color, float size, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object arg2) {
        GapComposer composerImpl = (GapComposer) composer;
        // The lowest bit is set on the captured flags before updateChangedFlags adjusts them, and
        // the result replaces the original flags for this call.
        int changedSafe = Updater.updateChangedFlags(this.changed | 1);
        MyThemesScreenKt.ConfettiItem_iJQMabo(this.modifier, this.color, this.size, composerImpl, changedSafe);
        return Unit.INSTANCE;
    }
}

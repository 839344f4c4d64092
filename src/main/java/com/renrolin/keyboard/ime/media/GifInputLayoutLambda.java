/*
 * Implements a four-argument function whose behavior is fixed by an int chosen at construction.
 * Variant 1 casts its arguments, in order, to a coroutine context, an Android context, a
 * selected-text type and a locale list, and returns a new PlatformSelectionBehaviorsImpl built
 * from them. Every other variant returns Unit and does nothing else.
 */
package com.renrolin.keyboard.ime.media;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;
import kotlin.collections.MapsKt__MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

import okio.FileSystem$$ExternalSyntheticOutline2;

/**
 * Holds three lambda bodies chosen by variant. Variant 1 builds selection behaviors from all four
 * arguments. Variant 0 and every other value draw the same placeholder (GifInputLayoutLambda.kt,
 * where they stand converted).
 */
public final class GifInputLayoutLambda implements Function4 {
    // Selects which of the lambda bodies below runs.
    public final int variant;

    /**
     * Callers must pass the arguments in the order the variant expects. A non-null argument of the
     * wrong type fails its cast below with ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int i = this.variant;
        Modifier$Companion modifierCompanion = Modifier$Companion.$$INSTANCE;
        Unit unit = Unit.INSTANCE;
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        switch (i) {
            case 1:
                CoroutineContext coroutineContext = (CoroutineContext) first;
                Context context = (Context) second;
                SelectedTextType selectedTextType = (SelectedTextType) third;
                LocaleList localeList = (LocaleList) fourth;
                // A fresh instance is built on each call, and nothing is cached between
                // invocations.
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            // Taken for 0, 2 and any negative or larger value alike.
            default:
                // Variants 0 and 2 (the GIF and sticker loading placeholders) are GifInputLayoutLambda.kt.
                return unit;
        }
    }

    /**
     * The variant is stored as given with no range check, so only exactly 1 selects the
     * selection-behaviors path.
     */
    public GifInputLayoutLambda(int variant) {
        this.variant = variant;
    }
}

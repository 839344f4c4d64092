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
 * arguments. Variant 0 and every other value draw the same placeholder: a 120 sdp tall, full-width
 * box with a shimmer and a centered spinner. The two placeholders differ only in which shimmer
 * they call.
 */
public final class GifInputLayoutLambda implements Function4 {
    // Selects which of the lambda bodies below runs.
    public final int variant;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Any value other than 0 or 1 takes the default branch, so it renders the sticker shimmer
        // rather than failing.
        int i = this.variant;
        Modifier$Companion modifierCompanion = Modifier$Companion.$$INSTANCE;
        Unit unit = Unit.INSTANCE;
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        switch (i) {
            case 0:
                GapComposer composer = (GapComposer) third;
                // In both render branches, third must be a GapComposer and fourth a boxed Integer
                // of changed flags, or the casts throw. The first and second arguments are ignored
                // there.
                int intValue = ((Integer) fourth).intValue();
                // The body runs or is skipped according to shouldExecute, given bit 0 of the flags
                // and whether flags & 641 equals 128. For example, flags 128 pass false as the
                // second argument and flags 129 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 641) != 128)) {
                    Modifier boxModifier = FileSystem$$ExternalSyntheticOutline2.m(8, composer, SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), MapsKt__MapsKt.getSdp(120, composer)));
                    Alignment$Companion alignment = Alignment$Companion.TopStart;
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                    PersistentCompositionLocalHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                    Modifier materializeModifier = AbsoluteAlignment.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion_2.getClass();
                    LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode$Companion.Constructor;
                    // startReusableNode opens a node that must be closed by end(true) below. When
                    // inserting, a fresh layout node is created; otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The box node is configured before its children are emitted, so the shimmer
                    // and spinner below are placed by this measure policy and modifier.
                    Updater.set_impl(composer, maybeCachedBoxMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
                    Updater.set_impl(composer, currentCompositionLocalScope, ComposeUiNode$Companion.SetResolvedCompositionLocals);
                    Updater.set_impl(composer, hashCode, ComposeUiNode$Companion.SetCompositeKeyHash);
                    Updater.reconcile_impl(composer, ComposeUiNode$Companion.ApplyOnDeactivatedNodeAssertion);
                    Updater.set_impl(composer, materializeModifier, ComposeUiNode$Companion.SetModifier);
                    // In a Box, later children draw over earlier ones, so the shimmer goes first
                    // and the spinner stays visible on top of it.
                    FakeCursorKt.ShimmerEffect(0, composer);
                    Modifier align = boxScopeInstance.align(SizeKt.size_3ABfNKs(modifierCompanion, MapsKt__MapsKt.getSdp(20, composer)), Alignment$Companion.Center);
                    float strokeWidth = MapsKt__MapsKt.getSdp(2, composer);
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(align, Color.Gray, strokeWidth, 0L, 0, 0.0f, composer, 48, 56);
                    composer.end(true);
                } else {
                    // When skipped, the previously composed placeholder is kept as is.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                CoroutineContext coroutineContext = (CoroutineContext) first;
                Context context = (Context) second;
                SelectedTextType selectedTextType = (SelectedTextType) third;
                LocaleList localeList = (LocaleList) fourth;
                // This branch does no composition. Each argument is cast to its expected type, so
                // a mismatched argument throws ClassCastException.
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            default:
                GapComposer composer2 = (GapComposer) third;
                int intValue2 = ((Integer) fourth).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 641) != 128)) {
                    Modifier boxModifier2 = FileSystem$$ExternalSyntheticOutline2.m(8, composer2, SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), MapsKt__MapsKt.getSdp(120, composer2)));
                    Alignment$Companion alignment2 = Alignment$Companion.TopStart;
                    MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment2, false);
                    int hashCode2 = Long.hashCode(composer2.compositeKeyHashCode);
                    PersistentCompositionLocalHashMap currentCompositionLocalScope2 = composer2.currentCompositionLocalScope();
                    Modifier materializeModifier2 = AbsoluteAlignment.materializeModifier(composer2, boxModifier2);
                    ComposeUiNode.Companion_2.getClass();
                    LayoutNode$Companion$Constructor$1 constructor2 = ComposeUiNode$Companion.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set_impl(composer2, maybeCachedBoxMeasurePolicy2, ComposeUiNode$Companion.SetMeasurePolicy);
                    Updater.set_impl(composer2, currentCompositionLocalScope2, ComposeUiNode$Companion.SetResolvedCompositionLocals);
                    Updater.set_impl(composer2, hashCode2, ComposeUiNode$Companion.SetCompositeKeyHash);
                    Updater.reconcile_impl(composer2, ComposeUiNode$Companion.ApplyOnDeactivatedNodeAssertion);
                    Updater.set_impl(composer2, materializeModifier2, ComposeUiNode$Companion.SetModifier);
                    // Apart from this call, the branch is identical to case 0.
                    FakeCursorKt.StickersShimmerEffect(0, composer2);
                    Modifier align2 = boxScopeInstance.align(SizeKt.size_3ABfNKs(modifierCompanion, MapsKt__MapsKt.getSdp(20, composer2)), Alignment$Companion.Center);
                    float strokeWidth2 = MapsKt__MapsKt.getSdp(2, composer2);
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(align2, Color.Gray, strokeWidth2, 0L, 0, 0.0f, composer2, 48, 56);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    public GifInputLayoutLambda(int variant) {
        this.variant = variant;
    }
}

package com.renrolin.keyboard.data.utils

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import androidx.activity.compose.`PredictiveBackHandlerKt$$ExternalSyntheticLambda3`
import androidx.compose.foundation.`GestureNodeKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import coil.size.Dimension
import dagger.hilt.EntryPoints
import dev.vivvvek.seeker.SeekerDefaults
import kotlin.collections.MapsKt__MapsKt
import okio.`FileSystem$$ExternalSyntheticOutline2`

class PreferenceComponentsLambda23(
    val index: Int,
    val min: Int,
    val max: Int,
    val onValueChange: Function1<Any?, Any?>,
    val title: String,
    val titleColor: Long,
    val selected: Boolean,
    val content: Function3<Any?, Any?, Any?, Any?>,
    val subtitleColor: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // p1 must be a GapComposer and p2 an Int of changed flags; any other type throws
        // ClassCastException here.
        val composer = p1 as GapComposer
        val intValue = p2 as Int
        // When the composer reports nothing to run, the whole column is skipped at the else
        // branch, so every node below is started and ended only on this path.
        if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
            val padding = MapsKt__MapsKt.getSdp(12, composer)
            val companion = Modifier.Companion
            val columnModifier = OffsetKt.padding_3ABfNKs(companion, padding)
            val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer, 0)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalScope()
            val materializedColumn = AbsoluteAlignment.materializeModifier(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Creates the column node on first composition and reuses the existing one afterwards;
            // this start is closed by the last end(true).
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            // The header and labels rows repeat this setter sequence; keep the modifier as the
            // last step in each.
            Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater.set_impl(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Updater.set_impl(composer, columnHash, setKeyHash)
            val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            Updater.reconcile_impl(composer, deactivatedAssertion)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Updater.set_impl(composer, materializedColumn, setModifier)

            // Header row: title on the left, value badge on the right
            val headerModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val spaceBetween = OffsetKt.SpaceBetween
            val headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.CenterVertically, composer, 54)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalScope()
            val materializedHeader = AbsoluteAlignment.materializeModifier(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, headerPolicy, setMeasurePolicy)
            Updater.set_impl(composer, headerLocals, setLocals)
            // Receives the same key hash setter and deactivation assertion that the column applies
            // in separate calls.
            `q1$$ExternalSyntheticOutline0`.m(headerHash, composer, setKeyHash, composer, deactivatedAssertion)
            Updater.set_impl(composer, materializedHeader, setModifier)
            val titleSize = Dimension.getSp(14)
            val bold = FontWeight.Bold
            TextKt.Text_Nvy7gAk(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 1597440, 0, 262058)
            val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0f)
            // Each branch opens its own group key, so the composer can tell which colour path ran
            // across recompositions.
            val isSelected = selected
            val surfaceColor: Long
            if (isSelected) {
                surfaceColor = `FileSystem$$ExternalSyntheticOutline2`.m(composer, 1540425691, false, 4279970391L)
            } else {
                composer.startReplaceGroup(1540497239)
                // Unselected badge uses the theme primary at 8% alpha; the selected colour is a
                // fixed constant.
                surfaceColor = Color.`copy_wmQWz5c$default`(0.08f,
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary)
                composer.end(false)
            }
            val formatter = content
            // index drives both the badge text and the slider position, so they always show the
            // same value.
            val value = index
            SurfaceKt.Surface_T9BRK9s(null, shape, surfaceColor, 0L, 0.0f, 0.0f, null,
                Expect_jvmKt.rememberComposableLambda(-890467701,
                    `PredictiveBackHandlerKt$$ExternalSyntheticLambda3`(formatter, value, isSelected), composer),
                composer, 12582912, 121)
            // Closes the header row; the spacer and slider that follow belong to the outer column.
            composer.end(true)

            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, MapsKt__MapsKt.getSdp(8, composer)))

            // Slider
            val seekerModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val position = value.toFloat()
            val start = min
            val end = max
            // Slider bounds come straight from min and max: min 0, max 100 and index 40 give
            // position 40f in 0f..100f.
            val range = start.toFloat()..end.toFloat()
            val thumbRadius = SeekerDefaults.ThumbRadius
            val localColorScheme = ColorSchemeKt.LocalColorScheme
            val primary = (composer.consume(localColorScheme) as ColorScheme).primary
            // Both colour arguments resolve to the theme primary.
            val seekerColors = SeekerDefaults.seekerColors_69fazGs((composer.consume(localColorScheme) as ColorScheme).primary,
                primary, composer, 110)
            val valueChange = onValueChange
            val changed = composer.changed(valueChange)
            var onChange = composer.rememberedValue()
            // The wrapper around onValueChange is rebuilt only when that callback changes or the
            // slot is empty, so recompositions otherwise hand the same instance to Seeker.
            if (changed || onChange === Composer.Companion.Empty) {
                onChange = `GestureNodeKt$$ExternalSyntheticLambda0`(valueChange, 3)
                composer.updateRememberedValue(onChange)
            }
            EntryPoints.Seeker(seekerModifier, null, position, 0.0f, range, 0.0f, onChange as Function1<*, *>, null, false,
                seekerColors, null, null, composer, 6, 14186)

            // Labels for both ends of the range
            val labelsModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val labelsPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.Top, composer, 6)
            val labelsHash = composer.compositeKeyHashCode.hashCode()
            val labelsLocals = composer.currentCompositionLocalScope()
            val materializedLabels = AbsoluteAlignment.materializeModifier(composer, labelsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, labelsPolicy, setMeasurePolicy)
            Updater.set_impl(composer, labelsLocals, setLocals)
            `q1$$ExternalSyntheticOutline0`.m(labelsHash, composer, setKeyHash, composer, deactivatedAssertion)
            Updater.set_impl(composer, materializedLabels, setModifier)
            // content formats both end labels and must return a String, or the cast throws
            // ClassCastException.
            val minLabel = formatter.invoke(start, composer, 0) as String
            val labelSize = Dimension.getSp(10)
            val labelColor = subtitleColor
            TextKt.Text_Nvy7gAk(minLabel, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262122)
            TextKt.Text_Nvy7gAk(formatter.invoke(end, composer, 0) as String, null, labelColor, Dimension.getSp(10), null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            // First end closes the labels row, second closes the column opened at the top.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

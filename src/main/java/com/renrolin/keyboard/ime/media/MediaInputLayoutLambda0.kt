/*
 * Composable content block that wraps impl in a layout picked by classId. A value of 0 emits a Row
 * node filling the height and calls impl with the row scope. A value of 1 calls impl directly with
 * a zero changed flag. Any other value emits a Column node filling the width and calls impl inside
 * it. In every branch p2 is the composer, and the two layout branches read p3 as the changed-flags
 * Int. Each layout branch follows the same node sequence: start a reusable node, create or reuse
 * it, push the measure policy, composition locals, key hash and modifier, call the content, then
 * end the node.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import kotlin.collections.MapsKt__MapsKt

class MediaInputLayoutLambda0(private val impl: ComposableLambdaImpl, private val classId: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val companion = `Modifier$Companion`.`$$INSTANCE`
        when (classId) {
            0 -> {
                // Row wrapping the content, receiver is a BoxScope
                val composer = p2 as GapComposer
                val dirty = p3 as Int
                // When shouldExecute returns false, the whole group is skipped with
                // skipToGroupEnd. Worked values: dirty 0x10 masks to 16 and gives false, dirty
                // 0x20 masks to 0 and gives true, and bit 0 is passed separately.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x51) != 16)) {
                    // Fills the full height with 12 as the first padding value; the mask 2 leaves
                    // the second value at its default.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxHeight(companion, 1.0f), 12.0f, 0.0f, 2)
                    // Children start at the row's start edge and are centred vertically.
                    val measurePolicy = RowKt.rowMeasurePolicy(OffsetKt.Start_2, `Alignment$Companion`.CenterVertically, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // Must be paired with composer.end(true) below. createNode runs only while the
                    // composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These setters push values onto the node in this order before the content is
                    // composed, so the content runs inside a configured node.
                    Updater.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
                    // RowScopeInstance is passed as the receiver so the content can use row
                    // modifiers such as weight; 6 is passed as its changed flags.
                    impl.invoke(RowScopeInstance.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Receiver is an AnimatedVisibilityScope
                val composer = p2 as GapComposer
                // This branch creates no node of its own, so the content composes directly in the
                // caller's layout.
                impl.invoke(composer, 0)
            }
            else -> {
                // Column wrapping the content, receiver is a ColumnScope
                val composer = p2 as GapComposer
                val dirty = p3 as Int
                if (composer.shouldExecute(dirty and 1, (dirty and 0x51) != 16)) {
                    // Fills the full width with vertical padding from MapsKt__MapsKt.getSdp(4,
                    // composer); the mask 1 leaves the first padding value at its default.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, MapsKt__MapsKt.getSdp(4, composer), 1)
                    // Stacks children from the top, aligned to the start edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, `Alignment$Companion`.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
                    // Unlike the row branch, the content gets only the composer and a zero flag.
                    impl.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return unit
    }
}

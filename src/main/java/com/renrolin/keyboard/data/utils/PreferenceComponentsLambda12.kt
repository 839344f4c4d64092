package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import coil.size.Dimension
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Centred button label. It is drawn at a fixed 14 sp in bold using color.
 */
class PreferenceComponentsLambda12(private val strings: DialogPrefStrings, private val color: Long, private val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val retVal = Unit
        // classId picks which button label is drawn
        when (classId) {
            // Only 0 draws "Cancel". Every other value, negative ones included, falls through to
            // "Default".
            0 -> {
                p1 as GapComposer
                val idx = p2 as Int
                // When no inputs changed, the drawn label is kept and this body is skipped.
                if (p1.shouldExecute(idx and 1, (idx and 0xb) != 2)) {
                    // A centred Box, so the label sits in the middle of whatever space the button
                    // gives it.
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val compositeKeyHashCode = p1.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope = p1.currentCompositionLocalScope()
                    val mat = AbsoluteAlignment.materializeModifier(p1, Modifier.Companion)
                    val nodeFactory = ComposeUiNode.Companion.Constructor
                    // Creates the Box node the first time and reuses it on recomposition. Its
                    // measure policy, locals, key hash and modifier are then written onto that
                    // node.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(nodeFactory)
                    } else {
                        p1.useNode()
                    }
                    Updater.set_impl(p1, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    val composer = p1
                    Updater.set_impl(composer, currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, compositeKeyHashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, mat, ComposeUiNode.Companion.SetModifier)
                    // The size comes from getSp, not getSsp as in the list rows, so this label
                    // does not scale with them.
                    TextKt.Text_Nvy7gAk("Cancel", null, this.color, Dimension.getSp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 1597440, 0, 262058)
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                p1 as GapComposer
                val idx2 = p2 as Int
                // Same skip rule as the "Cancel" branch.
                if (p1.shouldExecute(idx2 and 1, (idx2 and 0xb) != 2)) {
                    val measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val compositeKeyHashCode2 = p1.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope2 = p1.currentCompositionLocalScope()
                    val mat2 = AbsoluteAlignment.materializeModifier(p1, Modifier.Companion)
                    val nodeFactory2 = ComposeUiNode.Companion.Constructor
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(nodeFactory2)
                    } else {
                        p1.useNode()
                    }
                    Updater.set_impl(p1, measurePolicy2, ComposeUiNode.Companion.SetMeasurePolicy)
                    val composer2 = p1
                    Updater.set_impl(composer2, currentCompositionLocalScope2, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer2, compositeKeyHashCode2, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer2, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer2, mat2, ComposeUiNode.Companion.SetModifier)
                    TextKt.Text_Nvy7gAk("Default", null, this.color, Dimension.getSp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 1597440, 0, 262058)
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
        // Both branches return Unit, because only the emitted UI matters.
        return retVal
    }
}

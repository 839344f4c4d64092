/*
 * Stores the inputs for one of two composable bodies and emits that body when invoked with a
 * composer and an Int of flags. The public constructor is chosen by the type of its last argument:
 * an ImageVector gives classId 0 and an OffsetProvider gives classId 1. Both store the Long,
 * Boolean and Modifier in the same fields. Each branch runs its body only when shouldExecute
 * agrees; otherwise it calls skipToGroupEnd.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.`AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda5`
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpSize
import com.renrolin.keyboard.`KeyboardMainService$$ExternalSyntheticLambda26`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// classId 0 draws a tinted icon, classId 1 draws a selection handle.
class MultilingualIconSlot private constructor(
    private val classId: Int,
    private val packedValue: Long,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val content: Any
) : Function2<Any?, Any?, Unit> {

    constructor(packedValue: Long, enabled: Boolean, modifier: Modifier, provider: OffsetProvider) :
        this(1, packedValue, enabled, modifier, provider)

    constructor(enabled: Boolean, packedValue: Long, modifier: Modifier, vector: ImageVector) :
        this(0, packedValue, enabled, modifier, vector)

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0 -> {
                val vector = content as ImageVector
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                // Bit 0 of p2 and whether p2 masked by 11 differs from 2 decide execution; for
                // example, p2 = 2 gives 0 and false.
                if (composer.shouldExecute(intValue and 1, (intValue and 11) != 2)) {
                    // A disabled icon is drawn at 0.14 alpha and an enabled one at full alpha. The
                    // alpha goes into the lambda together with the modifier and the vector.
                    val alpha = if (enabled) 1.0f else 0.14f
                    // packedValue is read as a Color and provided as LocalContentColor, so content
                    // inside the remembered lambda sees it as the current content color.
                    Updater.CompositionLocalProvider(
                        ContentColorKt.LocalContentColor.`defaultProvidedValue$runtime`(Color(packedValue.toULong())),
                        Expect_jvmKt.rememberComposableLambda(
                            -301831623,
                            `KeyboardMainService$$ExternalSyntheticLambda26`(modifier, alpha, vector),
                            composer
                        ),
                        composer,
                        56
                    )
                    // The return skips the skipToGroupEnd below, which is reached only when
                    // shouldExecute is false.
                    return
                }
                composer.skipToGroupEnd()
            }

            else -> {
                val provider = content as OffsetProvider
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Composer.Empty marks a remembered slot that has not been written yet. Both
                    // sub-branches compare against it to decide whether to create the handle
                    // lambda.
                    val empty = Composer.Companion.Empty
                    // Packed value of DpSize.Unspecified
                    if (packedValue != 9205357640488583168L) {
                        // When a size is given, the handle sits inside a Row node built by hand.
                        // The node is opened with startReusableNode, then created or reused, then
                        // has its policy, locals, hash and modifier set, and is closed by
                        // end(true).
                        composer.startReplaceGroup(3458246)
                        val direction = if (enabled) OffsetKt.Right_2 else OffsetKt.Left_2
                        // The packed width and height become the minimum size. The mask 12 sets
                        // bits 2 and 3, leaving the maximum width and height at their defaults.
                        val requiredSize = SizeKt.`requiredSizeIn_qDBjuR0$default`(
                            modifier,
                            DpSize.getWidth_D9Ej5fM(packedValue),
                            DpSize.getHeight_D9Ej5fM(packedValue),
                            0.0f,
                            0.0f,
                            12
                        )
                        val rowPolicy = RowKt.rowMeasurePolicy(direction, Alignment.Companion.Top, composer, 0)
                        val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val compositionLocals = composer.currentCompositionLocalScope()
                        val nodeModifier = AbsoluteAlignment.materializeModifier(composer, requiredSize)
                        val constructorFactory = ComposeUiNode.Companion.Constructor
                        composer.startReusableNode()
                        // inserting is true when no node exists yet at this position, so one is
                        // created. Otherwise the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructorFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        Updater.set_impl(composer, compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        Updater.set_impl(composer, hash, ComposeUiNode.Companion.SetCompositeKeyHash)
                        Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                        Updater.set_impl(composer, nodeModifier, ComposeUiNode.Companion.SetModifier)

                        // The lambda is rebuilt only when the provider instance changes or nothing
                        // is remembered yet. Its second argument is 0 here and 1 in the other
                        // branch.
                        val changedPosition = composer.changedInstance(provider)
                        var remember = composer.rememberedValue()
                        if (changedPosition || remember == empty) {
                            remember = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda5`(provider, 0)
                            composer.updateRememberedValue(remember)
                        }
                        SimpleLayoutKt.SelectionHandleIcon(Modifier, remember as Function0<*>, enabled, composer, 6)
                        // end(true) closes the node opened by startReusableNode, and end(false)
                        // closes the replace group started for this branch.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // For DpSize.Unspecified there is no wrapping Row; the stored modifier
                        // goes straight to SelectionHandleIcon.
                        composer.startReplaceGroup(4389176)
                        val changed = composer.changedInstance(provider)
                        var remember = composer.rememberedValue()
                        if (changed || remember == empty) {
                            remember = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda5`(provider, 1)
                            composer.updateRememberedValue(remember)
                        }
                        SimpleLayoutKt.SelectionHandleIcon(modifier, remember as Function0<*>, enabled, composer, 0)
                        composer.end(false)
                    }
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }
}

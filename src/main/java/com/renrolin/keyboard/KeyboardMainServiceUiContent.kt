package com.renrolin.keyboard

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.google.protobuf.`Utf8$SafeProcessor`
import com.renrolin.keyboard.ime.input.InputFeedbackControllerKt
import com.renrolin.keyboard.ime.keyboard.MultilingualImeSizingKt
import com.renrolin.keyboard.ime.theme.MultilingualImeThemeKt

/**
 * Composable content of the keyboard's input view. [classId] selects the layer:
 * 0 row height, 2 feedback controller, 3 theme, 4 layout, 1 and others recompose the UI.
 */
class KeyboardMainServiceUiContent : (Any?, Any?) -> Any? {
    /**
     * The same class serves every layer of a nested chain, and classId picks the layer.
     */
    val classId: Int
    val service: KeyboardMainService

    constructor(service: KeyboardMainService, classId: Int) {
        this.classId = classId
        this.service = service
    }

    /**
     * The layers nest as 0 → 2 → 3 → 4. Row height, the feedback controller and the theme are
     * therefore all provided before the layout in 4 is composed. rawComposer must be a GapComposer
     * and rawChanged an Int.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as GapComposer
        val changed = rawChanged as Int
        when (classId) {
            0 -> {
                // The body runs only when the composer reports that it cannot skip this call.
                // Otherwise skipToGroupEnd keeps the composition's groups in step with the
                // previous pass.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    MultilingualImeSizingKt.ProvideKeyboardRowBaseHeight(
                        Expect_jvmKt.rememberComposableLambda(1395736188,
                            KeyboardMainServiceUiContent(service, 2), composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // The changed flags are recomputed rather than passed through from this call.
                service.ImeUiWrapper(Updater.updateChangedFlags(9), composer)
            }
            2 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    Updater.CompositionLocalProvider(
                        InputFeedbackControllerKt.LocalInputFeedbackController provides service.inputFeedbackController,
                        Expect_jvmKt.rememberComposableLambda(-1192488516,
                            KeyboardMainServiceUiContent(service, 3), composer), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    MultilingualImeThemeKt.multilingualImeTheme(
                        Expect_jvmKt.rememberComposableLambda(-1386188906,
                            KeyboardMainServiceUiContent(service, 4), composer), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    val companion = Modifier.Companion
                    val modifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    // Stacks its children from the top, aligned to the start edge.
                    val policy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node is created on first insertion and reused on later passes. The
                    // setters below apply each property to that node before the replace group
                    // opens.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set_impl(composer, policy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set_impl(composer, map, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    val deactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, deactivatedNodeAssertion)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set_impl(composer, materializedModifier, setModifier)
                    // No spacer is emitted in fullscreen mode while the extract UI is shown. The
                    // two branches use different replace groups, so switching modes replaces the
                    // slots instead of reusing them.
                    if (service.isFullscreenUiMode && service.isExtractUiShown) {
                        composer.startReplaceGroup(326743170)
                    } else {
                        // Empty box taking the remaining height above the keyboard
                        composer.startReplaceGroup(362722483)
                        val boxModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                            .then(LayoutWeightElement(1.0f, true))
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxHashCode = composer.compositeKeyHashCode.hashCode()
                        val boxMap = composer.currentCompositionLocalScope()
                        val boxMaterializedModifier = AbsoluteAlignment.materializeModifier(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, boxMap, setCompositionLocals)
                        `q1$$ExternalSyntheticOutline0`.m(boxHashCode, composer, setCompositeKeyHash, composer,
                            deactivatedNodeAssertion)
                        Updater.set_impl(composer, boxMaterializedModifier, setModifier)
                        // This closes the spacer box node.
                        composer.end(true)
                    }
                    // This closes the replace group opened by either branch.
                    composer.end(false)
                    // ImeUi is emitted after the optional spacer, so it sits at the bottom of the
                    // column.
                    service.ImeUi(8, composer)
                    // This closes the column node opened by startReusableNode.
                    composer.end(true)
                    // This is composed after the column has closed, so it is outside the column's
                    // layout.
                    `Utf8$SafeProcessor`.SystemUiIme(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                service.ImeUi(Updater.updateChangedFlags(9), composer)
            }
        }
        return Unit
    }

    /**
     * The flags argument is ignored.
     */
    constructor(service: KeyboardMainService, flags: Int, classId: Int) {
        this.classId = classId
        this.service = service
    }
}

package com.renrolin.keyboard

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.ime.clipboard.ClipboardInputLayout
import com.renrolin.keyboard.ime.clipboard.MultilingualStaggeredVerticalGrid
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import com.renrolin.keyboard.ime.media.GifInputLayout
import com.renrolin.keyboard.ime.media.MediaInputLayout
import com.renrolin.keyboard.ime.media.StickersInputLayout
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode
import com.renrolin.keyboard.ime.onehanded.OneHandedPanel
import com.renrolin.keyboard.ime.text.TextInputLayout

/**
 * Composable content lambdas that share one class; [classId] selects the body that runs.
 */
class KeyboardMainServiceComposableLambda private constructor(
    val classId: Int,
    val floatArg: Float,
    val objArg1: Any?,
    val objArg2: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * classId 0: a weighted box that shows the input layout for the current IME UI mode; floatArg
     * is the weight.
     */
    constructor(f: Float, service: KeyboardMainService, state: MutableState<KeyboardState>) : this(0, f, service, state)
    /**
     * classId 2: a staggered grid whose spacing is floatArg in Dp.
     */
    constructor(modifier: Modifier, f: Float, impl: ComposableLambdaImpl, i: Int) : this(2, f, modifier, impl)
    /**
     * classId 1: a square icon cell whose icon alpha is floatArg.
     */
    constructor(modifier: Modifier, f: Float, vector: ImageVector) : this(1, f, modifier, vector)
    /**
     * classId 3: a one-handed panel that receives floatArg unchanged.
     */
    constructor(modifier: Modifier, mode: MultilingualOneHandedMode, f: Float, i: Int) : this(3, f, modifier, mode)
    override fun invoke(input: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val service = objArg1 as KeyboardMainService
                val state = objArg2 as MutableState<KeyboardState>
                val composer = input as GapComposer
                // The body is skipped only when the low change bits equal 2, meaning the inputs
                // are unchanged and nothing forces recomposition. Bit 1 of changed is passed as
                // the force flag.
                if (composer.shouldExecute((changed and 0xb xor 2) != 0, changed and 1)) {
                    // Written as a negated comparison so that NaN is rejected along with zero and
                    // negative weights.
                    if (!(floatArg > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // An infinite weight is clamped to Float.MAX_VALUE. The second argument makes
                    // the child fill its weighted share.
                    val modifier = LayoutWeightElement(
                        if (floatArg > Float.MAX_VALUE) Float.MAX_VALUE else floatArg,
                        true,
                    ).wrapContentHeight()
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node is created only on first insertion and reused on recomposition. It
                    // must be closed by the endNode call after the mode content.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run after createNode or useNode so that they target the
                    // current node.
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Shows the input layout for the current IME UI mode.
                    val ordinal = state.value.imeUiMode.ordinal
                    // Ordinals map to layouts as 0 text, 1 media, 2 clipboard, 3 GIF, 4 stickers
                    // and 5 translation. Any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            // Each branch has its own replace-group key, so
                                            // changing mode replaces the content instead of
                                            // reusing the previous layout's slots. Keys must stay
                                            // distinct.
                                            composer.startReplaceGroup(836371388)
                                            composer.endReplaceGroup()
                                            throw NoWhenBranchMatchedException()
                                        } else {
                                            composer.startReplaceGroup(836395937)
                                            TranslationInputLayout(service.multilingualImeViewModel, composer, 8)
                                            composer.endReplaceGroup()
                                        }
                                    } else {
                                        composer.startReplaceGroup(836392014)
                                        val suggestionViewModel = service.suggestionViewModel
                                        val suggesPredViewModel = service.suggesPredViewModel
                                        StickersInputLayout(suggestionViewModel, suggesPredViewModel, composer, 8 or 0x40)
                                        composer.endReplaceGroup()
                                    }
                                } else {
                                    composer.startReplaceGroup(836388361)
                                    val suggestionViewModel = service.suggestionViewModel
                                    val suggesPredViewModel = service.suggesPredViewModel
                                    GifInputLayout(suggestionViewModel, suggesPredViewModel, composer, 8 or 0x40)
                                    composer.endReplaceGroup()
                                }
                            } else {
                                composer.startReplaceGroup(836385895)
                                ClipboardInputLayout(0, composer, null)
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(836382651)
                            MediaInputLayout(service.multilingualImeViewModel, composer, 8)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(836373314)
                        val multilingualImeViewModel = service.multilingualImeViewModel
                        val suggestionViewModel = service.suggestionViewModel
                        val suggesPredViewModel = service.suggesPredViewModel
                        TextInputLayout(multilingualImeViewModel, suggestionViewModel, suggesPredViewModel, composer, 584)
                        composer.endReplaceGroup()
                    }
                    // This closes the node opened by startReusableNode, for every mode that does
                    // not throw.
                    composer.endNode()
                } else {
                    // When skipped, the previously composed content stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val modifier = objArg1 as Modifier
                val vector = objArg2 as ImageVector
                val composer = input as GapComposer
                if (composer.shouldExecute((changed and 0xb xor 2) != 0, changed and 1)) {
                    // The box is padded by 4dp, fills the full height and is then made square, so
                    // its width follows the height.
                    val boxModifier = Modifier.padding(4.dp).fillMaxHeight(1.0f).aspectRatio(1.0f)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val tint = 0L
                    // Alpha is applied to the icon's own modifier, not to the surrounding box.
                    Icon(vector, null, modifier.alpha(floatArg), tint, composer, 48, 8)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val modifier = objArg1 as Modifier
                val impl = objArg2 as ComposableLambdaImpl
                val composer = input as GapComposer
                // Cases 2 and 3 have no skip check and always delegate, with adjusted change
                // flags.
                MultilingualStaggeredVerticalGrid(modifier, Dp(floatArg), impl, composer, updateChangedFlags(433))
                return Unit
            }
            else -> {
                val modifier = objArg1 as Modifier
                val mode = objArg2 as MultilingualOneHandedMode
                val composer = input as GapComposer
                OneHandedPanel(modifier, mode, floatArg, composer, updateChangedFlags(391))
                return Unit
            }
        }
    }
}

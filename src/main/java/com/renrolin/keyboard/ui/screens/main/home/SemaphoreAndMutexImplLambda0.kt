/*
 * Dispatches one three-argument callback to one of several bodies, chosen by an integer id, with a
 * single captured value cast to whatever type that body needs. Some bodies are coroutine
 * cancellation handlers that release a semaphore, forward a throwable or unlock a mutex. One is a
 * text field's set-selection action that validates and applies a new range. The rest run inside
 * composition: they take a Modifier or a scope plus a GapComposer, remember state and lambdas, and
 * emit an icon, texts, a box or a pointer-input modifier. Each call reads only the two constructor
 * fields and keeps nothing between calls, so the caller fixes the behaviour by choosing the id and
 * the captured value.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.`IndicationKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.`SelectionManager_androidKt$$ExternalSyntheticLambda4`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`ModalBottomSheetKt$Scrim$dismissSheet$1$1`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.ParagraphKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import coil.size.Dimension
import coil.util.DrawableUtils
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import kotlin.collections.MapsKt__MapsKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import kotlin.text.`Regex$$ExternalSyntheticLambda1`
import okio.`ForwardingFileSystem$$ExternalSyntheticLambda0`

/**
 * Shared body of several three-argument lambdas: [classId] selects the body to run and
 * [captured] holds the value that body closes over.
 */
class SemaphoreAndMutexImplLambda0(private val classId: Int, private val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {

    // Mutex unlock callback; handled by the default branch.
    constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(11, impl)

    /**
     * Arguments arrive untyped, and each branch casts them for its own body, so pairing an id with
     * the wrong kind of captured value fails with a ClassCastException. Ids 0–6 and 8–10 have
     * their own branches. Any other id, including the 11 set by the secondary constructor, runs
     * the mutex-unlock body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val Empty = Modifier.Companion
        // Composer.Empty is what rememberedValue returns for a slot that was never written. Every
        // remember step below compares against it to decide whether to create and store a new
        // value.
        val Empty2 = Composer.Empty
        val unit = Unit
        val receiver = this.captured
        // Branches with no result return Unit. Branch 2 returns a Boolean, and branches 3, 4 and 6
        // return the modified Modifier.
        when (this.classId) {
            0 -> {
                val semaphoreImpl = receiver as SemaphoreAndMutexImpl
                // The throwable, the value and the context are all ignored, so every call releases
                // exactly one permit whatever the cause.
                val th = p1 as Throwable?
                val unit1 = p2 as Unit?
                val coroutineContext = p3 as CoroutineContext?
                semaphoreImpl.release()
                return unit
            }

            1 -> {
                val function1 = receiver as Function1<Offset, Unit>
                val pointerInputChange = p1 as PointerInputChange?
                val pointerInputChange2 = p2 as PointerInputChange
                val offset2 = p3 as Offset?
                val position = pointerInputChange2.position
                // Only the second pointer change is used: its position goes to the captured
                // callback. The first change and the offset are ignored.
                function1.invoke(position)
                return unit
            }

            2 -> {
                val coreTextFieldSemanticsModifierNode = receiver as CoreTextFieldSemanticsModifierNode
                var intValue = p1 as Int
                var intValue2 = p2 as Int
                // When the flag is false, both indices are taken to be in transformed-text
                // coordinates and are mapped back through offsetMapping. When it is true, they are
                // already offsets into the original text.
                val bool = p3 as Boolean
                if (!bool) {
                    intValue = coreTextFieldSemanticsModifierNode.offsetMapping.transformedToOriginal(intValue)
                }
                if (!bool) {
                    intValue2 = coreTextFieldSemanticsModifierNode.offsetMapping.transformedToOriginal(intValue2)
                }
                // A disabled field rejects every request with false before any range check or
                // state change.
                val enabled = coreTextFieldSemanticsModifierNode.enabled
                if (enabled) {
                    val selection = coreTextFieldSemanticsModifierNode.value.selection
                    // Asking for the selection that is already set changes nothing and returns
                    // false without calling onValueChange.
                    if (intValue != selection.start || intValue2 != selection.end) {
                        val min = Math.min(intValue, intValue2)
                        val handleState = HandleState.None
                        // The range is checked against the original text. For a text of length 5,
                        // a request of (2, 6) or (-1, 2) hides the floating toolbar, clears the
                        // handles and returns false.
                        if (min < 0 || Math.max(intValue, intValue2) > coreTextFieldSemanticsModifierNode.value.annotatedString.text.length) {
                            val textFieldSelectionManager = coreTextFieldSemanticsModifierNode.manager
                            textFieldSelectionManager.updateFloatingToolbar(false)
                            textFieldSelectionManager.setHandleState(handleState)
                            return false
                        }
                        val textFieldSelectionManager2 = coreTextFieldSemanticsModifierNode.manager
                        // A collapsed range, or any range given in original coordinates, is
                        // handled as a cursor move: the toolbar is hidden and the handles are
                        // cleared. A non-empty transformed range such as (1, 4) enters selection
                        // mode instead.
                        if (bool || intValue == intValue2) {
                            textFieldSelectionManager2.updateFloatingToolbar(false)
                            textFieldSelectionManager2.setHandleState(handleState)
                        } else {
                            textFieldSelectionManager2.`enterSelectionMode$foundation`(true)
                        }
                        // The new value keeps the current text and replaces only the selection,
                        // for example with TextRange(1, 4), passing null as the composition.
                        // Returning true reports that the request was accepted.
                        coreTextFieldSemanticsModifierNode.state.onValueChange.invoke(TextFieldValue(coreTextFieldSemanticsModifierNode.value.annotatedString, ParagraphKt.TextRange(intValue, intValue2), null))
                        return true
                    }
                    return false
                }
                return false
            }

            3 -> {
                val selectionManager = receiver as SelectionManager
                var modifier2 = p1 as Modifier
                val composer = p2 as GapComposer
                // All remember calls sit inside one replaceable group so their slot positions stay
                // stable between compositions. The end(false) before the return closes that group.
                composer.startReplaceGroup(-1914520728)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                // An IntSize state starting at Zero is created once for this slot and then handed
                // to both lambdas built below.
                var rememberedValue = composer.rememberedValue()
                val intSize = IntSize.Companion.Zero
                if (rememberedValue == Empty2) {
                    rememberedValue = Updater.`mutableStateOf$default`(intSize)
                    composer.updateRememberedValue(rememberedValue)
                }
                val mutableState = rememberedValue as MutableState<*>
                // The Function0 is rebuilt only when a different SelectionManager instance
                // arrives, so it always refers to the current manager.
                val changedInstance = composer.changedInstance(selectionManager)
                var rememberedValue2 = composer.rememberedValue()
                if (changedInstance || rememberedValue2 == Empty2) {
                    rememberedValue2 = `Recomposer$$ExternalSyntheticLambda6`(18, selectionManager, mutableState)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val function0 = rememberedValue2 as Function0<*>
                // The Function1 captures density, so it is rebuilt whenever the composition's
                // density changes.
                val changed = composer.changed(density)
                var rememberedValue3 = composer.rememberedValue()
                if (changed || rememberedValue3 == Empty2) {
                    rememberedValue3 = `SelectionManager_androidKt$$ExternalSyntheticLambda4`(density, mutableState, 0)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val function12 = rememberedValue3 as Function1<*, *>
                val immutableAnimationVector2D = SelectionMagnifierKt.UnspecifiedAnimationVector2D
                val magnifierFactory = `IndicationKt$$ExternalSyntheticLambda1`(4, function0, function12)
                // The two remembered lambdas are wrapped in one factory, attached to the incoming
                // modifier, and the result is returned.
                modifier2 = AbsoluteAlignment.composed(modifier2, magnifierFactory)
                composer.end(false)
                return modifier2
            }

            4 -> {
                val textFieldSelectionManager = receiver as TextFieldSelectionManager
                var modifier3 = p1 as Modifier
                val composer2 = p2 as GapComposer
                // This branch follows the same steps as the SelectionManager branch, but is keyed
                // on the TextFieldSelectionManager instance. The lambdas are built with different
                // variant ids, so any difference in behaviour lies inside them.
                composer2.startReplaceGroup(1980580247)
                val density2 = composer2.consume(CompositionLocalsKt.LocalDensity) as Density
                var rememberedValue4 = composer2.rememberedValue()
                val intSize2 = IntSize.Companion.Zero
                if (rememberedValue4 == Empty2) {
                    rememberedValue4 = Updater.`mutableStateOf$default`(intSize2)
                    composer2.updateRememberedValue(rememberedValue4)
                }
                val mutableState2 = rememberedValue4 as MutableState<*>
                val changedInstance2 = composer2.changedInstance(textFieldSelectionManager)
                var rememberedValue5 = composer2.rememberedValue()
                if (changedInstance2 || rememberedValue5 == Empty2) {
                    rememberedValue5 = `Recomposer$$ExternalSyntheticLambda6`(20, textFieldSelectionManager, mutableState2)
                    composer2.updateRememberedValue(rememberedValue5)
                }
                val function02 = rememberedValue5 as Function0<*>
                val changed2 = composer2.changed(density2)
                var rememberedValue6 = composer2.rememberedValue()
                if (changed2 || rememberedValue6 == Empty2) {
                    rememberedValue6 = `SelectionManager_androidKt$$ExternalSyntheticLambda4`(density2, mutableState2, 2)
                    composer2.updateRememberedValue(rememberedValue6)
                }
                val function13 = rememberedValue6 as Function1<*, *>
                val immutableAnimationVector2D2 = SelectionMagnifierKt.UnspecifiedAnimationVector2D
                val magnifierFactory2 = `IndicationKt$$ExternalSyntheticLambda1`(4, function02, function13)
                modifier3 = AbsoluteAlignment.composed(modifier3, magnifierFactory2)
                composer2.end(false)
                return modifier3
            }

            5 -> {
                val mutableState3 = receiver as MutableState<*>
                val rowScope = p1 as RowScope
                val composer3 = p2 as GapComposer
                val num = p3 as Int
                // shouldExecute decides from the packed flags in the last argument whether this
                // content must run. When it returns false, skipToGroupEnd keeps what was emitted
                // last time.
                if (composer3.shouldExecute(num and 1, (num and 0x51) != 16)) {
                    val backspace = DrawableUtils.getBackspace()
                    // The Color is read from the captured state during composition, so a change to
                    // that state re-runs this content. The backspace icon is drawn without a
                    // content description.
                    IconKt.Icon_ww6aTOc_2(backspace, null, null, (mutableState3.value as Color).value, composer3, 48, 4)
                } else {
                    composer3.skipToGroupEnd()
                }
                return unit
            }

            6 -> {
                val dismissCallback = receiver as `Regex$$ExternalSyntheticLambda1`
                var modifier4 = p1 as Modifier
                val composer4 = p2 as GapComposer
                composer4.startReplaceGroup(938041239)
                // The pointer handler is recreated whenever the dismiss callback changes, so the
                // handler always wraps the current callback.
                val changed3 = composer4.changed(dismissCallback)
                var rememberedValue7 = composer4.rememberedValue()
                if (changed3 || rememberedValue7 == Empty2) {
                    rememberedValue7 = `ModalBottomSheetKt$Scrim$dismissSheet$1$1`(6, dismissCallback)
                    composer4.updateRememberedValue(rememberedValue7)
                }
                // Unit gives the pointer input a constant key, so only the handler instance can
                // differ between compositions.
                modifier4 = SuspendingPointerInputFilterKt.pointerInput(modifier4, unit, rememberedValue7 as PointerInputEventHandler)
                composer4.end(false)
                return modifier4
            }

            8 -> {
                val list = receiver as List<*>
                val lazyItemScopeImpl = p1 as LazyItemScopeImpl
                val composer6 = p2 as GapComposer
                val intValue6 = p3 as Int
                // The same skip check as the icon branch applies: when no recomposition is needed,
                // the group is skipped and Unit is returned.
                if (composer6.shouldExecute(intValue6 and 1, (intValue6 and 0x51) != 16)) {
                    val collection = list as Collection<*>
                    // Both paths open a replace group with its own key and share the single
                    // end(false) below. An empty list therefore emits an empty group, and a
                    // non-empty list emits the header.
                    if (collection.isEmpty()) {
                        composer6.startReplaceGroup(-1845472)
                    } else {
                        composer6.startReplaceGroup(21171594)
                        // For a non-empty list, the header is a 10 dp spacer followed by the bold
                        // 19 sp all-languages title in the theme's onBackground colour, padded 16
                        // dp on each side horizontally.
                        OffsetKt.Spacer(composer6, SizeKt.height_3ABfNKs(Empty, 10.0f))
                        val paddingModifier = OffsetKt.padding_VpY3zN4(Empty, 16.0f, MapsKt__MapsKt.getSdp(10, composer6))
                        val string = zaa.stringResource(R.string.all_languages, composer6)
                        val colorScheme = composer6.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
                        TextKt.Text_Nvy7gAk(string, paddingModifier, colorScheme.onBackground, Dimension.getSp(19), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597440, 0, 262056)
                    }
                    composer6.end(false)
                    return unit
                }
                composer6.skipToGroupEnd()
                return unit
            }

            9 -> {
                val linearGradient = receiver as LinearGradient
                val rowScope2 = p1 as RowScope
                val composer7 = p2 as GapComposer
                val num3 = p3 as Int
                if (composer7.shouldExecute(num3 and 1, (num3 and 0x51) != 16)) {
                    // A box fills all available space, is painted with the captured gradient, and
                    // centres its single child.
                    val background = ImageKt.`background$default`(SizeKt.FillWholeMaxSize, linearGradient, null, 6)
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val compoundHashKey = composer7.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer7.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composer7, background)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Node emission follows a fixed order. It opens a reusable node, creates it on
                    // first insertion or reuses the existing one, and sets the measure policy,
                    // composition locals, key hash and modifier before the child is composed. The
                    // end(true) below closes the node group.
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(constructor)
                    } else {
                        composer7.useNode()
                    }
                    Updater.set_impl(composer7, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer7, compositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer7, compoundHashKey, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer7, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer7, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // The child is the done label in white extra-bold text, with its size taken
                    // from getSsp(14).
                    TextKt.Text_Nvy7gAk(zaa.stringResource(R.string.action_done, composer7), null, Color.White, MapsKt__MapsKt.getSsp(14, composer7), null, FontWeight.ExtraBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 1573248, 0, 262058)
                    composer7.end(true)
                    return unit
                }
                composer7.skipToGroupEnd()
                return unit
            }

            10 -> {
                // Only the throwable, which may be null, is forwarded to the captured callback.
                // The second argument and the context are ignored.
                val fileSystemCallback = receiver as `ForwardingFileSystem$$ExternalSyntheticLambda0`
                val th2 = p1 as Throwable?
                val coroutineContext2 = p3 as CoroutineContext?
                fileSystemCallback.invoke(th2)
                return unit
            }

            else -> {
                // The recorded owner is cleared through the atomic updater first, and the mutex is
                // then unlocked with null as the owner. The throwable and the context are unused.
                val mutexImpl = receiver as MutexImpl
                val th3 = p1 as Throwable?
                val unit2 = p2 as Unit?
                val coroutineContext3 = p3 as CoroutineContext?
                MutexImpl.`owner$volatile$FU`.set(mutexImpl, null)
                mutexImpl.unlock(null)
                return unit
            }
        }
    }
}

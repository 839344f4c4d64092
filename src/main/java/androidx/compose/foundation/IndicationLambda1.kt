/*
 * Several unrelated three-argument lambda bodies live in one class. The constructor's classId
 * picks the branch that invoke runs, and first and second carry the values that branch captured.
 * Most branches are composable bodies: they cast value2 to GapComposer, read and store remembered
 * values in a fixed order, and then either build a Modifier or emit UI. Branch 2 instead computes
 * a pager snap target, and branch 5 applies a typeface span to text. Branches 0, 3 and 4 open a
 * replace group and close it before returning, while branches 6 and 8 open a reusable layout node
 * that is closed with end(true).
 */
package androidx.compose.foundation

import android.graphics.Typeface
import android.os.Vibrator
import android.text.Spannable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.TypefaceResult.Immutable
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.`DataStoreImpl$data$1`
import androidx.navigation.`NavController$$ExternalSyntheticLambda3`
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda9`
import androidx.sqlite.SQLite
import androidx.sqlite.db.framework.`FrameworkSQLiteDatabase$$ExternalSyntheticLambda0`
import coil.network.RealNetworkObserver
import coil.util.DrawableUtils
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.EnumDisplayEntriesKt
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.ime.clipboard.MultilingualCopyToClipboardActivity
import com.renrolin.keyboard.ime.clipboard.`MultilingualCopyToClipboardActivity$$ExternalSyntheticLambda4`
import com.renrolin.keyboard.ime.clipboard.`MultilingualCopyToClipboardActivity$$ExternalSyntheticLambda5`
import com.renrolin.keyboard.ime.input.HapticVibrationMode
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import com.renrolin.keyboard.ime.media.`MediaInputLayoutKt$KeyboardLikeButton$1`
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesAndGlideScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.`SoundAndVibrationScreenKt$$ExternalSyntheticLambda6`
import dev.garroren.jetpref.datastore.model.CustomPreferenceData
import kotlin.collections.MapsKt__MapsKt
import kotlin.io.ByteStreamsKt
import kotlin.jvm.internal.Reflection
import kotlin.ranges.RangesKt
import kotlinx.coroutines.CoroutineScope
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet

/**
 * classId chooses the branch in invoke, and first and second are the two captured values. Each
 * branch casts them to the types it expects, so a mismatched pair throws ClassCastException on the
 * first call rather than at construction.
 */
class IndicationLambda1(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three parameters mean different things per branch. In composable branches value1 is the
     * receiver or scope, value2 the composer and value3 the Int flags. Branch 2 takes three
     * Floats, and branch 5 takes a SpanStyle plus start and end indexes.
     */
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        // Composer.Empty marks a slot that has never been written, and every remember step below
        // compares against it to decide whether to create its value.
        val singletonError = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        val other = second
        val target = first
        when (classId) {
            0 -> {
                val indication = target as Indication
                val interactionSource = other as MutableInteractionSourceImpl
                val composed = value1 as Modifier
                val composer = value2 as GapComposer
                // This replace group must be matched by the composer.end(false) before returning,
                // so the remembered modifier occupies the same slot on every composition.
                composer.startReplaceGroup(-353972293)
                val instance = indication.rememberUpdatedInstance(interactionSource, composer)
                // The IndicationModifier is rebuilt only on first composition or when
                // rememberUpdatedInstance returns a different instance than last time; otherwise
                // the stored one is returned unchanged.
                val changed = composer.changed(instance)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == singletonError) {
                    val indicationModifier = IndicationModifier(instance)
                    composer.updateRememberedValue(indicationModifier)
                    rememberedValue = indicationModifier
                }
                val result = rememberedValue as IndicationModifier
                composer.end(false)
                return result
            }
            1 -> {
                val content = target as (ContextMenuScope) -> Unit
                val colors = other as ContextMenuColors
                val columnScope = value1 as ColumnScopeInstance
                val composer = value2 as GapComposer
                val intValue = value3 as Int
                // Runs the body unless the composer reports it can skip. The flags passed are
                // value3's low bit and whether its bits under 0x11 differ from exactly 16; for
                // example, value3 = 16 passes (0, false).
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    var rememberedValue = composer.rememberedValue()
                    // The ContextMenuScope is created once and kept across recompositions, so the
                    // same object receives every pass of content.
                    if (rememberedValue == singletonError) {
                        val newScope = ContextMenuScope()
                        composer.updateRememberedValue(newScope)
                        rememberedValue = newScope
                    }
                    val contextMenuScope = rememberedValue as ContextMenuScope
                    // Clearing before calling content makes each pass start from an empty list, so
                    // items added in the previous composition are not carried into this Content
                    // call.
                    contextMenuScope.composables.clear()
                    content(contextMenuScope)
                    contextMenuScope.Content(colors, composer, 0)
                } else {
                    // When skipping, skipToGroupEnd leaves the previously emitted UI for this
                    // group in place.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val pagerState: PagerState = target as DefaultPagerState
                val layoutDirection = other as LayoutDirection
                val velocity = value1 as Float
                val lowerBound = value2 as Float
                val upperBound = value3 as Float
                // forward comes from the fling velocity and the pager state. value2 and value3 are
                // the two candidate offsets on either side, and one of them, or 0.0, is returned.
                var forward = DrawableUtils.isScrollingForward(pagerState, velocity)
                // A horizontal pager in a right-to-left layout scrolls the other way
                if (
                    pagerState.layoutInfo.orientation != Orientation.Vertical &&
                        layoutDirection != LayoutDirection.Ltr
                ) {
                    forward = !forward
                }
                // A zero settled page size would divide by zero, so the drag delta is treated as
                // 0.0 pages in that case.
                val settledPageSize = pagerState.layoutInfo.pageSize
                val dragGestureDelta =
                    if (settledPageSize == 0) 0.0f
                    else DrawableUtils.dragGestureDelta(pagerState) / settledPageSize
                // Only the fractional part is kept, sign included, because toInt truncates toward
                // zero: a delta of 1.3 pages gives 0.3, and -1.7 gives -0.7.
                val offset = dragGestureDelta - dragGestureDelta.toInt()
                // 0: not enough velocity to fling, 1: positive fling, 2: negative fling
                var flingDirection = 0
                // The fling threshold is 400 converted to pixels by the pager's density, for
                // example 800 px at density 2. There a velocity of -900 gives flingDirection 2,
                // and a velocity of 500 gives 0.
                if (!(Math.abs(velocity) < pagerState.density.toPx_0680j_4(400.0f))) {
                    flingDirection = if (velocity > 0.0f) 1 else 2
                }
                var targetOffset = 0.0f
                if (flingDirection == 0) {
                    // Without a fling, more than half a page of fractional drag snaps in the
                    // scroll direction: upperBound when forward, lowerBound otherwise.
                    if (Math.abs(offset) > 0.5f) {
                        targetOffset = if (!forward) lowerBound else upperBound
                    } else {
                        // Otherwise, a drag of at least min(56 converted, half a page) divided by
                        // pageSize still follows the direction. For example, pageSize 1000 at
                        // density 2 gives min(112, 500)/1000 = 0.112, so a 0.3 delta uses
                        // !forward, while a 0.05 delta picks whichever bound is nearer zero.
                        val useLowerBound =
                            if (
                                Math.abs(dragGestureDelta) >=
                                    Math.abs(
                                        Math.min(
                                            pagerState.density.toPx_0680j_4(56.0f),
                                            pagerState.pageSize / 2.0f,
                                        ) / pagerState.pageSize
                                    )
                            )
                                !forward
                            else
                                Math.abs(lowerBound) < Math.abs(upperBound)
                        targetOffset = if (useLowerBound) lowerBound else upperBound
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection == 2) {
                        targetOffset = lowerBound
                    }
                } else {
                    targetOffset = upperBound
                }
                return targetOffset
            }
            3 -> {
                val onFirstKeyboardLongPress = target as `MenuKt$$ExternalSyntheticLambda0`
                val interactionSource = other as MutableInteractionSourceImpl
                val modifier1 = value1 as Modifier
                val composer = value2 as GapComposer
                // Builds a pointer-input Modifier tied to interactionSource. The four remembered
                // slots are read in a fixed order, so adding or reordering a remember here shifts
                // every later slot.
                composer.startReplaceGroup(-102778667)
                // The composition coroutine scope and the press-state holder (starting at null)
                // are each created once and then reused.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == singletonError) {
                    val compositionCoroutineScope =
                        Updater.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(compositionCoroutineScope)
                    rememberedValue = compositionCoroutineScope
                }
                val coroutineScope = rememberedValue as CoroutineScope
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 == singletonError) {
                    val mutableStateOf = Updater.`mutableStateOf$default`(null)
                    composer.updateRememberedValue(mutableStateOf)
                    rememberedValue2 = mutableStateOf
                }
                val pressState = rememberedValue2 as MutableState<Any?>
                // rememberUpdatedState keeps one State object whose value is the latest long-press
                // callback, so the handler reads the current callback without being rebuilt when
                // only the callback changes.
                val updatedState = Updater.rememberUpdatedState(onFirstKeyboardLongPress, composer)
                val changed = composer.changed(interactionSource)
                var rememberedValue3 = composer.rememberedValue()
                // The disposable-effect body is rebuilt whenever interactionSource changes.
                // DisposableEffect is keyed on the same source, so it is disposed and rerun when a
                // new source arrives.
                if (changed || rememberedValue3 == singletonError) {
                    val disposableEffect =
                        `NavController$$ExternalSyntheticLambda3`(4, pressState, interactionSource)
                    composer.updateRememberedValue(disposableEffect)
                    rememberedValue3 = disposableEffect
                }
                Updater.DisposableEffect(
                    interactionSource,
                    rememberedValue3 as Function1<Any?, Any?>,
                    composer,
                )
                // The non-short-circuiting or makes all three changed checks run on every
                // composition, which keeps the composer's slot reads in the same order; with ||, a
                // true first check would skip the others.
                val changedAny =
                    composer.changedInstance(coroutineScope) or
                        composer.changed(interactionSource) or
                        composer.changed(updatedState)
                var rememberedValue4 = composer.rememberedValue()
                if (changedAny || rememberedValue4 == singletonError) {
                    val pointerHandler =
                        `MediaInputLayoutKt$KeyboardLikeButton$1`(
                            coroutineScope,
                            pressState,
                            interactionSource,
                            updatedState,
                        )
                    composer.updateRememberedValue(pointerHandler)
                    rememberedValue4 = pointerHandler
                }
                // The handler is installed through pointerInput with interactionSource as its key,
                // and this Modifier is the branch result.
                val result = SuspendingPointerInputFilterKt.pointerInput(
                    modifier,
                    interactionSource,
                    rememberedValue4 as PointerInputEventHandler,
                )
                composer.end(false)
                return result
            }
            4 -> {
                val offset = target as Function0<Any?>
                val modifierFactory = other as Function1<Any?, Any?>
                val modifier1 = value1 as Modifier
                val composer = value2 as GapComposer
                // Produces a Modifier from modifierFactory, driven by an animated copy of the
                // value returned by the offset lambda.
                composer.startReplaceGroup(759876635)
                var rememberedValue = composer.rememberedValue()
                // derivedStateOf wraps the offset lambda once, so state.value recomputes only when
                // the states that lambda reads change.
                if (rememberedValue == singletonError) {
                    val derivedState = Updater.derivedStateOf(offset)
                    composer.updateRememberedValue(derivedState)
                    rememberedValue = derivedState
                }
                val state = rememberedValue as State<Any?>
                var rememberedValue2 = composer.rememberedValue()
                // The Animatable starts at the offset read during the first composition and uses
                // the converter and displacement threshold from SelectionMagnifierKt; later
                // offsets reach it only through the effect below.
                if (rememberedValue2 == singletonError) {
                    val packedValue = (state.value as Offset).packedValue
                    val offset1 = Offset(packedValue)
                    val unspecifiedSafeOffsetVectorConverter =
                        SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter
                    val offsetDisplacementThreshold = SelectionMagnifierKt.OffsetDisplacementThreshold
                    val threshold = Offset(offsetDisplacementThreshold)

                    rememberedValue2 = Animatable(offset1, unspecifiedSafeOffsetVectorConverter, threshold, 8)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val animatable = rememberedValue2 as Animatable<*, *>
                val changedInstance = composer.changedInstance(animatable)
                var rememberedValue3 = composer.rememberedValue()
                if (changedInstance || rememberedValue3 == singletonError) {
                    val magnifier = `DataStoreImpl$data$1`(state, animatable, null, 17)
                    composer.updateRememberedValue(magnifier)
                    rememberedValue3 = magnifier
                }
                // Keyed on Unit, this effect launches once for the life of the composition and
                // receives both the derived state and the Animatable.
                Updater.LaunchedEffect(composer, unit, rememberedValue3 as Function2<Any?, Any?, Any?>)
                // The lambda handed to modifierFactory is rebuilt only when the Animatable's
                // internalState object changes.
                val internalState = animatable.internalState
                val changed = composer.changed(internalState)
                var rememberedValue4 = composer.rememberedValue()
                if (changed || rememberedValue4 == singletonError) {
                    val action = `NavHostKt$$ExternalSyntheticLambda9`(internalState, 1)
                    composer.updateRememberedValue(action)
                    rememberedValue4 = action
                }
                // modifierFactory receives a lambda rather than a position, so reading the
                // animated value is deferred to whoever invokes it.
                val result = modifierFactory.invoke(rememberedValue4 as Function0<Any?>) as Modifier
                composer.end(false)
                return result
            }
            5 -> {
                val spannable = target as Spannable
                val typefaceResolver =
                    other as `FrameworkSQLiteDatabase$$ExternalSyntheticLambda0`
                val spanStyle = value1 as SpanStyle
                val start = value2 as Int
                val end = value3 as Int
                // Missing style attributes fall back before resolution: no weight becomes
                // FontWeight.Normal, no style becomes 0 and no synthesis becomes 65535.
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight
                val normal = fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                val fontStyleValue = fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis
                val fontSynthesisValue = fontSynthesis?.value ?: 65535
                // The resolver lambda's captured f$0 is taken as the paragraph intrinsics, which
                // own both the font family resolver and the resolvedTypefaces holder.
                val intrinsics = typefaceResolver.`f$0` as AndroidParagraphIntrinsics
                val androidTypeface: TypefaceResult =
                    (intrinsics.fontFamilyResolver as FontFamilyResolverImpl).resolve_DPcqOEQ(
                        fontFamily,
                        normal,
                        fontStyleValue,
                        fontSynthesisValue,
                    )
                val typeface: Typeface
                // An Immutable result already holds the Typeface. Any other result is wrapped with
                // the current resolvedTypefaces in a RealNetworkObserver, which replaces that
                // field, and its networkCallback is used as the typeface.
                if (androidTypeface !is Immutable) {
                    val resolvedTypefaces = intrinsics.resolvedTypefaces
                    val realNetworkObserver =
                        RealNetworkObserver(androidTypeface, resolvedTypefaces)
                    intrinsics.resolvedTypefaces = realNetworkObserver
                    typeface = realNetworkObserver.networkCallback as Typeface
                } else {
                    typeface = androidTypeface.value as Typeface
                }
                // The span covers start to end on the passed Spannable, which is changed in place;
                // the branch returns Unit, not the span.
                spannable.setSpan(
                    TypefaceSpan(0, typeface),
                    start,
                    end,
                    33,
                )
                return unit
            }
            6 -> {
                val content = target as ComposableLambdaImpl
                val multilingualCopyToClipboardActivity =
                    other as MultilingualCopyToClipboardActivity
                val columnScope = value1 as ColumnScopeInstance
                val composer = value2 as GapComposer
                val intValue = value3 as Int
                // Emits a Column layout node directly. Its measure policy, locals, key hash and
                // modifier must all be set between startReusableNode and the matching
                // composer.end(true).
                if (
                    composer.shouldExecute(intValue and 1, (intValue and 0x51) != 16)
                ) {
                    val columnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(
                            OffsetKt.Top,
                            Alignment.Companion.Start,
                            composer,
                            0,
                        )
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before the node starts, then written into it by the set_impl calls
                    // below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and its properties are updated in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // The caller's content fills the column first, so the button below always
                    // follows it.
                    content.invoke(ColumnScopeInstance, composer, 6)
                    val endAlignment = Alignment.Companion.End
                    val modifier1 = HorizontalAlignElement(endAlignment)
                    modifier.then(modifier1)
                    // The button is padded by 16 and uses text-button colors taken from the
                    // current LocalColorScheme. Its click lambda and its label lambda both capture
                    // the activity.
                    val padding = OffsetKt.padding_3ABfNKs(modifier1, 16.0f)
                    val defaultTextButtonColors =
                        ButtonDefaults.`getDefaultTextButtonColors$material3`(
                            composer.consume(ColorSchemeKt.LocalColorScheme)
                                as ColorScheme,
                        )
                    CardKt.Button(
                        `MultilingualCopyToClipboardActivity$$ExternalSyntheticLambda5`(
                            multilingualCopyToClipboardActivity,
                            1,
                        ),
                        padding,
                        false,
                        null,
                        defaultTextButtonColors,
                        null,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            1154012280,
                            `MultilingualCopyToClipboardActivity$$ExternalSyntheticLambda4`(
                                multilingualCopyToClipboardActivity,
                                1,
                            ),
                            composer,
                        ),
                        composer,
                        805306368,
                        492,
                    )
                    // end(true) closes the node opened by startReusableNode; without it the node
                    // group would stay open for whatever the composer emits next.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val keyboardUiState = target as MutableState<KeyboardState>
                val topBarIconColor = other as MutableState<Color>
                val rowScope = value1 as RowScope
                val composer = value2 as GapComposer
                val intValue = value3 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 0x51) != 16)) {
                    // Draws the back-press icon at a size of 20 converted through getSdp.
                    val vectorResource = SQLite.vectorResource(R.drawable.ic_backpress, composer)
                    // The icon is blue while the keyboard's imeUiMode is CLIPBOARD; otherwise it
                    // takes the colour currently held in topBarIconColor.
                    val color =
                        if (
                            (keyboardUiState.value as KeyboardState).imeUiMode != ImeUiMode.CLIPBOARD
                        ) topBarIconColor.value.value
                        else Color.Blue.value
                    IconKt.Icon_ww6aTOc_2(
                        vectorResource,
                        "backpress",
                        SizeKt.size_3ABfNKs(modifier, MapsKt__MapsKt.getSdp(20, composer)),
                        color,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val text = target as String
                val textStyle = other as TextStyle
                val suffixContent = value1 as (Composer, Int) -> Unit
                val composer = value2 as GapComposer
                var intValue = value3 as Int
                // When value3 carries no state for suffixContent in bits 0xe, those bits are
                // filled from changedInstance: 2 if unchanged, 4 if changed. For example, value3 =
                // 0 with a new lambda becomes 4, which then feeds both the skip decision and the
                // call below.
                if (intValue and 0xe == 0) {
                    intValue =
                        intValue or (if (!composer.changedInstance(suffixContent)) 2 else 4)
                }
                if (
                    composer.shouldExecute(
                        intValue and 1,
                        (intValue and 0x5b) != 18,
                    )
                ) {
                    // Wraps everything in a Box that fills the max size with top-start alignment,
                    // built as a node between startReusableNode and end(true).
                    val fillElement = SizeKt.FillWholeMaxSize
                    val boxMeasurePolicy =
                        BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, fillElement)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // Empty text shows the type_text_here placeholder in onSurfaceVariant at 0.62
                    // alpha over the given style. The else branch opens an empty group under a
                    // different key, so both paths close exactly one group with end(false).
                    if (text.isEmpty()) {
                        composer.startReplaceGroup(1273852004)
                        TextKt.Text_Nvy7gAk(
                            zaa.stringResource(R.string.type_text_here, composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyle.`copy_p1EtxEg$default`(
                                textStyle,
                                Color.`copy_wmQWz5c$default`(
                                    0.62f,
                                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme)
                                        .onSurfaceVariant,
                                ),
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                0L,
                                null,
                                null,
                                16777214,
                            ),
                            composer,
                            0,
                            0,
                            131070,
                        )
                    } else {
                        composer.startReplaceGroup(1244878815)
                    }
                    composer.end(false)
                    // suffixContent is always drawn inside the box, after any placeholder, and
                    // receives only its own bits of the flags.
                    suffixContent(composer, intValue and 0xe)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Any classId above 8 lands here and renders name in the row at the font size
                // taken from propertySet.fontSize.
                val name = target as String
                val propertySet = other as SnyggPropertySet
                val rowScope = value1 as RowScope
                val composer = value2 as GapComposer
                val intValue = value3 as Int
                if (
                    composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)
                ) {
                    composer.startReplaceGroup(1989308868)
                    composer.end(false)
                    TextKt.Text_Nvy7gAk(
                        name,
                        null,
                        0L,
                        ByteStreamsKt.`spSize_mpE4wyQ$default`(propertySet.fontSize),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262126,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

}

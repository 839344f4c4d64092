/*
 * Implements a three-argument function whose body is chosen by classId and which must be called
 * with a GapComposer as its second argument. With id 0 it remembers a scroll callback, a
 * DefaultScrollableState and a TextFieldScrollWrappedScrollableState across recompositions, and
 * returns a scrollable modifier for a TextFieldScrollerPosition. With id 1 it lays out a search
 * field decoration: a row holding a leading icon, a weighted box with a hint shown only for empty
 * text and then the inner text field, and a clickable clear icon shown only for non-empty text.
 * The flag enables scrolling for id 0 and picks the tints for id 1.
 */
package androidx.compose.foundation.text

import android.os.Vibrator
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.Scale
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.`IndicationKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.`ScrollState$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import coil.size.Dimension
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.EnumDisplayEntriesKt
import com.renrolin.keyboard.ime.input.InputFeedbackActivationMode
import com.renrolin.keyboard.ui.screens.main.home.`KeyboardLanguagesScreenKt$$ExternalSyntheticLambda3`
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreenKt
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.math.MathKt

// classId selects which of the three lambda bodies runs
class TextFieldScrollLambda private constructor(
    @JvmField val classId: Int,
    @JvmField val subject: Any?,
    @JvmField val flag: Boolean,
    @JvmField val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always uses classId 1, storing the text value as subject and the clear callback as extra.
     */
    constructor(flag: Boolean, value: TextFieldValue, function: Function1<*, *>) : this(1, value, flag, function)

    /**
     * Only reorders arguments into the primary constructor; no classId is rejected here, and an
     * unknown one fails only when invoked.
     */
    constructor(classId: Int, subject: Any?, extra: Any?, flag: Boolean) : this(classId, subject, flag, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // rememberedValue returns this sentinel for a slot that holds nothing yet, so each
        // identity check against it detects the first composition.
        val policy = Composer.Empty
        val companion = Modifier.Companion
        // Any id other than 0 or 1 throws IllegalArgumentException.
        return when (classId) {
            0 -> {
                val position = subject as TextFieldScrollerPosition
                val interactionSource = extra as MutableInteractionSourceImpl
                val composer = composerArg as GapComposer
                // This group is closed by the end call just before the result is returned, so no
                // early return may be added between them.
                composer.startReplaceGroup(-2137546592)
                val isRtl = composer.consume(CompositionLocalsKt.LocalLayoutDirection) == LayoutDirection.Rtl
                // Only a horizontal field in a right-to-left layout keeps the natural direction
                val reverseDirection = position.orientation == Orientation.Vertical || !isRtl
                // The scroll lambda is rebuilt whenever a different position arrives, so it always
                // closes over the current position.
                val positionChanged = composer.changed(position)
                var scrollLambda = composer.rememberedValue()
                if (positionChanged || scrollLambda === policy) {
                    scrollLambda = `ScrollState$$ExternalSyntheticLambda0`(18, position)
                    composer.updateRememberedValue(scrollLambda)
                }
                // The state always holds the newest lambda, so the scrollable state created once
                // below still calls the current one without being rebuilt.
                val updatedScroll = Updater.rememberUpdatedState(scrollLambda as Function1<*, *>, composer)
                var rememberedState = composer.rememberedValue()
                // The DefaultScrollableState is created only on first composition and never
                // replaced; it reaches the latest position only through updatedScroll.
                if (rememberedState === policy) {
                    val consumeDelta = `BasicTextKt$$ExternalSyntheticLambda2`(updatedScroll, 1)
                    val defaultState = DefaultScrollableState(consumeDelta)
                    composer.updateRememberedValue(defaultState)
                    rememberedState = defaultState
                }
                val scrollableState = rememberedState as ScrollableState
                // The non-short-circuit or makes both changed calls run on every composition,
                // which keeps the order of the slots they read stable.
                val stateChanged = composer.changed(scrollableState) or composer.changed(position)
                var wrapped = composer.rememberedValue()
                if (stateChanged || wrapped === policy) {
                    wrapped = TextFieldScrollWrappedScrollableState(scrollableState, position)
                    composer.updateRememberedValue(wrapped)
                }
                // Scrolling is disabled whenever position.maximum is 0f, even when flag is true.
                val res = ScrollableKt.`scrollable$default`(
                    wrapped as TextFieldScrollWrappedScrollableState,
                    position.orientation,
                    flag && position.maximum != 0f,
                    reverseDirection,
                    interactionSource,
                )
                composer.end(false)
                res
            }
            1 -> {
                val value = subject as TextFieldValue
                val onClear = extra as Function1<*, *>
                val innerTextField = input as Function2<Any?, Any?, Any?>
                val composer = composerArg as GapComposer
                val changedFlags = changedArg as Int
                // Bit mask of changed parameters passed in by the Compose runtime
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (composer.changedInstance(innerTextField)) 4 else 2)
                } else {
                    changedFlags
                }
                // The body may be skipped only when bit 0 is clear and the masked bits equal 18;
                // for example, dirty 18 can skip, but dirty 20 (innerTextField changed) masks to
                // 16 and runs.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x5b) != 18)) {
                    val rowModifier = OffsetKt.`padding_VpY3zN4$default`(SizeKt.FillWholeMaxSize, 14.0f, 0.0f, 2)
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start_2, Alignment.CenterVertically, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // The node must be created or reused before the Updater calls below, because
                    // they write measure policy, locals, key hash and modifier into the node just
                    // started.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Updater.set_impl(composer, rowHash, setKeyHash)
                    val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, deactivatedAssertion)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Updater.set_impl(composer, rowMaterialized, setModifier)

                    val search = zaa.getSearch()
                    // Both branches open and close a group with a distinct key, so the slot table
                    // stays consistent when flag flips between compositions.
                    val searchTint = if (flag) {
                        composer.startReplaceGroup(-1076407043)
                        composer.end(false)
                        ColorKt.Color(4289703855L)
                    } else {
                        composer.startReplaceGroup(-1076405485)
                        val primary = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
                        composer.end(false)
                        primary
                    }
                    IconKt.Icon_ww6aTOc_2(
                        search, "Search",
                        SizeKt.size_3ABfNKs(companion, MapsKt__MapsKt.getSdp(20, composer)), searchTint, composer, 48, 0,
                    )
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 12.0f))
                    // Weight 1 with fill true lets the box take all the row width left between the
                    // leading content and the trailing clear icon.
                    val weightElement = LayoutWeightElement(1.0f, true)

                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val boxHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxMaterialized = AbsoluteAlignment.materializeModifier(composer, weightElement)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, boxLocals, setLocals)
                    Updater.set_impl(composer, boxHash, setKeyHash)
                    Updater.reconcile_impl(composer, deactivatedAssertion)
                    Updater.set_impl(composer, boxMaterialized, setModifier)
                    // The hint is composed only for empty text; the other branch opens an empty
                    // group with a different key so switching between the two cases stays
                    // consistent.
                    if (value.annotatedString.text.length == 0) {
                        composer.startReplaceGroup(-1078500737)
                        val hint = zaa.stringResource(R.string.search_language, composer)
                        val hintColor = if (flag) ColorKt.Color(4289703855L) else ColorKt.Color(4287137928L)
                        val fontSize = Dimension.getSp(14)
                        val weight = FontWeight.Normal
                        val style = TextStyle(0L, 0L, null, null, 0L, null, 0, 0, 0L, PlatformTextStyle(), 16252927)
                        TextKt.Text_Nvy7gAk(
                            hint, null, hintColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 1597440, 0, 130986,
                        )
                    } else {
                        composer.startReplaceGroup(-1110506160)
                    }
                    composer.end(false)
                    // The inner field is emitted after the hint inside the same box, so it is
                    // placed over the hint, and it receives only its own change bits from dirty.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // Closes the box node opened for the weighted area.
                    composer.end(true)

                    // Like the hint check, this uses the same text length, so exactly one of the
                    // hint and the clear icon is present at a time.
                    if (value.annotatedString.text.length > 0) {
                        composer.startReplaceGroup(992205998)
                        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
                        val close = MathKt.getClose()
                        val clearTint = if (flag) ColorKt.Color(4289703855L) else ColorKt.Color(4287137928L)
                        val clearModifier = SizeKt.size_3ABfNKs(companion, MapsKt__MapsKt.getSdp(18, composer))
                        // The click handler wraps onClear and is rebuilt only when onClear
                        // changes, so recompositions with the same callback reuse the remembered
                        // handler.
                        val clearChanged = composer.changed(onClear)
                        var onClick = composer.rememberedValue()
                        if (clearChanged || onClick === policy) {
                            onClick = `KeyboardLanguagesScreenKt$$ExternalSyntheticLambda3`(onClear, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // The clickable modifier is applied to the sized modifier, so the tap area
                        // matches the icon size.
                        IconKt.Icon_ww6aTOc_2(
                            close, "Clear",
                            ImageKt.`clickable_oSLSa3U$default`(clearModifier, false, null, onClick as Function0<*>, 15),
                            clearTint, composer, 48, 0,
                        )
                    } else {
                        composer.startReplaceGroup(959515382)
                    }
                    composer.end(false)
                    // Closes the row node; after the trailing group is closed, this must be the
                    // last end call in the executed branch.
                    composer.end(true)
                } else {
                    // When skipped, the nodes emitted earlier stay as they were and the row is not
                    // recomposed.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> throw IllegalArgumentException("Unknown classId: $classId")
        }
    }
}

/*
 * Supplies three composable bodies, chosen by kind, and each casts captured to a different type.
 * Case 0 builds a search field decoration: a row holding an icon, a box that stacks a placeholder
 * with the inner text field, and a clear icon. Case 1 returns a modifier that draws with the
 * selection handle color. Any other kind builds a column that holds an ad layout configured from
 * FontsConfig. Each body drives the GapComposer directly: it opens groups, creates or reuses
 * nodes, sets their policy, locals, key hash and modifier, and ends every group it opened, in
 * order. flag picks fixed colors in case 0 and is passed on in the other two cases.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.`AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import coil.util._Bitmaps
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`
import kotlin.io.CloseableKt
import kotlin.collections.MapsKt__MapsKt
import okio.`FileSystem$$ExternalSyntheticOutline2`

/**
 * Shared composable body selected by [kind]:
 * 0 = language search field decoration, 1 = selection handle drawing modifier,
 * anything else = ad item of the fonts list.
 */
class AiTranslatorScreenLambda39(
    val flag: Boolean,
    val captured: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 1, so a Function0 plus flag always builds the selection handle modifier body.
     */
    constructor(function: Function0<*>, flag: Boolean) : this(flag, function, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Empty marks a slot that remember has never written, so each comparison against it below
        // builds the stored lambda only on first composition.
        val emptySlot = Composer.Companion.Empty
        when (kind) {
            0 -> {
                val searchQuery = captured as MutableState<*>
                val innerTextField = arg as Function2<Any?, Any?, Any?>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // When the caller's low three-bit field for innerTextField is zero, the field is
                // filled by checking the instance: 4 if it changed, 2 if not. For example, changed
                // 0 with an unchanged field gives dirty 2. When that field is already set, changed
                // is used as it is.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changedInstance(innerTextField)) 4 else 2) else changed
                // The body runs unless the masked bits equal 18. With dirty 2, (2 and 0x5b) is 2,
                // so it runs. With dirty 18 and the low bit clear, the else branch skips to the
                // group end instead.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x5b) != 18)) {
                    // The row fills the whole available size and gets padding with 14 and 0 passed
                    // as its two values. Its children are laid out from the start and centered
                    // vertically.
                    val rowModifier = OffsetKt.`padding_VpY3zN4$default`(SizeKt.FillWholeMaxSize, 14.0f, 0.0f, 2)
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start_2, Alignment.Companion.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion.Constructor
                    // The sequence startReusableNode, then createNode on first insertion or
                    // useNode on recomposition, then the Updater calls binds policy, locals, key
                    // hash and modifier to one node. The row's matching end(true) comes after the
                    // clear icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Updater.set_impl(composer, rowKeyHash, setKeyHash)
                    val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, deactivatedAssertion)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Updater.set_impl(composer, rowMaterialized, setModifier)
                    val search: ImageVector = zaa.getSearch()
                    val iconColor: Long
                    // With flag set, the icon gets a fixed color. Otherwise it takes the primary
                    // color of the current Material color scheme, read inside its own replace
                    // group.
                    if (flag) {
                        iconColor = `FileSystem$$ExternalSyntheticOutline2`.m(composer, 1165450394, false, 4289703855L)
                    } else {
                        composer.startReplaceGroup(1165451952)
                        iconColor = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
                        composer.end(false)
                    }
                    IconKt.Icon_ww6aTOc_2(search, null,
                        SizeKt.size_3ABfNKs(Modifier.Companion, MapsKt__MapsKt.getSdp(20, composer)), iconColor, composer, 48, 0)
                    val boxModifier = `FileSystem$$ExternalSyntheticOutline2`.m(Modifier.Companion, 12.0f,
                        composer, 1.0f, true)
                    // The box aligns its content CenterStart, so the placeholder and the text
                    // field overlap at the same start position.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.CenterStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxMaterialized = AbsoluteAlignment.materializeModifier(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, boxLocals, setLocals)
                    Updater.set_impl(composer, boxKeyHash, setKeyHash)
                    Updater.reconcile_impl(composer, deactivatedAssertion)
                    Updater.set_impl(composer, boxMaterialized, setModifier)
                    // Placeholder is shown only while the query is empty
                    if ((searchQuery.value as String).length == 0) {
                        // Each branch opens a replace group with its own key, so the single
                        // end(false) after the if/else balances either path. Switching between an
                        // empty and a non-empty query swaps one group for the other.
                        composer.startReplaceGroup(-1014918159)
                        TextKt.Text_Nvy7gAk(zaa.stringResource(R.string.search_language, composer), null,
                            if (flag) ColorKt.Color(4289703855L) else ColorKt.Color(4287137928L),
                            MapsKt__MapsKt.getSsp(14, composer), null, FontWeight.Normal, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            TextStyle(0L, 0L, null, null, 0L, null, 0, 0, 0L, PlatformTextStyle(), 16252927),
                            composer, 1572864, 0, 130986)
                    } else {
                        composer.startReplaceGroup(-1057654573)
                    }
                    composer.end(false)
                    // The inner text field is composed after the placeholder inside the same box,
                    // so it draws on top. It receives only its own three changed bits.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // This end(true) closes the box node. The end(true) after the clear icon
                    // closes the row.
                    composer.end(true)
                    // Clear button is shown only while the query is not empty
                    if ((searchQuery.value as String).length > 0) {
                        // Again, each branch opens a keyed replace group that the shared
                        // end(false) below closes.
                        composer.startReplaceGroup(1770587445)
                        val close: ImageVector = _Bitmaps.getClose()
                        val closeColor = if (flag) ColorKt.Color(4289703855L) else ColorKt.Color(4287137928L)
                        val closeModifier = SizeKt.size_3ABfNKs(Modifier.Companion, MapsKt__MapsKt.getSdp(18, composer))
                        // The clear handler is built once from searchQuery and 20 and then reused
                        // from the slot. Because searchQuery is a MutableState, the remembered
                        // lambda still sees its current value.
                        var onClear = composer.rememberedValue()
                        if (onClear === emptySlot) {
                            onClear = `TooltipKt$$ExternalSyntheticLambda1`(searchQuery, 20)
                            composer.updateRememberedValue(onClear)
                        }
                        // The click is attached to the close icon through clickable on the icon's
                        // sized modifier, so the tap target has the icon's size.
                        IconKt.Icon_ww6aTOc_2(close, null,
                            ImageKt.`clickable_oSLSa3U$default`(closeModifier, false, null, onClear as Function0<*>, 15), closeColor,
                            composer, 48, 0)
                    } else {
                        composer.startReplaceGroup(1726988921)
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Unlike the other cases, this body has no skip check and returns a Modifier built
            // from arg instead of Unit.
            1 -> {
                val function = captured as Function0<*>
                val modifier = arg as Modifier
                val composer = composerArg as GapComposer
                composer.startReplaceGroup(-196777734)
                val handleColor = (composer.consume(TextSelectionColorsKt.LocalTextSelectionColors) as TextSelectionColors).handleColor
                // The infix or evaluates all three changed calls, unlike ||, so each call records
                // its slot on every composition. The draw block is rebuilt whenever the handle
                // color, the captured function or flag differs.
                val invalid = composer.changed(handleColor) or composer.changed(function) or composer.changed(flag)
                var drawBlock = composer.rememberedValue()
                if (invalid || drawBlock === emptySlot) {
                    drawBlock = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`(handleColor, function, flag)
                    composer.updateRememberedValue(drawBlock)
                }
                // drawWithCache extends the incoming modifier. The replace group opened above is
                // closed only after the modifier has been built.
                val result = ClipKt.drawWithCache(modifier, drawBlock as Function1<*, *>)
                composer.end(false)
                return result
            }
            else -> {
                val config = captured as FontsConfig
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The same skip test uses a different mask here. changed 16 with the low bit clear
                // skips, while changed 0 gives (0 and 0x51) = 0, which is not 16, so the body
                // runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x51) != 16)) {
                    val fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                    // The layout block is built only from the constant 22, so nothing it depends
                    // on can change and it is remembered once without any changed checks.
                    var layoutBlock = composer.rememberedValue()
                    if (layoutBlock === emptySlot) {
                        layoutBlock = `PremiumScreenKt$$ExternalSyntheticLambda9`(22)
                        composer.updateRememberedValue(layoutBlock)
                    }
                    val columnModifier = RulerKt.layout(fillWidth, layoutBlock as Function3<*, *, *, *>)
                    // Children are stacked from the top and centered horizontally within the
                    // full-width column.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.CenterHorizontally, composer,
                        48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = AbsoluteAlignment.materializeModifier(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, columnKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, columnMaterialized, ComposeUiNode.Companion.SetModifier)
                    // The ad ids and ad type are read from config on each composition in which the
                    // body runs, then passed on together with flag and the fixed strings
                    // "FontsScreen" and "fonts_list".
                    val fontsListNativeAdId = config.fontsListNativeAdId
                    val fontsListBannerAdId = config.fontsListBannerAdId
                    val fontListAdType = config.fontListAdType
                    CloseableKt.UnifiedAdLayout_Y92LkZI(flag, fontsListNativeAdId, fontsListBannerAdId,
                        fontListAdType, "FontsScreen", "fonts_list", 0.0f, 0.0f, false, false, composer, 221184,
                        960)
                    // Closes the column node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

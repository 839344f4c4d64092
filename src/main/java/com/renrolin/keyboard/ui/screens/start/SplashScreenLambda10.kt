package com.renrolin.keyboard.ui.screens.start

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import coil.size.Dimension
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.SharedPrefs
import kotlin.collections.CollectionsKt__IterablesKt
import kotlin.text.RegexKt
import okio.`FileSystem$$ExternalSyntheticOutline2`

/**
 * Dispatches on classId, which only the two public constructors set: 0 recomposes
 * LauncherMainContent with the stored arguments, and 1 draws a padded column with a header row and
 * a theme preview.
 */
class SplashScreenLambda10 private constructor(
    private val classId: Int,
    private val text: String,
    private val isDark: Boolean,
    private val prefs: Any?,
    private val isPremium: Boolean,
    private val extra: Any?,
) : Function2<Any?, Any?, Any> {

    // The trailing flags argument is not stored; the content is always recomposed with fixed flags.
    constructor(
        text: String,
        isDark: Boolean,
        prefs: SharedPrefs,
        isPremium: Boolean,
        content: `SheetDefaultsKt$$ExternalSyntheticLambda3`,
        changed: Int,
    ) : this(0, text, isDark, prefs, isPremium, content)

    /**
     * Sets classId 1. extra holds the theme name and prefs stays untyped, because it is only
     * passed on to KeyboardPreviewThemes.
     */
    constructor(
        text: String,
        isDark: Boolean,
        isPremium: Boolean,
        prefs: Any?,
        themeName: String,
    ) : this(1, text, isDark, prefs, isPremium, themeName)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                // p2 is not read in this branch, so the flags passed on never depend on the
                // caller.
                val updateChangedFlags = Updater.updateChangedFlags(513)
                // Only the first constructor builds classId 0, and it types prefs as SharedPrefs
                // and extra as the content lambda, so these casts hold.
                RegexKt.LauncherMainContent(
                    text,
                    isDark,
                    prefs as SharedPrefs,
                    isPremium,
                    extra as `SheetDefaultsKt$$ExternalSyntheticLambda3`,
                    composer,
                    updateChangedFlags
                )
                return Unit
            }
            else -> {
                // Only the second constructor builds classId 1, and it stores a String in extra,
                // so this cast holds.
                val themeName = extra as String
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // The body runs unless the bits under mask 0xb equal exactly 2. For example,
                // changed = 2 skips, while changed = 3 (3 and 0xb = 3) runs.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    val companion = Modifier.Companion
                    val paddedModifier = OffsetKt.padding_3ABfNKs(companion, 12.0f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        OffsetKt.Top,
                        Alignment.Companion.Start,
                        composer,
                        0
                    )
                    // These values are read before the node is started. The row, badge and preview
                    // below repeat this same sequence for their own nodes.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused. This must come before the set_impl calls, which write into the
                    // current node.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Updater.set_impl(composer, columnKeyHash, setKeyHash)
                    val onDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, onDeactivated)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Updater.set_impl(composer, columnModifier, setModifier)

                    // Header row: gradient dot, title and plan badge
                    val rowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val vertical = Alignment.Companion.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start_2, vertical, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setLocals)
                    `q1$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, setKeyHash, composer, onDeactivated)
                    Updater.set_impl(composer, rowMaterialized, setModifier)

                    val dotModifier = ClipKt.clip(
                        SizeKt.size_3ABfNKs(companion, 10.0f),
                        RoundedCornerShapeKt.CircleShape
                    )
                    // Index 0 is secondary and index 1 is primary, so the dot's gradient runs from
                    // secondary to primary.
                    val colors = arrayOfNulls<Color>(2)
                    val local = ColorSchemeKt.LocalColorScheme
                    // The color scheme is consumed again before each use, so every read sees the
                    // scheme in scope here.
                    val secondary = (composer.consume(local) as ColorScheme).secondary
                    colors[0] = Color(secondary)
                    val primary = (composer.consume(local) as ColorScheme).primary
                    colors[1] = Color(primary)
                    val list = CollectionsKt__IterablesKt.listOf(colors)
                    BoxKt.Box(
                        0,
                        composer,
                        ImageKt.`background$default`(
                            dotModifier,
                            LinearGradient(list, 0L, 9187343241974906880L),
                            null,
                            6
                        )
                    )
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 10.0f))
                    val onBackground = (composer.consume(local) as ColorScheme).onBackground
                    val sp = Dimension.getSp(15)
                    val weight = FontWeight.ExtraBold
                    TextKt.Text_Nvy7gAk(
                        text, null, onBackground, sp, null, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    // With fill set to true, this weighted spacer takes the remaining row width
                    // and pushes the badge to the row's end.
                    OffsetKt.Spacer(composer, LayoutWeightElement(1.0f, true))

                    // Plan badge
                    val badgeClip = ClipKt.clip(
                        companion,
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0f)
                    )
                    // Dark mode uses a fixed color value. The light branch opens its own replace
                    // group, which end(false) must close before anything else is emitted.
                    val borderColor: Long
                    if (isDark) {
                        borderColor = `FileSystem$$ExternalSyntheticOutline2`.m(composer, 1037022446, false, 4280366193L)
                    } else {
                        composer.startReplaceGroup(1037141083)
                        borderColor = (composer.consume(local) as ColorScheme).background
                        composer.end(false)
                    }
                    // The border is drawn with 26-unit corners, while the clip above uses 8-unit
                    // corners, so the two shapes differ.
                    val badgeBorder = ImageKt.border_xT4_qwU(
                        badgeClip,
                        1.0f,
                        borderColor,
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(26.0f)
                    )
                    val badgeBackground: Long
                    if (isDark) {
                        badgeBackground = `FileSystem$$ExternalSyntheticOutline2`.m(composer, 1037500590, false, 4279970391L)
                    } else {
                        composer.startReplaceGroup(1037619754)
                        // In light mode the badge is filled with primary at 8% alpha.
                        badgeBackground = Color.`copy_wmQWz5c$default`(
                            0.08f,
                            (composer.consume(local) as ColorScheme).primary
                        )
                        composer.end(false)
                    }
                    // RectangleShape is enough here, because the chain already starts with the
                    // 8-unit rounded clip.
                    val badgeModifier = ImageKt.background_bw27NRU(badgeBorder, badgeBackground, ColorKt.RectangleShape)
                    val alignment = Alignment.Companion.TopStart
                    val badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
                    val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val badgeLocals = composer.currentCompositionLocalScope()
                    val badgeMaterialized = AbsoluteAlignment.materializeModifier(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, badgePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, badgeLocals, setLocals)
                    `q1$$ExternalSyntheticOutline0`.m(badgeKeyHash, composer, setKeyHash, composer, onDeactivated)
                    Updater.set_impl(composer, badgeMaterialized, setModifier)
                    val planLabelId: Int
                    // Each branch opens a distinct replace group. The single end(false) after the
                    // string lookup closes whichever one was opened.
                    if (isPremium) {
                        composer.startReplaceGroup(-1607828506)
                        planLabelId = R.string.premium
                    } else {
                        composer.startReplaceGroup(-1607827207)
                        planLabelId = R.string.free
                    }
                    val planLabel = zaa.stringResource(planLabelId, composer)
                    composer.end(false)
                    val labelModifier = OffsetKt.`padding_VpY3zN4$default`(companion, 8.0f, 0.0f, 2)
                    val labelColor: Long
                    if (isDark) {
                        labelColor = `FileSystem$$ExternalSyntheticOutline2`.m(composer, 1697226707, false, 4287284983L)
                    } else {
                        composer.startReplaceGroup(1697337315)
                        labelColor = (composer.consume(local) as ColorScheme).primary
                        composer.end(false)
                    }
                    TextKt.Text_Nvy7gAk(
                        planLabel, labelModifier, labelColor, Dimension.getSp(11), null, FontWeight.Bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056
                    )
                    // These close the badge box and then the header row, the reverse of the order
                    // they were opened.
                    composer.end(true)
                    composer.end(true)

                    // Theme preview
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                    val previewModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val previewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
                    val previewKeyHash = composer.compositeKeyHashCode.hashCode()
                    val previewLocals = composer.currentCompositionLocalScope()
                    val previewMaterialized = AbsoluteAlignment.materializeModifier(composer, previewModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, previewPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, previewLocals, setLocals)
                    `q1$$ExternalSyntheticOutline0`.m(previewKeyHash, composer, setKeyHash, composer, onDeactivated)
                    Updater.set_impl(composer, previewMaterialized, setModifier)
                    // prefs and themeName reach the preview exactly as the constructor stored
                    // them.
                    CollectionsKt__IterablesKt.KeyboardPreviewThemes(prefs, themeName, composer, 8)
                    // These close the preview box and then the outer column. Every
                    // startReusableNode above must have a matching end(true).
                    composer.end(true)
                    composer.end(true)
                } else {
                    // When skipped, nothing new is emitted and the previous output stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

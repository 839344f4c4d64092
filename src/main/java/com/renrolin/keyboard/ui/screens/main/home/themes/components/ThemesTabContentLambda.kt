package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.`AccessibilityUtilKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`BiasAlignment$Horizontal`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.`LayoutNode$Companion$Constructor$1`
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpKt

import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt

import kotlin.collections.MapsKt__MapsKt

import okio.`FileSystem$$ExternalSyntheticOutline2`

/**
 * classId picks the body. Case 1 draws the My Themes title, case 2 draws the offline placeholder,
 * and every other value is the bleed layout with its own placementId.
 */
class ThemesTabContentLambda(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        // An empty map means this layout reports no alignment lines to its parent.
        val map: Map<AlignmentLine, Int> = emptyMap()
        when (classId) {
            0 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 8)
            1 -> {
                val composer = p2 as GapComposer
                val changed = p3 as Int
                // When the composer allows skipping, skipToGroupEnd keeps the content from the
                // last composition instead of emitting it again.
                if (composer.shouldExecute(changed and 1, (changed and 0x51) != 16)) {
                    MyThemesScreenKt.SetThemeCatTitle(zaa.stringResource(R.string.my_themes, composer), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x51) != 16)) {
                    // Offline placeholder: an icon above a title and a hint line, centered in a column
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val modifier: Modifier = OffsetKt.`padding_VpY3zN4$default`(
                        SizeKt.fillMaxWidth(companion, 1.0f), 0.0f,
                        MapsKt__MapsKt.getSdp(16, composer), 1
                    )
                    val horizontal: `BiasAlignment$Horizontal` = `Alignment$Companion`.CenterHorizontally
                    val policy: ColumnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(OffsetKt.Center, horizontal, composer, 54)
                    // The composite key hash ties this node to its place in the composition, so
                    // saved state can be restored here.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val materialized: Modifier = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor: `LayoutNode$Companion$Constructor$1` = `ComposeUiNode$Companion`.Constructor
                    // The node must be closed by end(true) below. A new node is created only while
                    // inserting; on recomposition the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set_impl writes a value only on first insert or when it differs from
                    // the stored one, so recomposing with the same values leaves the node
                    // untouched.
                    Updater.set_impl(composer, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
                    ImageKt.Image(
                        DpKt.painterResource(R.drawable.ic_no_internet_connected, composer, 0), null,
                        SizeKt.size_3ABfNKs(companion, MapsKt__MapsKt.getSdp(140, composer)), null, null, 0.0f,
                        null, composer, 56, 120
                    )
                    `FileSystem$$ExternalSyntheticOutline2`.m(6, composer, companion, composer)
                    val title = zaa.stringResource(R.string.no_internet_connection, composer)
                    val titleSize = MapsKt__MapsKt.getSsp(14, composer)
                    val weight = FontWeight.SemiBold
                    val local: StaticProvidableCompositionLocal = ColorSchemeKt.LocalColorScheme
                    TextKt.Text_Nvy7gAk(
                        title, null, (composer.consume(local) as ColorScheme).onSurface, titleSize, null,
                        weight, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1572864,
                        0, 261034
                    )
                    val hint = zaa.stringResource(R.string.turn_on_your_wifi, composer)
                    val hintSize = MapsKt__MapsKt.getSsp(11, composer)
                    TextKt.Text_Nvy7gAk(
                        hint, null,
                        Color.`copy_wmQWz5c$default`(0.6f, (composer.consume(local) as ColorScheme).onSurface),
                        hintSize, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer,
                        0, 0, 261098
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 4)
            4 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 7)
            5 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 5)
            6 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 3)
            7 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 9)
            else -> return layoutWithHorizontalBleed(p1, p2, p3, map, 6)
        }
    }

    // Measures the child 16dp wider on each side and reports the width without that extra,
    // so the content extends past the parent's horizontal padding.
    private fun layoutWithHorizontalBleed(
        scopeArg: Any?,
        measurableArg: Any?,
        constraintsArg: Any?,
        map: Map<AlignmentLine, Int>,
        placementId: Int
    ): Any? {
        val scope = scopeArg as MeasureScope
        val measurable = measurableArg as Measurable
        val constraints = constraintsArg as Constraints
        // Example: at density 2.0 this is 32px, so totalBleed is 64px. A 1000px max width then
        // lets the child measure up to 1064px, and the layout reports placeable.width - 64.
        val bleedPx = scope.roundToPx_0680j_4(16.0f)
        val value = constraints.value
        val maxWidth = Constraints.getMaxWidth_impl(value)
        val totalBleed = bleedPx * 2
        // Only the width bound is passed as widened. The height comes from the child as it is.
        val placeable: Placeable = measurable.measure_BRTryo0(
            Constraints.`copy_Zbe2FdA$default`(value, 0, maxWidth + totalBleed, 0, 0, 13)
        )
        // The reported width leaves out the bleed, so the parent lays this node out as if it had
        // its own width. placementId goes to the placement lambda unchanged, and it is the only
        // thing the layout cases differ by.
        return scope.layout(
            placeable.width - totalBleed, placeable.height, map,
            `AccessibilityUtilKt$$ExternalSyntheticLambda3`(bleedPx, placementId, placeable)
        )
    }
}

/*
 * Draws one clickable language row laid out horizontally: a flag emoji, the language name and,
 * when selected, a check icon. The class is invoked as composable content and emits its own row
 * layout node through the composer by hand. The node start, the nested replace group and the two
 * end calls must therefore stay paired in that order. Colours come from the constructor, except
 * that a selected row which is also highlighted uses a fixed light blue.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import coil.size.Dimension
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.domain.model.getFlagForTranslationLanguage
import kotlin.collections.MapsKt__MapsKt

internal class LanguageRowContent(
    private val onClick: () -> Unit,
    private val language: AppLanguage,
    private val selected: Boolean,
    private val highlighted: Boolean,
    private val selectedColor: Long,
    private val defaultColor: Long
) : (GapComposer, Int) -> Unit {

    override fun invoke(composer: GapComposer, changed: Int) {
        // The body is skipped only when the composer allows it. With changed = 2, bit 0 is 0 and
        // (2 and 11) equals 2, so both inputs report no change.
        if (!composer.shouldExecute(changed and 1, changed and 11 != 2)) {
            composer.skipToGroupEnd()
            return
        }

        val companion = Modifier
        // Clickable is applied before the 12 by 12 padding, so the padding lies inside the
        // full-width tap area.
        val modifier = OffsetKt.padding_VpY3zN4(
            ImageKt.`clickable_oSLSa3U$default`(SizeKt.fillMaxWidth(companion, 1f), false, null, onClick, 15),
            MapsKt__MapsKt.getSdp(12, composer),
            MapsKt__MapsKt.getSdp(12, composer)
        )
        val vertical = Alignment.CenterVertically
        // Children start at the left and are centred vertically.
        val policy = RowKt.rowMeasurePolicy(OffsetKt.Start_2, vertical, composer, 48)
        // The key hash, locals and modifier are gathered before the node opens, because the
        // setters below apply them to it.
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalScope()
        val materializedModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
        val constructor = ComposeUiNode.Constructor

        // Emit the row's layout node and apply its policy, locals, key hash and modifier
        composer.startReusableNode()
        // A new node is created only on first insertion; on recomposition the existing node is
        // reused and updated.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)

        // The flag emoji is looked up from the language code and drawn at 20 ssp.
        TextKt.Text_Nvy7gAk(
            getFlagForTranslationLanguage(language.code), null, 0L,
            MapsKt__MapsKt.getSsp(20, composer), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 262126
        )
        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, MapsKt__MapsKt.getSdp(16, composer)))

        // Selected and highlighted gives 0xFF8AC6F7, selected alone gives selectedColor, and
        // unselected always gives defaultColor.
        val textColor = if (selected) {
            if (highlighted) ColorKt.Color(0xFF8AC6F7) else selectedColor
        } else {
            defaultColor
        }
        // Weight 1f with fill set to true makes the name take all remaining width, which pushes
        // the check icon to the row's end.
        TextKt.Text_Nvy7gAk(
            language.name, LayoutWeightElement(1f, true), textColor,
            MapsKt__MapsKt.getSsp(13, composer), null,
            if (selected) FontWeight.ExtraBold else FontWeight.Bold,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056
        )
        // Distinct group keys for each branch keep the slot table consistent when the selected
        // state flips.
        if (selected) {
            composer.startReplaceGroup(1529583156)
            val check = Dimension.getCheck()
            val checkColor = if (highlighted) ColorKt.Color(0xFF8AC6F7) else selectedColor
            IconKt.Icon_ww6aTOc_2(
                check, null, SizeKt.size_3ABfNKs(companion, MapsKt__MapsKt.getSdp(20, composer)),
                checkColor, composer, 48, 0
            )
        } else {
            composer.startReplaceGroup(1482634989)
        }
        // end(false) closes the replace group, then end(true) closes the row node opened by
        // startReusableNode.
        composer.end(false)
        composer.end(true)
    }
}

package com.renrolin.keyboard.data.utils

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import kotlin.Unit
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function2
import okio.`FileSystem$$ExternalSyntheticOutline2`

/**
 * One option row in the list dialog: a radio button followed by a column holding the label and an
 * optional description.
 */
class PreferenceComponentsLambda10(private val isDisabled: Boolean, private val entry: ListPreferenceEntry, private val showDialog: MutableState<Boolean>, private val highlighted: Boolean, private val accentColor: Long, private val unselectedColor: Long, private val selected: Boolean, private val labelColor: Long, private val descriptionColor: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as GapComposer
        val idx = p2 as Int
        // When nothing changed, the previous row is kept as it is.
        if (p1.shouldExecute(idx and 1, (idx and 0xb) != 2)) {
            val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
            val isEnabled = !this.isDisabled
            val clickCb = PreferenceComponentsLambda21(this.entry, this.showDialog, 0)
            // The row is clickable only when not disabled, the same rule the radio button uses.
            // Padding is 12 sdp on each axis.
            val modifier2 = OffsetKt.padding_VpY3zN4(ImageKt.`clickable_oSLSa3U$default`(modifier, isEnabled, null, clickCb, 14), MapsKt__MapsKt.getSdp(12, p1), MapsKt__MapsKt.getSdp(12, p1))
            val h = Alignment.CenterVertically
            val measurePolicy = RowKt.rowMeasurePolicy(OffsetKt.Start_2, h, p1, 48)
            val compositeKeyHashCode = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalScope = p1.currentCompositionLocalScope()
            val mat = AbsoluteAlignment.materializeModifier(p1, modifier2)
            val nodeFactory = ComposeUiNode.Companion.Constructor
            // Creates the layout node on first composition and reuses it on later passes. The
            // setters below then update that node in place.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeFactory)
            } else {
                p1.useNode()
            }
            Updater.set_impl(p1, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(p1, currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl(p1, compositeKeyHashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(p1, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(p1, mat, ComposeUiNode.Companion.SetModifier)
            val borderCol = if (this.highlighted) ColorKt.Color(4287284983L) else this.accentColor
            // The unselected colour is drawn at 40% alpha. The two remaining slots are 50% and 20%
            // alpha copies of the selected and unselected colours.
            val colors = CardKt.colors_ro_MJ88(borderCol, Color.`copy_wmQWz5c$default`(0.4f, this.unselectedColor), Color.`copy_wmQWz5c$default`(0.5f, if (this.highlighted) ColorKt.Color(4287284983L) else this.accentColor), Color.`copy_wmQWz5c$default`(0.2f, this.unselectedColor), p1, 0)
            val clickLambda = PreferenceComponentsLambda21(this.entry, this.showDialog, 1)
            CardKt.RadioButton(this.selected, clickLambda, null, isEnabled, colors, p1, 0, 36)
            // Column beside the radio button, with weight 1 so it takes the remaining row width.
            val elemHeight = `FileSystem$$ExternalSyntheticOutline2`.m(Modifier.Companion, 10.0f, p1, 1.0f, true)
            val measurePolicy2 = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, p1, 0)
            val compositeKeyHashCode2 = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalScope2 = p1.currentCompositionLocalScope()
            val mat2 = AbsoluteAlignment.materializeModifier(p1, elemHeight)
            val nodeFactory2 = ComposeUiNode.Companion.Constructor
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeFactory2)
            } else {
                p1.useNode()
            }
            Updater.set_impl(p1, measurePolicy2, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(p1, currentCompositionLocalScope2, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            `q1$$ExternalSyntheticOutline0`.m(compositeKeyHashCode2, p1, ComposeUiNode.Companion.SetCompositeKeyHash, p1, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(p1, mat2, ComposeUiNode.Companion.SetModifier)
            val label = this.entry.label
            TextKt.Text_Nvy7gAk(label, null, if (this.selected) {
                if (this.highlighted) {
                    ColorKt.Color(4287284983L)
                } else {
                    accentColor
                }
            } else {
                this.labelColor
            }, MapsKt__MapsKt.getSsp(13, p1), null, if (this.selected) {
                FontWeight.ExtraBold
            } else {
                FontWeight.Bold
            }, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 262058)
            // An empty description emits no text at all.
            if (this.entry.description.length > 0) {
                p1.startReplaceGroup(333094912)
                // A description that appears only when selected stays hidden on rows that are not
                // selected.
                if (this.entry.showDescriptionOnlyIfSelected && !this.selected) {
                    p1.startReplaceGroup(322675099)
                    p1.end(false)
                } else {
                    p1.startReplaceGroup(333187912)
                    TextKt.Text_Nvy7gAk(this.entry.description, null, this.descriptionColor, MapsKt__MapsKt.getSsp(11, p1), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 1572864, 0, 262058)
                    p1.end(false)
                }
            } else {
                p1.startReplaceGroup(322675099)
            }
            // The closes must mirror the opens: first the description group, then the Column node,
            // then the Row node.
            p1.end(false)
            p1.end(true)
            p1.end(true)
        } else {
            p1.skipToGroupEnd()
        }
        return Unit
    }
}

/*
 * Renders one selectable row of a list-preference dialog: a radio button beside the entry's label
 * and an optional description. The caller passes in the selected and highlighted flags, and these
 * choose the colors and font weight. Tapping the row or the radio button runs a SetEntryKeyAction
 * built from the entry and showDialog.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

class PreferenceComponentsLambda10(private val isDisabled: Boolean, private val entry: ListPreferenceEntry<*>, private val showDialog: MutableState<Any?>, private val highlighted: Boolean, private val accentColor: Color, private val unselectedColor: Color, private val selected: Boolean, private val labelColor: Color, private val descriptionColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One enabled flag drives both the row's click handling and the radio button, so a
        // disabled entry ignores taps on either.
        val isEnabled = !this.isDisabled
        // Both the row and the radio button write the entry's key into the selection state.
        val clickCb = SetEntryKeyAction(this.entry, this.showDialog)
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = isEnabled, onClick = clickCb).padding(12.sdp, 12.sdp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A highlighted entry uses a fixed color instead of accentColor for the selected
            // radio. The disabled selected state uses that same color at half alpha.
            val borderCol = if (this@PreferenceComponentsLambda10.highlighted) Color(0xFF8AC6F7) else this@PreferenceComponentsLambda10.accentColor
            val colors = RadioButtonDefaults.colors(
                selectedColor = borderCol,
                unselectedColor = unselectedColor.copy(alpha = 0.4f),
                disabledSelectedColor = borderCol.copy(alpha = 0.5f),
                disabledUnselectedColor = unselectedColor.copy(alpha = 0.2f),
            )
            RadioButton(selected = this@PreferenceComponentsLambda10.selected, onClick = SetEntryKeyAction(entry, showDialog), enabled = isEnabled, colors = colors)
            // The weight(1f) lets the text column take the width left after the radio button, so
            // long labels wrap instead of pushing past the row.
            Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
                val label = entry.label
                // The label color depends on two flags. Selected and highlighted gives the fixed
                // highlight color, selected alone gives accentColor, and unselected gives
                // labelColor. Selected labels are also ExtraBold instead of Bold.
                Text(
                    text = label,
                    color = if (selected) {
                        if (highlighted) {
                            Color(0xFF8AC6F7)
                        } else {
                            accentColor
                        }
                    } else {
                        labelColor
                    },
                    fontSize = 13.ssp,
                    fontWeight = if (selected) {
                        FontWeight.ExtraBold
                    } else {
                        FontWeight.Bold
                    },
                )
                // An empty description draws nothing. A non-empty description is hidden only when
                // the entry asks to show it just while selected and this row is not selected.
                if (entry.description.length > 0) {
                    if (entry.showDescriptionOnlyIfSelected && !selected) {
                    } else {
                        Text(text = entry.description, color = descriptionColor, fontSize = 11.ssp, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}

/*
 * Draws one labelled radio choice as a full-width row that takes taps anywhere on it and sends
 * them to the same onClick, so the caller holds the selection and passes it back as selected.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.kaaveh.sdpcompose.ssp

/** A radio choice with its label; tapping the row or the button selects it. */
@Composable
fun RadioOptionItem(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button keeps no state of its own and changes only when the caller recomposes with a
        // new selected value.
        RadioButton(selected = selected, onClick = onClick)
        Text(text = label, fontSize = 13.ssp, color = MaterialTheme.colorScheme.onSurface)
    }
}

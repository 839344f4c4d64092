/*
 * Draws a single-row screen header with an icon button and a one-line title, both tinted with the
 * scheme's onBackground colour. The showClose flag only changes the icon; either icon calls the
 * same onBack callback.
 */
package com.renrolin.keyboard.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * The screens' top bar: a back (or, with [showClose], a close) button and the title.
 */
@Composable
fun CustomToolbar(title: String, showClose: Boolean = false, onBack: () -> Unit) {
    // The small sdp padding scales with screen size rather than using fixed dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.sdp, vertical = 4.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same callback runs for both the back and the close icon.
        IconButton(onClick = onBack) {
            Icon(
                imageVector = if (showClose) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
        // Long titles are cut to one line and end in an ellipsis.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.ssp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

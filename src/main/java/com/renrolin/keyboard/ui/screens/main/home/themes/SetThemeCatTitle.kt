/*
 * Shows a category heading of the themes grid as bold, full-width text in the theme's onBackground
 * colour.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/** The title above a category of the themes grid (such as My Themes). */
@Composable
fun SetThemeCatTitle(title: String) {
    // The ssp and sdp units scale with screen size, unlike plain sp and dp, so spacing and text
    // grow together on larger screens.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.sdp, vertical = 6.sdp),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 14.ssp,
        fontWeight = FontWeight.Bold,
    )
}

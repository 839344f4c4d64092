/*
 * Draws one compact row pairing a round swatch filled with backgroundColor and a bold hex label
 * computed from textColor. The two colours are separate parameters, so the swatch and the label
 * show different colours whenever a caller passes different values.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Colour swatch row shown beside each colour picker entry
@Composable
internal fun ThemeCustomizationScreenLambda17(
    backgroundColor: Color,
    textColor: Color
) {
    // The row has 10dp horizontal and 6dp vertical padding and centres its children vertically.
    // The 20dp circle is shadowed, clipped to CircleShape and ringed with a faint white 1dp
    // border, which outlines it even when its fill matches the surface behind it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        // Colour preview circle
        Box(
            modifier = Modifier
                .size(20.dp)
                .shadow(2.dp, CircleShape)
                .clip(CircleShape)
                .background(backgroundColor)
                .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
        )

        // After this 8dp gap, the label masks textColor's ARGB int with 0xFFFFFF to drop alpha.
        // %06X then zero-pads six uppercase digits, so opaque red 0xFFFF0000 prints "#FF0000" and
        // opaque blue prints "#0000FF".
        Spacer(Modifier.width(8.dp))

        // Hex code text
        Text(
            text = String.format("#%06X", 0xFFFFFF and textColor.toArgb()),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

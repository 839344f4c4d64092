package org.multilingualkeyboard.lib.color

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** A light and a dark colour scheme built around one accent colour. */
data class ColorSchemePair(val light: ColorScheme, val dark: ColorScheme)

object ColorMappings {
    private fun pair(accent: Color) = ColorSchemePair(
        light = lightColorScheme(primary = accent, secondary = accent, tertiary = accent),
        dark = darkColorScheme(primary = accent, secondary = accent, tertiary = accent),
    )

    val colors = listOf(
        Color(0xFF4CAF50), Color(0xFF2196F3), Color(0xFFF44336), Color(0xFFFF9800),
        Color(0xFF9C27B0), Color(0xFF009688), Color(0xFF3F51B5), Color(0xFF795548),
    )

    /** The schemes for each accent colour the app offers. */
    val schemes: Map<Color, ColorSchemePair> = colors.associateWith { pair(it) }

    val default: ColorSchemePair = schemes.getValue(colors.first())
}

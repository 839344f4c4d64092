/*
 * Fixed ARGB colour constants, each fully opaque (alpha FF).
 */
package com.renrolin.keyboard.ui.theme

import androidx.compose.ui.graphics.Color

val LightBackground = Color(0xFFF8F9FC)

val DarkBackground = Color(0xFF0A1225)

val DarkSurface = Color(0xFF161B2E)

val PremiumBlue = Color(0xFF0229FE)

val SecondaryLight = Color(0xFF449DFC)

/**
 * Equals SecondaryLight, so this accent does not change in dark mode.
 */
val SecondaryDark = Color(0xFF449DFC)

val gray = Color(0xFFEDEDED)

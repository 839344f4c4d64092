/*
 * Derives three colours from one source colour held in Compose state. Each RGB channel goes
 * through lighten with the lighten amount. Those lightened channels then go through darken with
 * the darken amount. The darkened channels give both an opaque colour and an outline colour whose
 * alpha comes from the outline alpha fraction. Results are written into the passed state holders,
 * and the outline colour is then handed to onColor.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

/**
 * The states are untyped. sourceColor and the colour outputs must hold a Color, and the three
 * amount states a Number (any numeric type, read through toFloat), or the casts throw
 * ClassCastException.
 */
suspend fun colorLighten(sourceColor: MutableState<Any?>,
                         lightenAmount: MutableState<Any?>,
                         lightenedColor: MutableState<Any?>,
                         darkenAmount: MutableState<Any?>,
                         darkenedColor: MutableState<Any?>,
                         outlineAlpha: MutableState<Any?>,
                         outlineColor: MutableState<Any?>,
                         onColor: (Color) -> Unit
) {
    // Channels come from the packed ARGB int: for 0xFF336699, red is 0x33 = 51, green is 0x66 =
    // 102, and blue is 0x99 = 153.
    val red = lighten((sourceColor.value as Color).toArgb() shr 16 and 0xff,
        (lightenAmount.value as Number).toFloat())
    val green = lighten((sourceColor.value as Color).toArgb() shr 8 and 0xff,
        (lightenAmount.value as Number).toFloat())
    val blue = lighten((sourceColor.value as Color).toArgb() and 0xff,
        (lightenAmount.value as Number).toFloat())
    // Alpha is fixed at 255, so the lightened colour is opaque whatever the source colour's alpha
    // was.
    lightenedColor.value = Color(
        red = red,
        green = green,
        blue = blue,
        alpha = 255
    )
    // Darkening starts from the lightened channels, not the source channels.
    val darkRed = darken(red, (darkenAmount.value as Number).toFloat())
    val darkGreen = darken(green, (darkenAmount.value as Number).toFloat())
    val darkBlue = darken(blue, (darkenAmount.value as Number).toFloat())
    darkenedColor.value = Color(
        red = darkRed,
        green = darkGreen,
        blue = darkBlue,
        alpha = 255
    )
    // outlineAlpha is read as a 0..1 fraction scaled to 0..255, for example 0.4 gives 0.4 * 255 =
    // 102, rounded to 102.
    outlineColor.value = Color(
        red = darkRed,
        green = darkGreen,
        blue = darkBlue,
        alpha = ((outlineAlpha.value as Number).toFloat() * 255f).roundToInt()
    )
    // onColor receives the outline colour just stored, so the callback and outlineColor.value
    // agree.
    onColor((outlineColor.value as Color).copy())
}

package com.renrolin.keyboard.ui.screens.main.home.themes

import kotlin.math.roundToInt

/** A colour channel (0..255) moved [amount] (0..1) of the way towards white. */
fun lighten(channel: Int, amount: Float): Int =
    (channel + (255 - channel) * amount.coerceIn(0f, 1f)).roundToInt().coerceIn(0, 255)

/** A colour channel (0..255) moved [amount] (0..1) of the way towards black. */
fun darken(channel: Int, amount: Float): Int =
    (channel * (1f - amount.coerceIn(0f, 1f))).roundToInt().coerceIn(0, 255)

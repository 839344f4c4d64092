/*
 * Builds a keyboard ThemePalette from a ThemeModel's optional color strings, using fixed light
 * grey and white defaults, and derives contrasting foregrounds from the parsed backgrounds.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers

import android.graphics.Color

import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.ThemePalette
import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel

fun ThemeModel.toPalette(): ThemePalette {
    // Parse with fallbacks
    val keyboardBg   = ColorX.parse(itemBgColor,        Color.parseColor("#E0E0E0"))
    val keyColor     = ColorX.parse(itemKeyShapeColor,  Color.parseColor("#FFFFFF"))
    // With no text color given, it contrasts with the key color; the white default key yields
    // black text.
    val keyTextColor = ColorX.parse(itemTextColor,      ColorX.on(keyColor))
    // Missing modifier color falls back to the key color, so modifier keys then look like normal
    // keys.
    val modifierBg   = ColorX.parse(itemEnterShiftColor, keyColor)

    // Strict on-color for the modifier role
    val modifierOn   = ColorX.on(modifierBg)

    return ThemePalette(
        keyboardBackground = keyboardBg,
        keyBackground      = keyColor,
        keyForeground      = keyTextColor,       // use explicit text color
        modifierBackground = modifierBg,
        modifierForeground = modifierOn,
        symbolsBackground  = modifierBg,
        symbolsForeground  = modifierOn,
    )
}

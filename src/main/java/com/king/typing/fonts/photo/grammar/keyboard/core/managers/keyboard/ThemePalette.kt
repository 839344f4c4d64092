/*
 * Keyboard theme colours: the card background, plus fill and text colours for plain, shift and
 * enter keys.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard

data class ThemePalette(
    val kbBgColor: Int,
    val keyBg: Int,
    val keyFg: Int,
    val shiftBg: Int,
    val shiftFg: Int,
    val enterBg: Int,
    val enterFg: Int
)

package com.renrolin.keyboard.ime.text.keyboard

/** The plain characters in the order of a keyboard font's glyphs (the "Normal" font is exactly this). */
private const val FONT_ORDER = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

/**
 * This text as the keyboard font [font] (a string of glyphs, one per character of the font
 * order) writes it: each letter or digit becomes the font's glyph at its place; other characters,
 * and all of them for a font without glyphs, stay as they are.
 */
fun String.inKeyboardFont(font: String): String {
    if (font.isEmpty()) return this
    val glyphs = ArrayList<String>(FONT_ORDER.length)
    var offset = 0
    while (offset < font.length) {
        val codePoint = font.codePointAt(offset)
        glyphs.add(String(Character.toChars(codePoint)))
        offset += Character.charCount(codePoint)
    }
    val builder = StringBuilder(length)
    for (char in this) {
        val index = FONT_ORDER.indexOf(char)
        builder.append(if (index in glyphs.indices) glyphs[index] else char.toString())
    }
    return builder.toString()
}

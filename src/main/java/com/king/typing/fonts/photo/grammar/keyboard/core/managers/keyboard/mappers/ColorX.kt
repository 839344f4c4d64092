/*
 * Converts optional hex color strings to ARGB ints, using a fallback when parsing fails, and picks
 * black or white text for a background by its luma.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers

import android.graphics.Color

object ColorX {
    /** Always returns an ARGB value: parsed if valid, otherwise fallback. */
    fun parse(hex: String?, fallback: Int): Int =
        runCatching {
            if (hex.isNullOrBlank()) fallback else Color.parseColor(hex)
        }.getOrElse { fallback }

    /** Returns true when [c] is perceived as dark. */
    private fun isDark(c: Int): Boolean {
        val r = Color.red(c)
        val g = Color.green(c)
        val b = Color.blue(c)
        val y = ((0.299 * r) + (0.587 * g) + (0.114 * b)) / 255.0
        // Luma y runs 0..1; pure red gives y≈0.299, so 1-y≈0.70 and it counts as dark and gets
        // white text.
        return (1 - y) >= 0.5
    }

    /** Returns White on dark backgrounds and Black on light ones. */
    fun on(bg: Int): Int = if (isDark(bg)) Color.WHITE else Color.BLACK
}

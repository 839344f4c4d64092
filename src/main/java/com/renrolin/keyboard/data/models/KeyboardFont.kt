/*
 * Describes a font entry; only font has no default, so callers must always pass it.
 */
package com.renrolin.keyboard.data.models

data class KeyboardFont(
    val id: Int = 0,
    val name: String = "",
    val font: String,
    val isPremium: Boolean = false
)

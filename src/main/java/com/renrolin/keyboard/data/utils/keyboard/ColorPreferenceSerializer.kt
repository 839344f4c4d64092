/*
 * Stores a Compose Color preference as text: serialize writes the colour's 64-bit packed value as
 * 16 hex digits, and deserialize parses those digits back into the same 64 bits.
 */
package com.renrolin.keyboard.data.utils.keyboard

import androidx.compose.ui.graphics.Color

import dev.garroren.jetpref.datastore.model.PreferenceSerializer

@OptIn(ExperimentalStdlibApi::class)
object ColorPreferenceSerializer : PreferenceSerializer<Color> {

    override fun serialize(color: Color): String {
        val value = color.value.toLong()
        val format = HexFormat.Default
        val digits = if (format.upperCase) {
            "0123456789ABCDEF"
        } else {
            "0123456789abcdef"
        }
        // One hex digit per nibble, most significant first. For example, opaque sRGB
        // black, 0xFF00000000000000, gives "ff00000000000000".
        val chars = CharArray(16)
        // Starts at 64 so that the first step reads bits 60 to 63 and the last reads bits 0 to 3.
        var shift = 64
        var count = 0
        var length = 0
        while (count < 16) {
            shift -= 4
            chars[length] = digits[(value shr shift and 0xfL).toInt()]
            count++
            length++
        }
        return String(chars, 0, length)
    }

    override fun deserialize(value: String): Color? {
        val format = HexFormat.Default
        // Throws IllegalArgumentException on text that is not valid hex.
        val hexToLong = value.hexToLong(format)
        return Color(hexToLong.toULong())
    }
}

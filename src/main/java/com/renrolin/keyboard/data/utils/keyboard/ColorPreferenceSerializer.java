package com.renrolin.keyboard.data.utils.keyboard;

import androidx.compose.ui.graphics.Color;

import dev.garroren.jetpref.datastore.model.PreferenceSerializer;

import kotlin.io.CloseableKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Stores a Compose Color as 16 hex digits of its packed long. It reads them back with the same
 * default HexFormat.
 */
public final class ColorPreferenceSerializer implements PreferenceSerializer {
    public static final ColorPreferenceSerializer INSTANCE = new ColorPreferenceSerializer();

    @Override
    public final String serialize(Object color) {
        // This is the whole packed value, including the color-space bits, so a round trip keeps
        // the color space.
        long value = ((Color) color).value;
        HexFormat format = HexFormat.Default;
        String digits;
        if (format.upperCase) {
            digits = "0123456789ABCDEF";
        } else {
            digits = "0123456789abcdef";
        }
        // Both paths emit exactly 16 digits with leading zeros kept. For example, opaque sRGB
        // black, 0xFF00000000000000, gives "ff00000000000000".
        if (format.number.isDigitsOnlyAndNoPadding) {
            char[] chars = {digits.charAt((int) (value >> 60 & 0xfL)), digits.charAt((int) (value >> 56 & 0xfL)),
                    digits.charAt((int) (value >> 52 & 0xfL)), digits.charAt((int) (value >> 48 & 0xfL)),
                    digits.charAt((int) (value >> 44 & 0xfL)), digits.charAt((int) (value >> 40 & 0xfL)),
                    digits.charAt((int) (value >> 36 & 0xfL)), digits.charAt((int) (value >> 32 & 0xfL)),
                    digits.charAt((int) (value >> 28 & 0xfL)), digits.charAt((int) (value >> 24 & 0xfL)),
                    digits.charAt((int) (value >> 20 & 0xfL)), digits.charAt((int) (value >> 16 & 0xfL)),
                    digits.charAt((int) (value >> 12 & 0xfL)), digits.charAt((int) (value >> 8 & 0xfL)),
                    digits.charAt((int) (value >> 4 & 0xfL)), digits.charAt((int) (value & 0xfL))};
            return new String(chars);
        }
        // One hex digit per nibble, most significant first
        char[] chars = new char[16];
        int shift = 64;
        int count = 0;
        int length = 0;
        while (count < 16) {
            shift -= 4;
            chars[length] = digits.charAt((int) (value >> shift & 0xfL));
            count++;
            length++;
        }
        if (length == 16) {
            return new String(chars);
        }
        CloseableKt.checkBoundsIndexes$kotlin_stdlib(0, length, 16);
        return new String(chars, 0, length);
    }

    @Override
    public final Object deserialize(String value) {
        HexFormat format = HexFormat.Default;
        // Parses the whole string. An empty or non-hex value throws instead of falling back to a
        // default.
        long hexToLong = HexExtensionsKt.hexToLong(value, 0, value.length(), format);
        // Wraps the parsed bits unchecked, as the exact inverse of serialize.
        return new Color(hexToLong);
    }
}

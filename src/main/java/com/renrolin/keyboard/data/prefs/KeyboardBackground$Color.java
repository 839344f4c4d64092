package com.renrolin.keyboard.data.prefs;

import ads_mobile_sdk.f$$ExternalSyntheticOutline0;

import androidx.compose.ui.graphics.Color;

public final class KeyboardBackground$Color extends KeyboardBackground {
    /**
     * Compose Color in its packed long form. Equality and hashing both use this raw long, so equal
     * bits mean equal backgrounds.
     */
    public final long color;

    public KeyboardBackground$Color(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardBackground$Color)) {
            return false;
        }
        KeyboardBackground$Color background = (KeyboardBackground$Color) other;
        if (!Color.equals_impl0(this.color, background.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        // Prints the color through Compose's own formatter, not as the raw long.
        return f$$ExternalSyntheticOutline0.m("Color(color=", Color.toString_impl(color), ")");
    }
}

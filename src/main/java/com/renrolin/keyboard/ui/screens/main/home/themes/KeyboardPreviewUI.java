package com.renrolin.keyboard.ui.screens.main.home.themes;

import androidx.compose.ui.graphics.Color;

// ===== KeyboardPreviewUI =====
public final class KeyboardPreviewUI {

    /**
     * Field order matches the constructor, equals, hashCode and toString; add a new field to all
     * four.
     */
    public final String key;
    public final long keyBg;
    public final long keyTextColor;
    public final boolean isGradient;
    public final long keyBg2;
    public final float transparency;

    public KeyboardPreviewUI(String key, long keyBg, long keyTextColor, boolean isGradient, long keyBg2, float transparency) {
        this.key = key;
        this.keyBg = keyBg;
        this.keyTextColor = keyTextColor;
        this.isGradient = isGradient;
        this.keyBg2 = keyBg2;
        this.transparency = transparency;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardPreviewUI)) return false;
        KeyboardPreviewUI that = (KeyboardPreviewUI) other;
        // Key must be non-null, or equals and hashCode throw NullPointerException. Colors compare
        // by packed value. Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which
        // agrees with Float.hashCode.
        return this.key.equals(that.key) &&
            Color.equals_impl0(this.keyBg, that.keyBg) &&
            Color.equals_impl0(this.keyTextColor, that.keyTextColor) &&
            this.isGradient == that.isGradient &&
            Color.equals_impl0(this.keyBg2, that.keyBg2) &&
            Float.compare(this.transparency, that.transparency) == 0;
    }

    public int hashCode() {
        // Colors hash as their packed long value
        int result = key.hashCode();
        result = 31 * result + Long.hashCode(keyBg);
        result = 31 * result + Long.hashCode(keyTextColor);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (isGradient ? 1231 : 1237);
        result = 31 * result + Long.hashCode(keyBg2);
        result = 31 * result + Float.hashCode(transparency);
        return result;
    }

    public String toString() {
        // Colors print through Color's formatter, not as raw longs.
        String keyBgStr = Color.toString_impl(keyBg);
        String keyTextStr = Color.toString_impl(keyTextColor);
        String keyBg2Str = Color.toString_impl(keyBg2);
        return "KeyboardPreviewUI(key=" + key + ", keyBg=" + keyBgStr + ", keyTextColor=" + keyTextStr + ", isGradient=" + isGradient + ", keyBg2=" + keyBg2Str + ", transparency=" + transparency + ")";
    }
}

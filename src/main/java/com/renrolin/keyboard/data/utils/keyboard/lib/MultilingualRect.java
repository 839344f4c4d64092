/*
 * Holds a mutable float rectangle by its four edges and derives width, height, center, top-left
 * corner and size from them. Each two-float result is packed into one long. Equality and hashing
 * go field by field over the same four edges.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib;

public final class MultilingualRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MultilingualRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Requires the exact class, so null and any other type give false.
        if (!MultilingualRect.class.equals(otherClass)) {
            return false;
        }
        MultilingualRect rect = (MultilingualRect) other;
        // Float.compare makes NaN edges equal to each other and tells 0.0 apart from -0.0, unlike
        // ==.
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }

    // Packed Offset: x in the high 32 bits, y in the low 32 bits
    public final long getCenter_F1C5BW0() {
        float left = this.left;
        // For left 10 and right 30 the width is 20, so centerX is 20; nothing keeps right above
        // left, so the width can be negative.
        float centerX = getWidth() / 2.0F + left;
        float top = this.top;
        float centerY = getHeight() / 2.0F + top;
        // Masking the low half to 32 bits stops the sign bits of a negative y from overwriting x
        // in the high half.
        return (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
    }

    public final long getTopLeft_F1C5BW0() {
        float left = this.left;
        float top = this.top;
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
    }

    // Packed Size: width in the high 32 bits, height in the low 32 bits
    public final long getSize_NH_jbRc() {
        float width = getWidth();
        float height = getHeight();
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public final int hashCode() {
        // Combines the four edge hashes with the usual multiply-by-31 chain, in the same order
        // that equals checks them.
        int result = Float.hashCode(left) * 31;
        int withTop = (Float.hashCode(top) + result) * 31;
        int withRight = (Float.hashCode(right) + withTop) * 31;
        return Float.hashCode(bottom) + withRight;
    }

    @Override
    public final String toString() {
        return "multilingualRect(left = " + left + ", top = " + top + ", right = " + right + ", bottom = " + bottom
                + ")";
    }
}

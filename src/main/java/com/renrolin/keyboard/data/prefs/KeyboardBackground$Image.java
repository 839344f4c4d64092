package com.renrolin.keyboard.data.prefs;

import android.net.Uri;

public final class KeyboardBackground$Image extends KeyboardBackground {
    /**
     * The image as a Uri. Equality and hashing defer to the Uri, so two backgrounds match only
     * when their Uris are equal.
     */
    public final Uri resId;

    public KeyboardBackground$Image(Uri resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyboardBackground$Image) {
                KeyboardBackground$Image image = (KeyboardBackground$Image) other;
                if (resId.equals(image.resId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return resId.hashCode();
    }

    @Override
    public final String toString() {
        return "Image(resId=" + resId + ")";
    }
}

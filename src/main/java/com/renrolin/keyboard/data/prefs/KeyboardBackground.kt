package com.renrolin.keyboard.data.prefs

import android.net.Uri

/**
 * Base of the keyboard background choices: a solid color or an image Uri.
 */
sealed class KeyboardBackground {
    /**
     * Compose Color in its packed long form. Equality and hashing both use this raw long, so equal
     * bits mean equal backgrounds.
     */
    // Prints the color through Compose's own formatter, not as the raw long.
    data class Color(val color: androidx.compose.ui.graphics.Color) : KeyboardBackground()

    /**
     * The image as a Uri. Equality and hashing defer to the Uri, so two backgrounds match only
     * when their Uris are equal.
     */
    data class Image(val resId: Uri) : KeyboardBackground()
}

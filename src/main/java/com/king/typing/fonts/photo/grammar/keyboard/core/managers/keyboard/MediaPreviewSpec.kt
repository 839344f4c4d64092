/*
 * Pairs a colour palette with an optional background drawable for the preview.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard

import android.graphics.drawable.Drawable

data class MediaPreviewSpec(
    val palette: ThemePalette,
    val backgroundDrawable: Drawable?
)

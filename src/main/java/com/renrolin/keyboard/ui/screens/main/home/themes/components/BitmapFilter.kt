package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Tells which palette a photo theme takes over [bitmap], the cropped background (written from its
 * caller, ImageCropScreenLambda6): true when the picture is dark on average, so that its white keys
 * and text stay readable on it; false for a light picture, which gets the black ones. The mean
 * luminance is taken over a grid of at most 64 x 64 samples.
 */
fun applyBitmapFilter(bitmap: Bitmap): Boolean {
    val stepX = maxOf(1, bitmap.width / 64)
    val stepY = maxOf(1, bitmap.height / 64)
    var sum = 0.0
    var count = 0
    for (y in 0 until bitmap.height step stepY) {
        for (x in 0 until bitmap.width step stepX) {
            val pixel = bitmap.getPixel(x, y)
            sum += 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)
            count++
        }
    }
    return count > 0 && sum / count < 128.0
}

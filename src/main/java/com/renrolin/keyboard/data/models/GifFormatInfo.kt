/*
 * One rendition of a GIF: its URL, its width and height in pixels, and its size as a Long.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifFormatInfo(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("size")
    val size: Long
)

/*
 * Gives one size variant as gif, webp and mp4 renditions, each held as a GifFormatInfo.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifFormats(
    @SerializedName("gif")
    val gif: GifFormatInfo,
    @SerializedName("webp")
    val webp: GifFormatInfo,
    @SerializedName("mp4")
    val mp4: GifFormatInfo
)

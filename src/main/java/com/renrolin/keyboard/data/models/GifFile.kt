/*
 * Groups the size variants of one GIF; md is declared non-null, while hd, sm and xs are nullable.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifFile(
    @SerializedName("md")
    val md: GifFormats,
    @SerializedName("hd")
    val hd: GifFormats? = null,
    @SerializedName("sm")
    val sm: GifFormats? = null,
    @SerializedName("xs")
    val xs: GifFormats? = null
)

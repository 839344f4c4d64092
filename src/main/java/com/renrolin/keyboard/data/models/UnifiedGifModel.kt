/*
 * Carries one GIF entry that Gson maps from the JSON keys named in the SerializedName annotations.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class UnifiedGifModel(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("slug")
    val slug: String = "",

    @SerializedName("url")
    val url: String,

    @SerializedName("title")
    val title: String = "",
)

/*
 * One GIF category read from JSON: its label, its search query and its preview image URL.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifCategory(
    @SerializedName("category")
    val category: String,
    @SerializedName("query")
    val query: String,
    @SerializedName("preview_url")
    val preview_url: String
)

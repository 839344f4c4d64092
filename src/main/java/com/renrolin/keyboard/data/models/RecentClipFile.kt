/*
 * Holds the gif, mp4 and webp string fields of one clip's JSON file object.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class RecentClipFile(
    @SerializedName("gif")
    val gif: String,
    @SerializedName("mp4")
    val mp4: String,
    @SerializedName("webp")
    val webp: String
)

/*
 * One clip entry from the JSON: its url, title and slug strings plus a nested file object.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class RecentClipObject(
    @SerializedName("url")
    val url: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("file")
    val file: RecentClipFile,

)

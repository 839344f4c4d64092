/*
 * Wraps the JSON data array of clip objects nested inside a clip response.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class RecentClipData(
    @SerializedName("data")
    val data: List<RecentClipObject>
)

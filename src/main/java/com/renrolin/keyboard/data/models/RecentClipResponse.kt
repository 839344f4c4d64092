/*
 * Top-level clip JSON with a result flag and the nested data wrapper holding the clips.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class RecentClipResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("data")
    val data: RecentClipData
)

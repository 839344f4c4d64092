/*
 * Gson reads a batch of n-gram rows together with the language, table, start, end, count and
 * total_count values sent alongside it.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class NgramResponse(
    @SerializedName("language") val language: String,
    @SerializedName("table") val table: String,
    @SerializedName("start") val start: Int,
    @SerializedName("end") val end: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("total_count") val total_count: Int,
    @SerializedName("data") val data: List<NgramData>
)

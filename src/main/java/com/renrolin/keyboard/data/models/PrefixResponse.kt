/*
 * Gson maps a JSON page of prefix rows here, keeping its language, table name, start, end, count
 * and total_count values alongside the rows.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class PrefixResponse(
    @SerializedName("language")
    val language: String,

    @SerializedName("table")
    val table: String,

    @SerializedName("start")
    val start: Int,

    @SerializedName("end")
    val end: Int,

    @SerializedName("count")
    val count: Int,

    @SerializedName("total_count")
    val total_count: Int,

    @SerializedName("data")
    val data: List<PrefixSuggestion>
)

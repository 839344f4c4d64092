/*
 * Wraps a batch of vocabulary words read by Gson from JSON, with the language, table, start, end,
 * count and total_count values beside the word list.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class VocabResponse(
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
    val data: List<VocabData>
)

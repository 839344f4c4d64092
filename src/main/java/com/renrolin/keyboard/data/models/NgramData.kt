/*
 * One n-gram row read by Gson: a context string, the id of the next word, and its frequency.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class NgramData(
    @SerializedName("id") val id: Int,
    @SerializedName("context") val context: String,
    @SerializedName("next_word_id") val next_word_id: Int,
    @SerializedName("frequency") val frequency: Int
)

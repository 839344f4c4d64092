/*
 * Carries one vocabulary word and its numeric id, mapped by Gson from JSON.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class VocabData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("word")
    val word: String
)

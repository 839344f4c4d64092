/*
 * One prefix row from the JSON data list, linking a prefix string to a suggestion_id number.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class PrefixSuggestion(
    @SerializedName("id")
    val id: Int,

    @SerializedName("prefix")
    val prefix: String,

    @SerializedName("suggestion_id")
    val suggestion_id: Int
)

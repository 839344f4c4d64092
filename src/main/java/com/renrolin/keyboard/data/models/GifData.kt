/*
 * Gson target for a reply whose "data" array lists GifObject entries.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifData(
    @SerializedName("data")
    val data: List<GifObject>
)

/*
 * Gson reads the JSON keys result and data into one response wrapper.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("data") val data: GifData
)

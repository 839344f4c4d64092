/*
 * Top-level Gson shape for a categories reply; its "data" object holds GifCategoriesData.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifCategoriesResponse(
    @SerializedName("data")
    val data: GifCategoriesData
)

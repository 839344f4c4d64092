/*
 * Wraps the "categories" JSON array, which Gson maps into GifCategory items.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifCategoriesData(
    @SerializedName("categories")
    val categories: List<GifCategory>
)

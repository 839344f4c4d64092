/*
 * Gson maps the JSON keys id, title and file onto one GIF entry's fields.
 */
package com.renrolin.keyboard.data.models

import com.google.gson.annotations.SerializedName

data class GifObject(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("file") val file: GifFile
)

/*
 * Groups GIF strings under a query and position; id defaults to zero and isSticker to false.
 */
package com.renrolin.keyboard.data.models

data class GifPackage(
    val id: Long = 0L,
    val position: Long,
    val query: String,
    val gifs: List<String>,
    val isSticker: Boolean = false
)

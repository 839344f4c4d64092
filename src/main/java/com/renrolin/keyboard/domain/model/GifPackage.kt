/*
 * Groups GIF strings under a query, with a position and an isSticker flag that defaults to false.
 */
package com.renrolin.keyboard.domain.model

data class GifPackage(
    val id: Long = 0,
    val position: Long,
    val query: String,
    val gifs: List<String>,
    val isSticker: Boolean = false
)

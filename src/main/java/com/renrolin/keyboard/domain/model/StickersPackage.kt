/*
 * Groups sticker strings under a query, with a position, and has the same fields as GifPackage.
 */
package com.renrolin.keyboard.domain.model

data class StickersPackage(
    val id: Long = 0,
    val position: Long,
    val query: String,
    val gifs: List<String>,
    val isSticker: Boolean = false
)

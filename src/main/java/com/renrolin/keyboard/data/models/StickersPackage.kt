/*
 * Groups a query string with its gifs list and position; id defaults to 0 and isSticker to false.
 */
package com.renrolin.keyboard.data.models

data class StickersPackage(
    val id: Long = 0,
    val position: Long,
    val query: String,
    val gifs: List<String>,
    val isSticker: Boolean = false
)

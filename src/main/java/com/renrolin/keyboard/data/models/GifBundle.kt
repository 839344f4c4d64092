/*
 * Describes a GIF bundle by id, name and item count, with three flags defaulting to false.
 */
package com.renrolin.keyboard.data.models

data class GifBundle(
    val id: Long,
    val name: String,
    val quantity: Int,
    val isDownloaded: Boolean = false,
    val isSticker: Boolean = false,
    val isPremium: Boolean = false
)

/*
 * Describes one GIF, where only url is required and id, slug and title default to zero or empty.
 */
package com.renrolin.keyboard.domain.model

data class UnifiedGif(
    val id: Long = 0,
    val slug: String = "",
    val url: String,
    val title: String = ""
)

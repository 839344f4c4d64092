/*
 * The defaults give a loading state with an empty query, no GIFs and no error.
 */
package com.renrolin.keyboard.data.models

data class GifState(
    val loading: Boolean = true,
    val query: String = "",
    val gifs: List<UnifiedGifModel> = emptyList(),
    val error: String? = null
)

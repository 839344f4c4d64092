package com.renrolin.keyboard.api

import com.renrolin.keyboard.data.models.GifCategoriesResponse
import com.renrolin.keyboard.data.models.GifResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The GIF and sticker API (Klipy). Paths are relative to a base URL that holds the API key's
 * placeholder, which the API-key interceptor replaces; offset is the page asked for.
 */
interface GifApiService {
    @GET("gifs/trending")
    suspend fun getTrendingGifs(@Query("page") offset: Int): GifResponse

    @GET("gifs/search")
    suspend fun getGifsByTag(@Query("q") tag: String?, @Query("page") offset: Int): GifResponse

    @GET("gifs/categories")
    suspend fun getGifCategories(): GifCategoriesResponse

    @GET("stickers/trending")
    suspend fun getTrendingStickers(@Query("page") offset: Int): GifResponse

    @GET("stickers/search")
    suspend fun getStickersByTag(@Query("q") tag: String?, @Query("page") offset: Int): GifResponse

    @GET("stickers/categories")
    suspend fun getStickerCategories(): GifCategoriesResponse
}

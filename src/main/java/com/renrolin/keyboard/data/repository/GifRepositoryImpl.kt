package com.renrolin.keyboard.data.repository

import com.renrolin.keyboard.api.GifApiService
import com.renrolin.keyboard.data.models.GifCategory
import com.renrolin.keyboard.db.dao.GifsPackageDao_Impl

class GifRepositoryImpl(
    private val dao: GifsPackageDao_Impl,
    private val api: GifApiService
){

    suspend fun getTrendingGifs(offset : Int) =
        api.getTrendingGifs(offset).data.data.map { it.toDomain() }

    /**
     * The nullable tag goes to the API unchanged.
     */
    suspend fun searchGifs(tag :String?, offset : Int) =
        api.getGifsByTag(tag , offset).data.data.map { it.toDomain() }

    suspend fun getGifCategories() : List<GifCategory> {
        return api.getGifCategories().data.categories
    }

    suspend fun getTrendingStickers(offset: Int) =
        api.getTrendingStickers(offset).data.data.map { it.toDomain() }

    suspend fun searchStickers(tag: String?, offset: Int) =
        api.getStickersByTag(tag,offset).data.data.map { it.toDomain() }

    /**
     * Sticker categories share the GifCategory type used for GIFs.
     */
    suspend fun getStickerCategories() : List<GifCategory> {
        return api.getStickerCategories().data.categories
    }

}

/*
 * Carries the dictionary section's native and banner ad IDs and its ad type number, deserialized
 * from JSON by Gson.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * The ID defaults read the same native and banner string resources as the other config sections.
 */
data class DictionaryConfig(
    @SerializedName("native_ad_id")
    val nativeAdId: String = MyApplicationClass.getContext().getString(R.string.native_ad_id),
    @SerializedName("banner_ad_id")
    val bannerAdId: String = MyApplicationClass.getContext().getString(R.string.banner_ad_id),
    @SerializedName("dictionary_screen_ad_type")
    val dictionaryScreenAdType: Int = 1,

    )

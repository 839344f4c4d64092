/*
 * Holds native and banner ad IDs plus top and bottom ad type codes, each read from a JSON key
 * through Gson's @SerializedName.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * All parameters have defaults, so a missing key keeps its default; the IDs reuse the string
 * resources HomeConfig falls back to.
 */
data class InputLanguageConfig(
    @SerializedName("native_ad_id")
    val nativeAdId: String = MyApplicationClass.getStringG(R.string.native_ad_id),
    @SerializedName("banner_ad_id")
    val bannerAdId: String = MyApplicationClass.getStringG(R.string.banner_ad_id),
    @SerializedName("language_ad_type_top")
    val languageAdTypeTop: Int = 1,
    @SerializedName("language_ad_type_bottom")
    val languageAdTypeBottom: Int = 2,
)

/*
 * Describes the ad unit IDs and ad type numbers for the app-language section, which Gson maps from
 * the JSON keys given in each SerializedName.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
 * keys missing from the JSON keep these defaults. The string defaults read resources through
 * MyApplicationClass.getContext(), which must already return a context.
 */
data class AppLanguage(
    @SerializedName("language_native_ad_id")
    val languageNativeAdId: String = MyApplicationClass.getContext()
        .getString(R.string.native_ad_id),
    @SerializedName("language_banner_ad_id")
    val languageBannerAdId: String = MyApplicationClass.getContext()
        .getString(R.string.banner_ad_id),
    @SerializedName("language_ad_type_bottom")
    val languageAdTypeBottom: Int = 2,
    @SerializedName("language_ad_type_top")
    val languageAdTypeTop: Int = 1,
)

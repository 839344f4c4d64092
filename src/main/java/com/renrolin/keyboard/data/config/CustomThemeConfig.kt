/*
 * Holds the custom-theme section's ad unit IDs, its ad type number and a save counter, read from
 * JSON by Gson with string-resource defaults.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * The three IDs default to the same shared native, banner and interstitial resource strings used
 * by the other sections, so missing keys fall back to them.
 */
data class CustomThemeConfig(
    @SerializedName("native_ad_id")
    val nativeAdId: String = MyApplicationClass.getContext().getString(R.string.native_ad_id),
    @SerializedName("banner_ad_id")
    val bannerAdId: String = MyApplicationClass.getContext().getString(R.string.banner_ad_id),
    @SerializedName("interstitial_ad_id")
    val interstitialAdId: String = MyApplicationClass.getContext().getString(R.string.interstitial_ad_id),
    @SerializedName("custom_theme_ad_type")
    val customThemeAdType: Int = 1,
    @SerializedName("counter_save_interstitial")
    val counterSaveInterstitial: Int = 2,
)

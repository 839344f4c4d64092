/*
 * Holds translator settings read from JSON through Gson: a server-busy flag, ad unit ids and an ad
 * type. Absent keys keep their defaults, and the ids fall back to the same shared string resources
 * used elsewhere.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * The JSON keys "native_ad_id" and "banner_ad_id" map to fields with a translator prefix. All
 * defaults are evaluated at construction, which reads MyApplicationClass.INSTANCE.
 */
data class TranslatorConfig(
    @SerializedName("is_server_busy")
    val isServerBusy: Boolean = false,

    @SerializedName("interstitial_ad_id")
    val interstitialAdId: String = MyApplicationClass.INSTANCE.getString(R.string.interstitial_ad_id),

    @SerializedName("show_translate_interstitial_ad")
    val showTranslateInterstitialAd: Boolean = true,

    @SerializedName("native_ad_id")
    val translatorNativeAdId: String = MyApplicationClass.INSTANCE.getString(R.string.native_ad_id),

    @SerializedName("banner_ad_id")
    val translatorBannerAdId: String = MyApplicationClass.INSTANCE.getString(R.string.banner_ad_id),

    @SerializedName("translator_ad_type")
    val translatorAdType: Int = 1,
)

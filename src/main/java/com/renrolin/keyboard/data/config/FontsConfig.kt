/*
 * Holds the ad unit ids, a tab-switch counter, ad type numbers and ad toggles for the font list,
 * preview and apply flows, each keyed by the JSON name in its SerializedName annotation so Gson
 * can fill it. A key absent from the JSON keeps the default written beside it.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it,
 * which is how missing keys keep their defaults. Those defaults call
 * MyApplicationClass.instance.getString during construction, so that instance must already exist.
 * Both native ids share one resource, as do both banner ids and both interstitial ids.
 */
data class FontsConfig(
    @SerializedName("fonts_list_native_ad_id")
    val fontsListNativeAdId: String = MyApplicationClass.instance.getString(R.string.native_ad_id),

    @SerializedName("fonts_list_banner_ad_id")
    val fontsListBannerAdId: String = MyApplicationClass.instance.getString(R.string.banner_ad_id),

    @SerializedName("fonts_preview_native_ad_id")
    val fontsPreviewNativeAdId: String = MyApplicationClass.instance.getString(R.string.native_ad_id),

    @SerializedName("fonts_preview_banner_ad_id")
    val fontsPreviewBannerAdId: String = MyApplicationClass.instance.getString(R.string.banner_ad_id),

    @SerializedName("fonts_apply_interstitial_ad_id")
    val fontsApplyInterstitialAdId: String = MyApplicationClass.instance.getString(R.string.interstitial_ad_id),

    @SerializedName("tabs_counter_interstitial_ad_id")
    val tabsCounterInterstitialAdId: String = MyApplicationClass.instance.getString(R.string.interstitial_ad_id),

    @SerializedName("counter_fonts_tab_switch")
    val counterFontsTabSwitch: Int = 3,

    @SerializedName("reward_ad_id")
    val rewardAdId: String = MyApplicationClass.instance.getString(R.string.reward_ad_id),

    @SerializedName("font_list_ad_type")
    val fontListAdType: Int = 2,

    @SerializedName("font_preview_ad_type")
    val fontPreviewAdType: Int = 2,

    @SerializedName("show_apply_interstitial_ad")
    val showApplyInterstitialAd: Boolean = true,
    @SerializedName("show_apply_rewarded_ad")
    val showApplyRewardedAd: Boolean = true,
)

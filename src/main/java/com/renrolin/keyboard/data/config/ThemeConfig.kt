/*
 * Holds theme-screen ad settings read from JSON through Gson, where each field's key comes from
 * its SerializedName. Any key missing from the JSON keeps its Kotlin default. The ad unit id
 * defaults come from string resources, so both native ids share one resource, and so do both
 * banner ids and both interstitial ids. The flags and counts default to literals: both ad types
 * and the category index to 1, and the tab switch counter to 3.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson uses it to keep defaults for absent keys. Each construction reads resources through
 * MyApplicationClass.INSTANCE, so that instance must be available before any ThemeConfig is built.
 */
data class ThemeConfig(
    @SerializedName("theme_list_native_ad_id")
    val themeListNativeAdId: String = MyApplicationClass.INSTANCE.getString(R.string.native_ad_id),

    @SerializedName("theme_list_banner_ad_id")
    val themeListBannerAdId: String = MyApplicationClass.INSTANCE.getString(R.string.banner_ad_id),

    @SerializedName("theme_preview_native_ad_id")
    val themePreviewNativeAdId: String = MyApplicationClass.INSTANCE.getString(R.string.native_ad_id),

    @SerializedName("theme_preview_banner_ad_id")
    val themePreviewBannerAdId: String = MyApplicationClass.INSTANCE.getString(R.string.banner_ad_id),

    @SerializedName("theme_apply_interstitial_ad_id")
    val themeApplyInterstitialAdId: String = MyApplicationClass.INSTANCE.getString(R.string.interstitial_ad_id),

    // Interstitial ad id for counter tab switch
    @SerializedName("tabs_counter_interstitial_ad_id")
    val tabsCounterInterstitialAdId: String = MyApplicationClass.INSTANCE.getString(R.string.interstitial_ad_id),

    // RewardedAd
    @SerializedName("reward_ad_id")
    val rewardAdId: String = MyApplicationClass.INSTANCE.getString(R.string.reward_ad_id),

    @SerializedName("theme_list_ad_type")
    val themeListAdType: Int = 1,

    @SerializedName("theme_preview_ad_type")
    val themePreviewAdType: Int = 1,

    // Theme Interstitial ad config
    @SerializedName("show_apply_interstitial_ad")
    val showApplyInterstitialAd: Boolean = true,

    // Theme RewardedAd config
    @SerializedName("show_apply_rewarded_ad")
    val showApplyRewardedAd: Boolean = true,

    // Default selected category index
    @SerializedName("default_selected_category_index")
    val defaultSelectedCategoryIndex: Int = 1,

    // Number of theme tab switches counted for the tab switch interstitial
    @SerializedName("counter_theme_tab_switch")
    val counterThemeTabSwitch: Int = 3
)

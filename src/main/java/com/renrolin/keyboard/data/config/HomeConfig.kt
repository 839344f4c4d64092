/*
 * Holds ad unit IDs, integer ad type codes, two click counters and a premium-button flag, each
 * bound to a JSON key through Gson's @SerializedName. Any key absent from the parsed JSON keeps
 * the default given here: ID strings come from app string resources, and the numbers and flag are
 * literals.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
 * which is what lets missing keys fall back to these values; a parameter added without a default
 * would lose that constructor. Defaults run on each construction, calling getStringG at that
 * moment.
 */
data class HomeConfig(
    @SerializedName("keyboard_layout_banner_ad_id")
    val keyboardLayoutBannerAdId: String = MyApplicationClass.getStringG(R.string.banner_ad_id),
    @SerializedName("keyboard_layout_native_ad_id")
    val keyboardLayoutNativeAdId: String = MyApplicationClass.getStringG(R.string.native_ad_id),
    @SerializedName("native_ad_id")
    val nativeAdId: String = MyApplicationClass.getStringG(R.string.native_ad_id),
    @SerializedName("banner_ad_id")
    val bannerAdId: String = MyApplicationClass.getStringG(R.string.banner_ad_id),
    @SerializedName("home_interstitial_ad_id")
    val homeInterstitialAdId: String = MyApplicationClass.getStringG(R.string.interstitial_ad_id),
    @SerializedName("premium_interstitial_ad_id")
    val premiumInterstitialAdId: String = MyApplicationClass.getStringG(R.string.interstitial_ad_id),
    @SerializedName("home_ad_type")
    val homeAdType: Int = 3,
    @SerializedName("counter_home_item_click")
    val counterHomeItemClick: Int = 3,
    @SerializedName("counter_premium_interstitial")
    val counterPremiumInterstitial: Int = 2,
    @SerializedName("keyboard_layout_ad_type_bottom")
    val keyboardLayoutAdTypeBottom: Int = 2,
    @SerializedName("keyboard_layout_ad_type_top")
    val keyboardLayoutAdTypeTop: Int = 1,
    @SerializedName("show_premium_button")
    val showPremiumButton: Boolean = false

)

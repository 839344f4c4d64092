/*
 * Holds the onboarding flow's ad unit IDs, top and bottom ad type codes and show flags, each
 * mapped by @SerializedName to a JSON key for Gson.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * Ad IDs default to the same resource strings as KeyboardSettingsConfig; the bottom ad type
 * defaults to 2 and the top to 1, and only the premium screen flag defaults to false.
 */
data class OnBoardingConfig(
    @SerializedName("onboarding_native_ad_id") val onboardingNativeAdId: String = MyApplicationClass.getString(R.string.native_ad_id),
    @SerializedName("onboarding_banner_ad_id") val onboardingBannerAdId: String = MyApplicationClass.getString(R.string.banner_ad_id),
    @SerializedName("onboarding_interstitial_ad_id") val onboardingInterstitialAdId: String = MyApplicationClass.getString(R.string.interstitial_ad_id),
    @SerializedName("onboarding_ad_type_bottom") val onboardingAdTypeBottom: Int = 2,
    @SerializedName("onboarding_ad_type_top") val onboardingAdTypeTop: Int = 1,
    @SerializedName("show_onboarding_screen") val showOnboardingScreen: Boolean = true,
    @SerializedName("show_onboarding_interstitial_ad") val showOnboardingInterstitialAd: Boolean = true,
    @SerializedName("show_premium_screen") val showPremiumScreen: Boolean = false,
)

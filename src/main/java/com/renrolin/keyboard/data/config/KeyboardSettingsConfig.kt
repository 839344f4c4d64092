/*
 * Holds the ad unit IDs, per-screen ad type codes and click counters for the keyboard settings
 * screens, each bound by @SerializedName to a snake_case JSON key for Gson. Since every parameter
 * has a default, Kotlin also emits a no-argument constructor that Gson can use, so keys missing
 * from the JSON keep their defaults.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * The three ad IDs fall back to shared resource strings, and all eight screen ad types default to
 * 1.
 */
data class KeyboardSettingsConfig(
    @SerializedName("native_ad_id") val nativeAdId: String = MyApplicationClass.getString(R.string.native_ad_id),
    @SerializedName("banner_ad_id") val bannerAdId: String = MyApplicationClass.getString(R.string.banner_ad_id),
    @SerializedName("interstitial_ad_id") val interstitialAdId: String = MyApplicationClass.getString(R.string.interstitial_ad_id),
    @SerializedName("setting_ad_type") val settingAdType: Int = 1,
    @SerializedName("suggestions_screen_ad_type") val suggestionsScreenAdType: Int = 1,
    @SerializedName("corrections_screen_ad_type") val correctionsScreenAdType: Int = 1,
    @SerializedName("topbar_layout_screen_ad_type") val topbarLayoutScreenAdType: Int = 1,
    @SerializedName("sound_and_vibration_screen_ad_type") val soundAndVibrationScreenAdType: Int = 1,
    @SerializedName("gestures_screen_ad_type") val gesturesScreenAdType: Int = 1,
    @SerializedName("emoji_screen_ad_type") val emojiScreenAdType: Int = 1,
    @SerializedName("clipboard_screen_ad_type") val clipboardScreenAdType: Int = 1,
    @SerializedName("counter_settings_item_click") val counterSettingsItemClick: Int = 3,
    @SerializedName("counter_settings_back_press_click") val counterSettingsBackPressClick: Int = 0,
)

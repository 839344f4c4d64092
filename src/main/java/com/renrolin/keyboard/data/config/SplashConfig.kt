/*
 * Holds advertising settings for the splash flow and for app-open ads shown on resume, with each
 * property mapped by Gson to a snake_case JSON key. Any argument left out when the object is built
 * takes a default, either a string resource or a fixed number.
 */
package com.renrolin.keyboard.data.config

import com.google.gson.annotations.SerializedName
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass

/**
 * The id defaults call MyApplicationClass.instance.getString during construction, so that instance
 * must already be set before any SplashConfig is created. Both interstitial scenario ids share one
 * resource, and all three app-open ids share another.
 */
data class SplashConfig(
    @SerializedName("native_ad_id") val nativeAdId: String = MyApplicationClass.instance.getString(R.string.native_ad_id),
    @SerializedName("interstitial_1st_scenario_id") val interstitial1stScenarioId: String = MyApplicationClass.instance.getString(R.string.interstitial_ad_id),
    @SerializedName("interstitial_2nd_scenario_id") val interstitial2ndScenarioId: String = MyApplicationClass.instance.getString(R.string.interstitial_ad_id),
    @SerializedName("app_open_1st_scenario_id") val appOpen1stScenarioId: String= MyApplicationClass.instance.getString(R.string.open_ad_id),
    @SerializedName("app_open_2nd_scenario_id") val appOpen2ndScenarioId: String= MyApplicationClass.instance.getString(R.string.open_ad_id),
    @SerializedName("resume_app_open_ad_id") val resumeAppOpenAdId: String= MyApplicationClass.instance.getString(R.string.open_ad_id),
    @SerializedName("scenario") val scenario: Int = 1,
    @SerializedName("splash_ad_type") val splashAdType: Int = 3,
    @SerializedName("splash_full_screen_ad_type") val splashFullScreenAdType: Int = 1,
    @SerializedName("show_resume_open_ad") val showResumeOpenAd: Boolean= true,
    @SerializedName("splash_ad_time_out") val splashAdTimeout: Long = 5000,
    @SerializedName("resume_ad_time_out") val resumeAdTimeout: Long = 5000
)

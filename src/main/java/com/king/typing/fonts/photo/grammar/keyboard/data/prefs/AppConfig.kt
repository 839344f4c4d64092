/*
 * Keeps app-wide ad settings in one mutable singleton. The ad unit IDs start from string
 * resources, and every ad flag starts enabled. applyConfig takes JSON text and overwrites these
 * fields. In a release build it replaces both the IDs and the flags inside one try block. In a
 * debug build it leaves the resource IDs alone and reads only the flags. Both paths then read the
 * "others" block, and callers see whatever was last assigned.
 */
package com.king.typing.fonts.photo.grammar.keyboard.data.prefs

import com.king.typing.fonts.photo.grammar.keyboard.AppController.Companion.app
import com.king.typing.fonts.photo.grammar.keyboard.R
import org.json.JSONObject

object AppConfig {
    /**
     * applyConfig never reads or writes this field, so it keeps whatever value is assigned at
     * runtime; it starts false.
     */
    var isOpenAdLoading=false

    var showTempResumeOpenAd = true
    /**
     * Reads the is_debug_build boolean resource on every call; applyConfig calls it once to choose
     * which parts of the JSON it applies.
     */
    fun isDebug(): Boolean {
        return app.resources.getBoolean(R.bool.is_debug_build)
    }

    // FLAGS
    var isSplashOpen = true
    /**
     * All flags default to true, so every placement counts as enabled until applyConfig assigns a
     * value.
     */
    var showSplashAd = true
    var showAppOpenAd = true
    var showHomeBannerAd = true

    var showFontsNativeAd = true
    var showThemesNativeAd = true
    var showExitNativeAd = true

    var showThemesRewardedAd = true
    var showFontsRewardedAd = true

    var showHomeCounterInterstitialAd = true
    var showThemesDialogBannerAd = true
    var showFontDismissInterstitialAd = true
    var showThemesDismissInterstitialAd = true
    var showFontsDialogBannerAd = true

    var showFontsApplyInterstitialAd = true
    var showThemesApplyInterstitialAd = true

    //Others
    var showPremiumInStart = true
    /**
     * Starts at 2 and is replaced by the integer under others.counter_value.
     */
    var counterValue = 2

    //AD_IDS
    var splashInterstitialId: String =
        app.getString(R.string.splash_interstitial_id)
    var openAdId: String =
        app.getString(R.string.open_ad_id)
    var resumeOpenAdId: String =
        app.getString(R.string.app_open_resume_id)
    var bannerAdId: String = app.getString(R.string.banner_ad_id)
    var dialogThemeBannerAdId: String =
        app.getString(R.string.dialog_theme_banner_ad_id)
    var dialogFontBannerAdId: String =
        app.getString(R.string.dialog_font_banner_ad_id)
    var nativeAdFontsId: String =
        app.getString(R.string.native_ad_fonts_id)
    var nativeAdThemesId: String =
        app.getString(R.string.native_ad_themes_id)
    var nativeAdExitId: String =
        app.getString(R.string.native_ad_exit_id)
    var rewardedAdFontId: String =
        app.getString(R.string.rewarded_ad_fonts_id)
    var rewardedAdThemesId: String =
        app.getString(R.string.rewarded_ad_themes_id)
    var interstitialAdId: String =
        app.getString(R.string.interstitial_ad_id)

    /**
     * Expects an object with "ad_ids", "flags" and "others" blocks. For example,
     * flags.show_splash_ad false and others.counter_value 3 leave showSplashAd false and
     * counterValue 3.
     */
    fun applyConfig(json: String) {
        // JSONObject throws JSONException here on malformed text, before any field changes, and
        // applyConfig does not catch it.
        val root = JSONObject(json)
        if (!isDebug()) {
            try {
                // 1. Read Ad IDs
                val ids = root.getJSONObject("ad_ids")
                splashInterstitialId = ids.getString("splash_interstitial_id")
                openAdId = ids.getString("open_ad_id")
                resumeOpenAdId = ids.getString("app_open_resume_id")
                bannerAdId = ids.getString("banner_ad_id")

                dialogThemeBannerAdId = ids.getString("dialog_theme_banner_ad_id")
                dialogFontBannerAdId = ids.getString("dialog_font_banner_ad_id")

                nativeAdFontsId = ids.getString("native_ad_fonts_id")
                nativeAdThemesId = ids.getString("native_ad_themes_id")
                nativeAdExitId = ids.getString("native_ad_exit_id")

                rewardedAdFontId = ids.getString("rewarded_ad_font_id")
                rewardedAdThemesId = ids.getString("rewarded_ad_themes_id")

                // This is the last ID read. Because the flags follow in the same try block, a
                // missing ID key anywhere above also skips every flag below.
                interstitialAdId = ids.getString("interstitial_ad_id")

                // 2. Read Flags
                val flags = root.getJSONObject("flags")

                // Splash + App Open
                showSplashAd = flags.getBoolean("show_splash_ad")
                isSplashOpen = flags.getBoolean("is_splash_open")
                showAppOpenAd = flags.getBoolean("show_app_open_resume_ad")

                // Banner / Native
                showHomeBannerAd = flags.getBoolean("show_home_banner_ad")
                showHomeCounterInterstitialAd = flags.getBoolean("show_home_counter_interstitial_ad")
                showExitNativeAd = flags.getBoolean("show_exit_native_ad")

                showFontsNativeAd = flags.getBoolean("show_fonts_native_ad")
                showFontsRewardedAd = flags.getBoolean("show_fonts_rewarded_ad")
                showFontsDialogBannerAd = flags.getBoolean("show_fonts_dialog_banner_ad")
                showFontsApplyInterstitialAd = flags.getBoolean("show_fonts_apply_interstitial_ad")
                showFontDismissInterstitialAd = flags.getBoolean("show_fonts_dialog_dismiss_interstitial_ad")

                showThemesNativeAd = flags.getBoolean("show_themes_native_ad")
                showThemesRewardedAd = flags.getBoolean("show_themes_rewarded_ad")
                showThemesDialogBannerAd = flags.getBoolean("show_themes_dialog_banner_ad")
                showThemesDismissInterstitialAd = flags.getBoolean("show_themes_dialog_dismiss_interstitial_ad")
                showThemesApplyInterstitialAd = flags.getBoolean("show_themes_apply_interstitial_ad")

            } catch (e: Exception) {
                // Missing or malformed entries leave the values read so far in place
            }
        } else {



            // Debug builds skip ad_ids and keep the resource IDs. They read the flags without a
            // try block, so a missing block or key throws JSONException out of applyConfig. The
            // flags read before it stay set, and "others" is never read.
            val flags = root.getJSONObject("flags")

            // Splash + App Open
            showSplashAd = flags.getBoolean("show_splash_ad")
            isSplashOpen = flags.getBoolean("is_splash_open")
            showAppOpenAd = flags.getBoolean("show_app_open_resume_ad")

            // Banner / Native
            showHomeBannerAd = flags.getBoolean("show_home_banner_ad")
            showHomeCounterInterstitialAd = flags.getBoolean("show_home_counter_interstitial_ad")
            showExitNativeAd = flags.getBoolean("show_exit_native_ad")



            showFontsNativeAd = flags.getBoolean("show_fonts_native_ad")
            showFontsRewardedAd = flags.getBoolean("show_fonts_rewarded_ad")
            showFontsDialogBannerAd = flags.getBoolean("show_fonts_dialog_banner_ad")
            showFontsApplyInterstitialAd = flags.getBoolean("show_fonts_apply_interstitial_ad")
            showFontDismissInterstitialAd = flags.getBoolean("show_fonts_dialog_dismiss_interstitial_ad")

            showThemesNativeAd = flags.getBoolean("show_themes_native_ad")
            showThemesRewardedAd = flags.getBoolean("show_themes_rewarded_ad")
            showThemesDialogBannerAd = flags.getBoolean("show_themes_dialog_banner_ad")
            showThemesDismissInterstitialAd = flags.getBoolean("show_themes_dialog_dismiss_interstitial_ad")
            showThemesApplyInterstitialAd = flags.getBoolean("show_themes_apply_interstitial_ad")
        }

        // Runs in both branches, even after the release branch has caught an error. It is not
        // guarded, so a missing "others" block or key throws to the caller.
        val othersConfig = root.getJSONObject("others")
        showPremiumInStart = othersConfig.getBoolean("show_premium_in_start")
        // getInt accepts a number or numeric string. Any other value throws after
        // showPremiumInStart has already been updated.
        counterValue = othersConfig.getInt("counter_value")
    }
}

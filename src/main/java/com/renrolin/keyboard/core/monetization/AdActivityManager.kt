/*
 * Loads interstitial and app open ads and hands control back through callbacks, racing each load
 * against a delayed main-thread timeout. Each load makes a fresh boolean holder that starts true.
 * The timeout calls back only while the holder is still true, setting it false first, and the same
 * holder is passed to the load callback. The interstitial kept in mInterstitialAd is read by
 * showInterstitialAdCallBack and cleared by InterstitialAdCallback once the ad closes or fails.
 */
package com.renrolin.keyboard.core.monetization

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import kotlin.jvm.internal.Ref

object AdActivityManager {

    var mInterstitialAd: InterstitialAd? = null
    var delayedRunnable: Runnable? = null

    fun loadInterstitialAd(adUnitId: String, screenName: String, eventName: String = "", callback: () -> Unit) {
        // An already loaded ad skips both the request and the logging, and the callback is posted
        // to the main looper rather than run inline.
        if (mInterstitialAd != null) {
            AppConfig.isShowingAd = true
            Handler(Looper.getMainLooper()).post { callback.invoke() }
            return
        }

        EventsManager.logEvent(screenName, "${eventName}_interstitial_ad_requested")
        AppConfig.isShowingAd = true

        val isActive = Ref.BooleanRef()
        isActive.element = true
        // After 5000 ms, if the holder is still true, the flow stops waiting: isShowingAd is
        // cleared and callback runs once.
        startHandler(5000L) { if (isActive.element) { AppConfig.isShowingAd = false; isActive.element = false; callback() } }

        val screen = AdRequest.Builder(adUnitId).build()
        InterstitialAd.load(screen, InterstitialLoadCallback(screenName, isActive, callback))
    }

    /**
     * Shows the loaded interstitial, with onDismiss once it is closed; without one (none loaded,
     * or it failed) onDismiss runs at once.
     */
    fun showInterstitialAdCallBack(activity: Activity, onDismiss: () -> Unit) {
        val ad = mInterstitialAd
        if (ad == null) {
            AppConfig.isShowingAd = false
            onDismiss()
        } else {
            ad.setAdEventCallback(InterstitialAdCallback(activity, { onDismiss() }, "", ""))
            ad.show(activity)
        }
    }

    // --- SPLASH LOADERS ---
    fun loadSplashOpenAd(activity: Activity, callback: () -> Unit) {
        EventsManager.logEvent("SplashScreen", "splash_screen_app_open_ad_requested")
        val isActive = Ref.BooleanRef()
        isActive.element = true

        // This is the same timeout as in the screen loader, but its length comes from splash
        // config and isShowingAd is left unchanged.
        startHandler(AppConfig.splash.splashAdTimeout) { if (isActive.element) { isActive.element = false; callback() } }

        // Scenario 1 picks the first-scenario unit id, and any other value, for example 2 or 0,
        // picks the second.
        val adId = if(AppConfig.splash.scenario == 1) AppConfig.splash.appOpen1stScenarioId else AppConfig.splash.appOpen2ndScenarioId
        val screen = AdRequest.Builder(adId).build()

        AppOpenAd.load(screen, AppOpenLoadCallback(isActive, activity, callback))
    }

    fun startHandler(delayMillis: Long, runnable: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Only the latest runnable is kept in delayedRunnable, so a second call replaces the
        // reference while the first stays posted.
        delayedRunnable = CallbackRunnable(runnable)
        handler.postDelayed(delayedRunnable!!, delayMillis)
    }

    fun loadInterstitialAd(callback: () -> Unit) {
        EventsManager.logEvent("SplashScreen", "splash_screen_interstitial_ad_requested")
        val isActive = Ref.BooleanRef()
        isActive.element = true

        startHandler(AppConfig.splash.splashAdTimeout) { if (isActive.element) { isActive.element = false; callback() } }

        val adId = if(AppConfig.splash.scenario == 1) AppConfig.splash.interstitial1stScenarioId else AppConfig.splash.interstitial2ndScenarioId
        val screen = AdRequest.Builder(adId).build()

        InterstitialAd.load(screen, SplashInterstitialLoadCallback(isActive, callback))
    }
}

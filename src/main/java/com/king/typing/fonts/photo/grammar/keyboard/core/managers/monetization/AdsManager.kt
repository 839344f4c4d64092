/*
 * Loads AdMob ads for the splash screen and for in-app interstitials, reporting each request,
 * load, failure or timeout through callEvent. The splash path either shows an app-open ad or
 * preloads an interstitial, racing the load against a main-thread timeout so its callback runs
 * once, whichever finishes first. A single delayedRunnable is shared by both splash paths and
 * cleared by cancelHandler. Loaded interstitials are stored in mInterstitialAd, and the public
 * loadInterstitialAd reuses a stored one instead of requesting again.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.callEvent
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.runDelayed
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig

object AdsManager {

    /**
     * Last interstitial loaded by either load path; set to null after a failed load. A non-null
     * value makes the public loadInterstitialAd return at once.
     */
    var mInterstitialAd: InterstitialAd? = null
    private var delayedRunnable: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    var currentCounterValue = 0

    /**
     * AppConfig.isSplashOpen selects an app-open ad that is shown right away; otherwise an
     * interstitial is only loaded, not shown, before adCallBack runs.
     */
    fun loadSplashAd(activity: Activity, adCallBack: () -> Unit) {
        if (AppConfig.isSplashOpen) {
            loadSplashOpenAd(activity) { adCallBack.invoke() }
        } else {
            loadInterstitialAd(activity) { adCallBack.invoke() }
        }
    }

    private fun loadInterstitialAd(activity: Activity, callback: () -> Unit) {
        // isReady ensures callback runs at most once: whichever of timeout, load or failure
        // arrives first clears it, and later arrivals skip the callback.
        var isReady = true
        // After 7 seconds without a load result the splash proceeds; a later successful load still
        // stores the ad in mInterstitialAd.
        startHandler(7000L) {
            if (isReady) {
                activity.callEvent(
                    "splash",
                    "interstitial_ad_missed"
                )
                isReady = false
                callback.invoke()
            }
        }
        activity.callEvent(
            "splash",
            "interstitial_ad_requested"
        )
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            AppConfig.splashInterstitialId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    AdMobRevenueTracker.attachPaidListener(
                        interstitialAd,
                        "Interstitial_splash"
                    )
                    if (isReady) {
                        cancelHandler()
                        isReady = false
                        // Runs the callback half a second after the load rather than at once.
                        runDelayed(500L) { callback.invoke() }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    activity.callEvent(
                        "splash",
                        "interstitial_ad_failed"
                    )
                    mInterstitialAd = null
                    if (isReady) {
                        cancelHandler()
                        isReady = false
                        callback.invoke()
                    }
                }
            }
        )
    }

    private fun loadSplashOpenAd(activity: Activity, callback: () -> Unit) {
        var isReady = true
        // The app-open timeout is 8 seconds; an ad loading after it is neither shown nor logged as
        // loaded, though its paid listener is still attached.
        startHandler(8000L) {
            if (isReady) {
                activity.callEvent(
                    "splash",
                    "open_ad_missed"
                )
                isReady = false
                callback.invoke()
            }
        }

        activity.callEvent(
            "splash",
            "open_ad_requested"
        )
        val adRequest: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(activity,
            AppConfig.openAdId,
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    AdMobRevenueTracker.attachPaidListener(ad, "AppOpen_splash")
                    if (isReady) {
                        activity.callEvent(
                            "splash",
                            "open_ad_loaded"
                        )
                        cancelHandler()
                        isReady = false
                        // Here callback waits for the user to dismiss the ad rather than running
                        // when it loads.
                        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                callback.invoke()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                callback.invoke()
                            }

                            override fun onAdShowedFullScreenContent() {
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                            }

                        })
                        ad.show(activity)
                    }
                }

                // Unlike the interstitial path, a failure after the timeout logs no event.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (isReady) {
                        activity.callEvent(
                            "splash",
                            "open_ad_failed"
                        )
                        cancelHandler()
                        isReady = false
                        callback.invoke()
                    }
                }
            })
    }

    /**
     * Each call overwrites the single delayedRunnable, so cancelHandler can only target the most
     * recently started timeout.
     */
    private fun startHandler(delayInMills: Long, action: () -> Unit) {
        val handler = mainHandler
        delayedRunnable = Runnable {
            action.invoke()
        }
        handler.postDelayed(delayedRunnable!!, delayInMills)
    }

    fun cancelHandler() {
        val handler = mainHandler
        delayedRunnable?.let { handler.removeCallbacks(it) }
        delayedRunnable = null
    }

    /**
     * Unlike the splash loader this has no timeout: callback runs on load, on failure, or
     * immediately when an interstitial is already cached. Events are tagged with eventActionName.
     */
    fun loadInterstitialAd(activity: (Activity), eventActionName: String, callback: () -> Unit) {
        if (mInterstitialAd != null) {
            callback.invoke()
            return
        }

        activity.callEvent(
            eventActionName,
            "requested"
        )

        val adRequest: AdRequest = AdRequest.Builder().build()

        InterstitialAd.load(activity,
            AppConfig.interstitialAdId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity.callEvent(
                        eventActionName,
                        "loaded"
                    )
                    AdMobRevenueTracker.attachPaidListener(
                        interstitialAd,
                        "${eventActionName}_interstitial"
                    )
                    // Stored before callback so that code run by callback already finds the ad in
                    // mInterstitialAd.
                    mInterstitialAd = interstitialAd
                    callback.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    activity.callEvent(
                        eventActionName,
                        "failed"
                    )
                    // Failure still invokes callback, so callers continue either way and must
                    // check mInterstitialAd for null.
                    mInterstitialAd = null
                    callback.invoke()
                }
            }
        )
    }

}

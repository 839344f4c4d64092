package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import kotlin.jvm.internal.Ref

// The load callbacks of AdActivityManager. Each acts only while isActive is still set, so the
// load result and the timeout never both continue the flow.

/** Runs a plain function as a Runnable (posted timeouts, UI-thread continuations). */
class CallbackRunnable(private val runnable: () -> Unit) : Runnable {
    override fun run() {
        runnable()
    }
}

/** A screen's interstitial: keeps the loaded ad for the caller to show, then continues. */
class InterstitialLoadCallback(
    private val screenName: String,
    private val isActive: Ref.BooleanRef,
    private val callback: () -> Unit
) : AdLoadCallback<InterstitialAd> {
    override fun onAdLoaded(ad: InterstitialAd) {
        AdActivityManager.mInterstitialAd = ad
        EventsManager.logEvent(screenName, "interstitial_ad_loaded")
        if (isActive.element) {
            isActive.element = false
            callback()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        EventsManager.logEvent(screenName, "interstitial_ad_failed")
        if (isActive.element) {
            isActive.element = false
            AppConfig.isShowingAd = false
            callback()
        }
    }
}

/** The splash's app-open ad: shows it as soon as it loads; the flow goes on when it closes. */
class AppOpenLoadCallback(
    private val isActive: Ref.BooleanRef,
    private val activity: Activity,
    private val callback: () -> Unit
) : AdLoadCallback<AppOpenAd> {
    override fun onAdLoaded(ad: AppOpenAd) {
        if (isActive.element) {
            isActive.element = false
            ad.setAdEventCallback(SplashOpenAdCallback(activity, callback))
            ad.show(activity)
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        EventsManager.logEvent("SplashScreen", "splash_screen_app_open_ad_failed")
        if (isActive.element) {
            isActive.element = false
            callback()
        }
    }
}

/** The splash's interstitial: keeps the loaded ad for the splash to show, then continues. */
class SplashInterstitialLoadCallback(
    private val isActive: Ref.BooleanRef,
    private val callback: () -> Unit
) : AdLoadCallback<InterstitialAd> {
    override fun onAdLoaded(ad: InterstitialAd) {
        AdActivityManager.mInterstitialAd = ad
        if (isActive.element) {
            isActive.element = false
            callback()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        EventsManager.logEvent("SplashScreen", "splash_screen_interstitial_ad_failed")
        if (isActive.element) {
            isActive.element = false
            callback()
        }
    }
}

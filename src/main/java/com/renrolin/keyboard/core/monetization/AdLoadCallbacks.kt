package com.renrolin.keyboard.core.monetization

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import java.util.Date
import kotlin.jvm.internal.Ref

// The load callbacks of AdActivityManager and AppOpenAdManager. Each goes on only while its
// shared flag (isActive, isWaiting) is still set, so the load result and the timeout never both
// continue the flow.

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

/**
 * The splash's app-open ad: shows it as soon as it loads; the flow goes on when it closes. The
 * resume form, with [manager] (AppOpenAdManager's request on return to the foreground), ends the
 * manager's loading either way and keeps a loaded ad there; before the timeout, and while its
 * activity is still in front, the manager then shows it.
 */
class AppOpenLoadCallback(
    private val isActive: Ref.BooleanRef,
    private val activity: Activity,
    private val callback: () -> Unit,
    private val manager: AppOpenAdManager? = null
) : AdLoadCallback<AppOpenAd> {
    constructor(manager: AppOpenAdManager, isActive: Ref.BooleanRef, activity: Activity) :
        this(isActive, activity, {}, manager)

    /** The resume form's end of loading: the timeout is no longer needed. */
    private fun endResumeLoading(manager: AppOpenAdManager) {
        AppConfig.isOpenAdLoading = false
        manager.loadTimeoutRunnable?.let { manager.handler.removeCallbacks(it) }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        if (manager != null) {
            endResumeLoading(manager)
            manager.appOpenAd = ad
            manager.loadTime = Date().time
            if (isActive.element && manager.currentActivity == activity) {
                isActive.element = false
                manager.onStart(ProcessLifecycleOwner.get())
            }
            return
        }
        if (isActive.element) {
            isActive.element = false
            ad.setAdEventCallback(SplashOpenAdCallback(activity, callback))
            ad.show(activity)
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (manager != null) {
            endResumeLoading(manager)
            isActive.element = false
            return
        }
        EventsManager.logEvent("SplashScreen", "splash_screen_app_open_ad_failed")
        if (isActive.element) {
            isActive.element = false
            callback()
        }
    }
}

/**
 * The splash's interstitial: keeps the loaded ad for the splash to show, then continues. Its body
 * stood in the merged class SelectClause1Impl (isWaiting and onFinished were its two fields).
 */
class SplashInterstitialLoadCallback(
    private val isWaiting: Ref.BooleanRef,
    private val onFinished: () -> Unit
) : AdLoadCallback<InterstitialAd> {
    /**
     * This acts only while the splash is still waiting. Clearing the shared flag makes a later
     * load callback on the same ref skip the finish path.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        EventsManager.logEvent("SplashScreen", "splash_screen_interstitial_ad_failed")
        AdActivityManager.mInterstitialAd = null
        if (isWaiting.element) {
            val handler = Handler(Looper.getMainLooper())
            val delayedRunnable = AdActivityManager.delayedRunnable
            if (delayedRunnable != null) {
                handler.removeCallbacks(delayedRunnable)
            }
            AdActivityManager.delayedRunnable = null
            isWaiting.element = false
            // onFinished is posted to the main looper, so it runs on the main thread whichever
            // thread delivers the callback.
            Handler(Looper.getMainLooper()).post { onFinished.invoke() }
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        EventsManager.logEvent("SplashScreen", "splash_screen_interstitial_ad_loaded")
        AdActivityManager.mInterstitialAd = ad
        EventsManager.attachPaidListener(ad, "Interstitial_splash")
        if (isWaiting.element) {
            val handler = Handler(Looper.getMainLooper())
            val delayedRunnable = AdActivityManager.delayedRunnable
            if (delayedRunnable != null) {
                handler.removeCallbacks(delayedRunnable)
            }
            AdActivityManager.delayedRunnable = null
            isWaiting.element = false
            // A loaded ad finishes after 500 ms, while a failed load finishes on the next
            // main-loop turn.
            Handler(Looper.getMainLooper()).postDelayed({ onFinished.invoke() }, 500L)
        }
    }
}

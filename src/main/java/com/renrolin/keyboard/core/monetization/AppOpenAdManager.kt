/*
 * Shows an app open ad whenever the whole app returns to the foreground, or starts loading one
 * when none is ready. The activity callbacks registered in init keep currentActivity up to date,
 * and onStart, fired by the process lifecycle owner, uses that activity as the ad's host. A
 * regular ad in appOpenAd wins over the splash ad cached in the companion. Either ad counts only
 * within four hours of loading, and both are dropped once any show ends.
 */
package com.renrolin.keyboard.core.monetization

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import java.util.Date
import kotlin.jvm.internal.Ref

class AppOpenAdManager(val application: MyApplicationClass) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /** Keep track of the current Activity. */
    var currentActivity: Activity? = null

    var appOpenAd: AppOpenAd? = null

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    var loadTime: Long = 0

    private val sharedPrefs: SharedPrefs by lazy { SharedPrefs(application) }

    var loadTimeoutRunnable: CallbackRunnable? = null
    val handler = Handler(Looper.getMainLooper())

    init {
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Implement ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * The reference is cleared only when the destroyed activity is the tracked one, so a late
     * destroy of an older activity keeps the newer reference.
     */
    override fun onActivityDestroyed(activity: Activity) { if (currentActivity == activity) currentActivity = null }

    /** Implement DefaultLifecycleObserver methods. */
    override fun onStart(owner: LifecycleOwner) {
        // With no started activity there is nothing to host the ad, so coming to the foreground
        // does nothing.
        val triggedActivity = currentActivity ?: return

        if (sharedPrefs.isPremiumUser()) return
        // Resume ads stay off unless both config switches allow them and isSetUpOpenAd is false.
        if (!AppConfig.showAppOpenResumeAdTemp || AppConfig.isSetUpOpenAd || AppConfig.splash.showResumeOpenAd.not()) return
        // Skips when the foreground activity is the ad SDK's own activity or another ad is already
        // on screen, so ads do not stack.
        if (triggedActivity is AdActivity || AppConfig.isShowingAd) return

        // Determine which ad is available (Regular Open Ad or Cached Splash Ad)
        val isRegularAdAvailable = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(loadTime)
        val isSplashAdAvailable = cachedSplashAd != null && wasLoadTimeLessThanNHoursAgo(cachedLoadTime)

        if (isRegularAdAvailable || isSplashAdAvailable) {
            // Either flag being true means its reference was non-null when checked, which the !!
            // relies on.
            val adToShow = if (isRegularAdAvailable) appOpenAd!! else cachedSplashAd!!

            if (AppConfig.showAppOpenResumeAdTemp) {

                EventsManager.attachPaidListener(adToShow, "_open_ad")
                adToShow.adEventCallback = object : AppOpenAdEventCallback {
                    override fun onAdShowedFullScreenContent() {
                        AppConfig.isShowingAd = true
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                        // Set the ad reference to null so you don't show the ad a second time.
                        AppConfig.isShowingAd = false
                        appOpenAd = null
                        cachedSplashAd = null
                    }

                    override fun onAdImpression() {}

                    override fun onAdDismissedFullScreenContent() {
                        // Set the ad reference to null so you don't show the ad a second time.
                        AppConfig.isShowingAd = false
                        // Both slots are cleared whichever ad was shown, so showing the regular ad
                        // also discards the cached splash ad.
                        appOpenAd = null
                        cachedSplashAd = null
                    }
                }
                adToShow.show(triggedActivity)
            }

        } else {
            AppConfig.isOpenAdLoading = true

            // The holder starts true and flips to false once resumeAdTimeout passes, and the load
            // callback receives this same holder.
            val isLoadingTimeout = Ref.BooleanRef()
            isLoadingTimeout.element = true

            loadTimeoutRunnable = CallbackRunnable({ isLoadingTimeout.element = false })

            loadTimeoutRunnable?.let {
                handler.postDelayed(
                    it,
                    AppConfig.splash.resumeAdTimeout
                )
            }

            val request = AdRequest.Builder(AppConfig.splash.resumeAppOpenAdId).build()

            AppOpenAd.load(request, AppOpenLoadCallback(this, isLoadingTimeout, triggedActivity))
        }
    }

    companion object {
        /**
         * The splash app open ad is kept here for reuse on resume, and it is shared process-wide
         * because it lives in the companion.
         */
        var cachedSplashAd: AppOpenAd? = null
        var cachedLoadTime: Long = 0

        fun wasLoadTimeLessThanNHoursAgo(loadTime: Long): Boolean {
            // Four hours in ms is 1000*60*60*4 = 14,400,000, so an ad loaded 3 hours ago
            // (10,800,000 ms) passes and one loaded 5 hours ago fails.
            val fourHoursAgoTime: Long = 1000 * 60 * 60 * 4
            return Date().time - loadTime < fourHoursAgoTime
        }
    }
}

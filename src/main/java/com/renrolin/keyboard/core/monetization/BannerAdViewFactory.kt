/*
 * Builds the Android view that shows a banner ad for the Context it is invoked with. A collapsible
 * banner gets a fresh AdView on every call, loaded with a collapsible extra, and reports through
 * its own callbacks. Standard banners share one AdView held in UnifiedAdManager. A recent or
 * still-loading shared view is detached and reused; otherwise a new one is created and loaded with
 * BannerAdLoadCallback, which later runs the callbacks queued in pendingBannerCallbacks. Either
 * way, loadedState or failedState is set to true once the outcome is known.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig

class BannerAdViewFactory(
    private val collapsible: Boolean,
    private val adUnitId: String,
    private val size: AdSize,
    private val screenName: String,
    private val top: Boolean,
    private val actionName: String,
    private val loadedState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val context = arg as Context
        if (collapsible) {
            val onLoaded = BannerAdStateCallback(screenName = screenName,  actionName = actionName, state = loadedState, classId = 0)
            val onFailed = BannerAdStateCallback(screenName = screenName,  actionName = actionName, state = failedState, classId = 1)
            // In debug builds a fixed ad unit id replaces adUnitId, but only for the collapsible
            // request; the standard path below uses adUnitId.
            val finalAdUnitId = if (AppConfig.isDebug) "ca-app-pub-3940256099942544/9214589741" else adUnitId
            val bannerCollapsible = AdView(context).apply {
                // The extras ask for a collapsible banner anchored at the top or the bottom,
                // following the top flag.
                val extras = Bundle().apply { putString("collapsible", if (this@BannerAdViewFactory.top) "top" else "bottom") }
                val request = BannerAdRequest.Builder(finalAdUnitId, size).setGoogleExtrasBundle(extras).build()
                Log.d("CollapsibleBanner", "Requesting collapsible banner | placement=top | adUnit=$finalAdUnitId | size=$size")
                loadAd(request, object : AdLoadCallback<BannerAd> {
                    override fun onAdLoaded(ad: BannerAd) {
                        Log.d("CollapsibleBanner", "Loaded -> isCollapsible=${ad.isCollapsible()}")
                        // The paid listener is keyed on screenName plus _banner_collapsible here,
                        // while the standard path keys it on actionName.
                        EventsManager.attachPaidListener(ad, "${screenName}_banner_collapsible")
                        onLoaded.invoke(true)
                    }
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("CollapsibleBanner", "Failed: code=${loadAdError.code}, message=${loadAdError.message}")
                        // Failure passes true as well, because the value goes into failedState and
                        // marks that the failure happened.
                        onFailed.invoke(true)
                    }
                })
            }.apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return bannerCollapsible
        } else {
            val onLoaded = BannerAdStateCallback(screenName = screenName,  actionName = actionName, state = loadedState, classId = 2)
            val onFailed = BannerAdStateCallback(screenName = screenName,  actionName = actionName, state = failedState, classId = 3)

            val callbacks = UnifiedAdManager.pendingBannerCallbacks
            val currentTime = System.currentTimeMillis()
            val cachedView = UnifiedAdManager.cachedBannerAdView
            val lastLoadTime = UnifiedAdManager.lastBannerLoadTime
            // A banner loaded within the last 30 seconds is reused as is
            val isRecent = lastLoadTime > 0L && (currentTime - lastLoadTime) < 30000L
            // The shared view is reused when it loaded within 30 seconds or a load is still
            // running. For example, lastLoadTime 10,000 and currentTime 35,000 give 25,000 <
            // 30,000, so the view is reused. A lastLoadTime of 0 means no finished load, so only a
            // running load allows reuse.
            val view = if (cachedView != null && (isRecent || UnifiedAdManager.isBannerLoading)) {
                (cachedView.parent as? ViewGroup)?.removeView(cachedView)
                if (isRecent) {
                    onLoaded.invoke(true)
                } else {
                    // Still loading: notified once the pending request finishes
                    callbacks.add(Pair(onLoaded, onFailed))
                }
                cachedView
            } else {
                // Starting a new load destroys the previous ad, drops the callbacks of any earlier
                // waiting callers and resets the load time to 0. isRecent then stays false until
                // BannerAdLoadCallback stores a new time.
                UnifiedAdManager.cachedBannerAd?.destroy()
                UnifiedAdManager.cachedBannerAd = null
                val newView = AdView(context)
                UnifiedAdManager.cachedBannerAdView = newView
                UnifiedAdManager.isBannerLoading = true
                callbacks.clear()
                callbacks.add(Pair(onLoaded, onFailed))
                UnifiedAdManager.lastBannerLoadTime = 0L
                newView.loadAd(BannerAdRequest.Builder(adUnitId, size).build(), BannerAdLoadCallback(actionName))
                newView
            }
            // Layout params are set on every return, reused views included, so the view fills the
            // parent width and wraps its height.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }
    }
}

/**
 * Load callback of the shared standard banner: keeps the loaded ad and its load time, ends the
 * loading and tells every caller waiting in UnifiedAdManager.pendingBannerCallbacks.
 */
class BannerAdLoadCallback(private val actionName: String) : AdLoadCallback<BannerAd> {
    override fun onAdLoaded(ad: BannerAd) {
        EventsManager.attachPaidListener(ad, "${actionName}_banner")
        UnifiedAdManager.cachedBannerAd = ad
        UnifiedAdManager.lastBannerLoadTime = System.currentTimeMillis()
        finish(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("Banner", "Failed: code=${loadAdError.code}, message=${loadAdError.message}")
        finish(false)
    }

    /**
     * The list is copied and cleared before any callback runs, so callbacks added during the loop
     * stay queued for the next load instead of being cleared.
     */
    private fun finish(loaded: Boolean) {
        UnifiedAdManager.isBannerLoading = false
        val callbacks = UnifiedAdManager.pendingBannerCallbacks.toList()
        UnifiedAdManager.pendingBannerCallbacks.clear()
        // Each pair runs exactly one of its two callbacks, always with true.
        for ((onLoaded, onFailed) in callbacks) (if (loaded) onLoaded else onFailed)(true)
    }
}

/*
 * Holds ad state shared across the app: one standard banner view and ad, with their load time and
 * waiting callbacks, and one cached native ad. The banner fields are read and written by
 * BannerAdViewFactory and BannerAdLoadCallback. loadNativeAd serves the native ad and loads a new
 * one only when there is no cached ad or the cached one is at least 30 seconds old.
 */
package com.renrolin.keyboard.core.monetization

import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UnifiedAdManager {
    var cachedBannerAdView: AdView? = null
    var cachedBannerAd: BannerAd? = null
    var cachedNativeAd: NativeAd? = null

    var isBannerLoading = false
    var lastBannerLoadTime = 0L
    var lastNativeLoadTime = 0L

    /**
     * Each pair holds the loaded and failed callbacks of one caller waiting on the running banner
     * load.
     */
    val pendingBannerCallbacks = ArrayList<Pair<(Boolean) -> Any?, (Boolean) -> Any?>>()

    private val nativeAdMutex = Mutex()
    
    suspend fun loadNativeAd(adUnitId: String, screenName: String): NativeAd? {
        // The mutex is held for the whole load, so concurrent callers wait; if the first load
        // succeeded, they get the newly cached ad.
        return nativeAdMutex.withLock {

            val currentTime = System.currentTimeMillis()
            // A native ad loaded within the last 30 seconds is reused
            if (cachedNativeAd != null && (currentTime - lastNativeLoadTime < 30000L)) {
                return@withLock cachedNativeAd
            }

            return@withLock suspendCancellableCoroutine<NativeAd?> { cont ->
                val request = NativeAdRequest.Builder(adUnitId, listOf(NativeAd.NativeAdType.NATIVE)).build()

                NativeAdLoader.load(request, object : NativeAdLoaderCallback {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // The ad is cached even when the waiting caller was cancelled, so a later
                        // call within 30 seconds can still reuse it.
                        cachedNativeAd = nativeAd
                        lastNativeLoadTime = System.currentTimeMillis()
                        if (cont.isActive) cont.resume(nativeAd)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failed load resumes with null and leaves any cached ad and its time
                        // untouched.
                        if (cont.isActive) cont.resume(null)
                    }
                })
                cont.invokeOnCancellation {
                }
            }
        }
    }
}

/*
 * Shows Google Mobile Ads banners and native ads inside FrameLayouts supplied by the caller, and
 * stops a shimmer placeholder once a result arrives. Every entry point checks showAd first. Each
 * one logs request, load and failure events through callEvent under the caller's event name, and
 * hands loaded ads to AdMobRevenueTracker. The theme-dialog and font-dialog banners keep one
 * loaded AdView each in singleton fields, so reopening the dialog in the same Activity reattaches
 * that view instead of making a new request. The plain banner and native paths never cache. Native
 * ads are inflated into a caller-chosen layout and bound by populateUnifiedNativeLargeAdView.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.callEvent

/**
 * As a Kotlin object, its two cache fields are shared by every caller for the life of the process.
 */
object UnifiedAdManager {
    /**
     * Holds the last successfully loaded theme-dialog banner, and through the view's context the
     * Activity it was built with. It is cleared on load failure, on ad close, or when the next
     * caller is a different Activity.
     */
    private var cachedThemeBannerAd: AdView? = null
    /**
     * Kept separate from the theme cache so the font and theme dialogs never take each other's
     * banner view.
     */
    private var cachedFontBannerAd: AdView? = null

    fun loadThemeDialogBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        showAd: Boolean,
        adId: String,
        event: String
    ) {
        // With ads off, the container collapses and nothing is requested or logged.
        if (!showAd) {
            frameLayout.visibility = View.GONE
            return
        }
        // Reuse happens only when the cached view was created with this exact Activity. A cached
        // view from any other Activity is dropped and a fresh request follows.
        cachedThemeBannerAd?.let { cachedAd ->
            if (cachedAd.context == activity) {
                // The view is detached from any earlier container before being added here, because
                // a View may have only one parent and addView throws otherwise.
                activity.callEvent(event, "banner_ad_reused")
                (cachedAd.parent as? ViewGroup)?.removeView(cachedAd)
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                // Removes earlier children so the banner ends up as the container's only child.
                frameLayout.removeAllViews()
                frameLayout.addView(cachedAd)
                frameLayout.visibility = View.VISIBLE
                return
            } else {
                cachedThemeBannerAd = null
            }
        }


        activity.callEvent(event, "banner_ad_requested")
        // The AdView is built on the Activity context, which is the context the reuse check above
        // compares against.
        val adView = AdView(activity).apply {
            setAdSize(getBannerAdSize(activity.resources,activity))
            adUnitId = adId
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The view is cached only after a successful load, so a failed view is never
                    // offered for reuse.
                    cachedThemeBannerAd = this@apply
                    // The revenue label appends a suffix to the event, so the event "theme_dialog"
                    // is reported as "theme_dialog_banner".
                    AdMobRevenueTracker.attachPaidListener(this@apply, "${event}_banner")
                    activity.callEvent(event, "banner_ad_loaded")
                    shimmerFrameLayout.stopShimmer()
                    frameLayout.removeAllViews()
                    frameLayout.addView(this@apply)
                    // The layout params are applied after addView so the banner wraps its content
                    // and sits centred in the container.
                    this@apply.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                    frameLayout.visibility = View.VISIBLE
                }

                // On failure only the shimmer stops. The container keeps whatever visibility and
                // children it had.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    activity.callEvent(event, "banner_ad_failed")
                    shimmerFrameLayout.stopShimmer()
                    cachedThemeBannerAd = null
                }

                override fun onAdOpened() {}
                override fun onAdClicked() {}
                // Closing the ad clears the cache, so the next dialog opening requests a new
                // banner rather than reattaching this one.
                override fun onAdClosed() {
                    cachedThemeBannerAd = null
                }
            }
        }

        // Loading is asynchronous, and results arrive only through the listener above, so this
        // method returns before anything is shown.
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loadFontDialogBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        showAd: Boolean,
        adId: String,
        event: String
    ){
        if (!showAd) {
            frameLayout.visibility = View.GONE
            return
        }
        // Same reuse rule as the theme banner, applied to the font cache.
        cachedFontBannerAd?.let { cachedAd ->
            if (cachedAd.context == activity) {
                activity.callEvent(event, "banner_ad_reused")
                (cachedAd.parent as? ViewGroup)?.removeView(cachedAd)
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
                frameLayout.removeAllViews()
                frameLayout.addView(cachedAd)
                frameLayout.visibility = View.VISIBLE
                return
            } else {
                cachedFontBannerAd = null
            }
        }


        activity.callEvent(event, "banner_ad_requested")
        val adView = AdView(activity).apply {
            setAdSize(getBannerAdSize(activity.resources,activity))
            adUnitId = adId
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // This is the only place the font cache is filled.
                    cachedFontBannerAd = this@apply
                    AdMobRevenueTracker.attachPaidListener(this@apply, "${event}_banner")
                    activity.callEvent(event, "banner_ad_loaded")
                    shimmerFrameLayout.stopShimmer()
                    frameLayout.removeAllViews()
                    frameLayout.addView(this@apply)
                    this@apply.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                    frameLayout.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    activity.callEvent(event, "banner_ad_failed")
                    shimmerFrameLayout.stopShimmer()
                    // Clearing on failure means the next call always makes a fresh request.
                    cachedFontBannerAd = null
                }

                override fun onAdOpened() {}
                override fun onAdClicked() {}
                override fun onAdClosed() {
                    cachedFontBannerAd = null
                }
            }
        }

        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Nothing is cached here. Every call builds and loads a new AdView, and each one that loads
     * replaces the container's contents.
     */
    fun loadBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
        showAd: Boolean,
        adId: String,
        event: String
    ) {
        if (!showAd) {
            frameLayout.visibility = View.GONE
            return
        }

        activity.callEvent(event, "banner_ad_requested")

        val adView = AdView(activity).apply {
            setAdSize(getBannerAdSize(activity.resources,activity))
            adUnitId = adId
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    AdMobRevenueTracker.attachPaidListener(this@apply, "${event}_banner")
                    activity.callEvent(event, "banner_ad_loaded")
                    shimmerFrameLayout.stopShimmer()
                    frameLayout.removeAllViews()
                    frameLayout.addView(this@apply)
                    this@apply.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    frameLayout.visibility = View.VISIBLE
                }

                // On failure the container keeps its current contents and visibility.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    activity.callEvent(event, "banner_ad_failed")
                    shimmerFrameLayout.stopShimmer()
                }

                override fun onAdOpened() {}
                override fun onAdClicked() {}
                override fun onAdClosed() {}
            }
        }

        adView.loadAd(AdRequest.Builder().build())
    }

    fun getBannerAdSize(resources: Resources, context: Context): AdSize {

        val display = resources.displayMetrics
        // The width is converted from pixels to dp because the adaptive-size call takes dp, and
        // toInt truncates. For example, 1080 px at density 2.75 gives 392.7, which becomes 392.
        // The full screen width is used, not the container's width.
        val adWidth = (display.widthPixels / display.density).toInt()
        // The SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun loadNativeAd(
        activity: Activity,
        actionName:String,
        frameLayout: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        layout: Int,
        adId: String,
        showAd: Boolean
    ) {
        if (!showAd) {
            frameLayout.visibility = View.GONE
            return
        }

        // The native events use the actionName parameter as the event and their own native_ step
        // names.
        activity.callEvent(actionName, "native_requested")

        val adLoader = AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd ->
                if (activity.isFinishing || activity.isDestroyed) {
                    // If the Activity is finishing or destroyed by the time the ad arrives, the ad
                    // is released at once. Nothing is inflated, shown or logged as loaded.
                    nativeAd.destroy()
                    return@forNativeAd
                }
                AdMobRevenueTracker.attachPaidListener(nativeAd, "${actionName}_native")
                activity.callEvent(actionName, "native_loaded")
                shimmerLayout.stopShimmer()
                destroyNativeAdViews(frameLayout)
                frameLayout.removeAllViews()

                // Inflating with a null parent means the root's XML layout params are not applied.
                // The layout's root must be a NativeAdView, or the cast throws.
                val adView = activity.layoutInflater.inflate(layout, null) as NativeAdView
                populateUnifiedNativeLargeAdView(nativeAd, adView)
                adView.tag = nativeAd
                // The container is made visible before the ad view is added, so any earlier GONE
                // from a showAd=false call is undone.
                frameLayout.visibility = View.VISIBLE
                frameLayout.addView(adView)
            }
            .withAdListener(object : AdListener() {
                // On failure the container is emptied, but its visibility stays unchanged.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    activity.callEvent(actionName, "native_failed")
                    shimmerLayout.stopShimmer()
                    destroyNativeAdViews(frameLayout)
                    frameLayout.removeAllViews()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        // One request is made per call, and the result is delivered to the handlers above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun destroyNativeAdViews(frameLayout: FrameLayout) {
        for (i in 0 until frameLayout.childCount) {
            val child = frameLayout.getChildAt(i) as? NativeAdView ?: continue
            (child.tag as? NativeAd)?.destroy()
        }
    }

    /**
     * Finds each asset view by a fixed ID, so the inflated layout must use these IDs. An ID that
     * is absent yields null, and several casts below assume the view exists.
     */
    private fun populateUnifiedNativeLargeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        // Selecting the body view lets a TextView set to marquee ellipsizing scroll its text.
        adView.bodyView?.isSelected = true
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is written only when the layout provides that view.
        if (adView.headlineView != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        // Set the media view.
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        // A missing body uses INVISIBLE, which keeps its space in the layout and leaves the layout
        // stable.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            if (adView.bodyView != null) {
                (adView.bodyView as TextView).text = nativeAd.body
            }
        }

        // The cast to Button runs without a null check, so a layout must supply a Button with this
        // ID whenever the ad has a call to action.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // A missing icon uses GONE rather than INVISIBLE, so neighbouring views reclaim its space.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Price, store and advertiser each follow the same pattern: INVISIBLE when absent,
        // otherwise a TextView cast and the text filled in.
        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView.advertiserView?.visibility = View.VISIBLE
            (adView.advertiserView as TextView).text = nativeAd.advertiser
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad, if any.
        val vc = nativeAd.mediaContent?.videoController

        // Video callbacks are registered only when the media actually contains video.
        if (vc != null && vc.hasVideoContent()) {
            //Bind video lifecycle events

            //VideoController will call methods on this object when events occur in
            //the video lifecycle
            vc.setVideoLifecycleCallbacks(object : VideoController . VideoLifecycleCallbacks () {
                // Ending playback does nothing beyond the default callback behaviour.
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }
}

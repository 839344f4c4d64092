/*
 * Tracks a shown interstitial's lifecycle. Showing marks an ad as on screen. Closing or a failure
 * to show frees the shared ad slot in AdActivityManager and reports the outcome to onNext, true
 * for closed and false for failed.
 */
package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig

class InterstitialAdCallback(
    val activity: Activity,
    val onNext: (Boolean) -> Unit,
    val screenName: String,
    val triggerSource: String
) : InterstitialAdEventCallback {

    override fun onAdShowedFullScreenContent() {
        AppConfig.isShowingAd = true
        // An empty screenName, which showInterstitialAdCallBack passes, skips the event log.
        if (screenName.isNotEmpty()) {
            EventsManager.logEvent(screenName, "interstitial_matched_showed", "placement_screen" to screenName, "trigger_source" to triggerSource)
        }
    }

    override fun onAdDismissedFullScreenContent() {
        AppConfig.isShowingAd = false
        AdActivityManager.mInterstitialAd = null
        activity.runOnUiThread {
            // If the activity is finishing or destroyed by the time the UI thread runs this,
            // onNext is dropped entirely.
            if (!activity.isFinishing && !activity.isDestroyed) {
                onNext(true)
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(e: FullScreenContentError) {
        AppConfig.isShowingAd = false
        AdActivityManager.mInterstitialAd = null
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) {
                onNext(false)
            }
        }
    }
}

/*
 * Interstitial ad callback that, once the ad is dismissed or fails to show, clears the shared ad
 * in AdActivityManager and then runs onNext on the activity's UI thread so the flow continues.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.renrolin.keyboard.core.monetization.AdActivityManager

class InterstitialCallback(activity: Activity, onNext: () -> Unit) :
    InterstitialAdEventCallback {
    val activity: Activity = activity
    val onNext: () -> Unit = onNext

    override fun onAdDismissedFullScreenContent() {
        // The reference is dropped before onNext runs, so later checks see no ad.
        AdActivityManager.mInterstitialAd = null
        activity.runOnUiThread { onNext() }
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        AdActivityManager.mInterstitialAd = null
        activity.runOnUiThread { onNext() }
    }

    /**
     * Showing the ad needs no action; the flow waits for dismissal or failure.
     */
    override fun onAdShowedFullScreenContent() { // do nothing
    }
}

/*
 * Tracks the splash interstitial's full-screen state. Showing it raises the shared
 * AppConfig.isShowingAd flag, and a dismissal or a failed show both lead to the same cleanup
 * before onDone runs.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.AppConfig

/** The splash interstitial's events: once it is closed, or cannot show, the splash goes on. */
class SplashScreenShowInterstitialOrProceed2(
    private val activity: Activity,
    private val onDone: () -> Any,
) : InterstitialAdEventCallback {
    override fun onAdShowedFullScreenContent() {
        AppConfig.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        proceed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        proceed()
    }

    private fun proceed() {
        AppConfig.isShowingAd = false
        // The ad is dropped from AdActivityManager whether it closed or failed to show.
        AdActivityManager.mInterstitialAd = null
        // runOnUiThread runs onDone at once when already on the UI thread, and posts it there
        // otherwise.
        activity.runOnUiThread { onDone() }
    }
}

/*
 * Continues the splash flow after its app open ad. Showing marks an ad as on screen and logs an
 * event, and closing clears the flag, logs and runs callback on the UI thread.
 */
package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig

class SplashOpenAdCallback(val activity: Activity, val callback: () -> Unit) : AppOpenAdEventCallback {
    override fun onAdShowedFullScreenContent() {
        AppConfig.isShowingAd = true
        EventsManager.logEvent("SplashScreen", "splash_fullscreen_ad_shown", "ad_format" to "App_Open")
    }

    override fun onAdImpression() {}

    override fun onAdDismissedFullScreenContent() {
        AppConfig.isShowingAd = false
        EventsManager.logEvent("SplashScreen", "splash_screen_ad_closed")
        // Posting through runOnUiThread makes callback run on the main thread even when this ad
        // callback arrives on another thread.
        activity.runOnUiThread(CallbackRunnable(callback))
    }

    /** An ad that loaded but cannot show also continues the splash flow, as a dismissed one does. */
    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
        activity.runOnUiThread(CallbackRunnable(callback))
    }
}

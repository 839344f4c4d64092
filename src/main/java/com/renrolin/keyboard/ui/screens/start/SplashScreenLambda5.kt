/*
 * Shows the interstitial cached in AdActivityManager if one exists, otherwise runs the follow-up
 * at once. The follow-up is a SplashScreenLambda4 built from onAdLoaded, onProgress and a class
 * id. When an ad is present, the follow-up is wrapped in SplashScreenShowInterstitialOrProceed2 as
 * the ad's event callback.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.renrolin.keyboard.core.monetization.AdActivityManager

class SplashScreenLambda5(
    private val activity: Activity,
    private val onAdLoaded: () -> Unit,
    private val onProgress: MutableState<Boolean>,
    private val discriminator: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Discriminator 0 maps to id 2, and every other value maps to 3; for example, 1 yields 3.
        val classId = if (discriminator == 0) {
            2
        } else {
            3
        }
        val onAdLoadedL = SplashScreenLambda4(onAdLoaded, onProgress, classId)
        val interstitial: InterstitialAd? = AdActivityManager.mInterstitialAd
        if (interstitial == null) {
            // runOnUiThread keeps the follow-up on the main thread even if invoke is called from
            // another thread.
            activity.runOnUiThread { onAdLoadedL() }
        } else {
            // The callback is attached before show so that events raised while showing reach it.
            interstitial.setAdEventCallback(
                SplashScreenShowInterstitialOrProceed2(
                    activity,
                    onAdLoadedL,
                ),
            )
            interstitial.show(
                activity,
            )
        }
    }
}

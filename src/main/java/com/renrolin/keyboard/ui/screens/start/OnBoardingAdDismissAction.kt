/*
 * Finishes onboarding once the interstitial load callback fires. It clears the loading flag, calls
 * onFinish, and then either shows the cached interstitial with onFinishAlso deferred until that
 * ad's callback, or, with no ad available, resets the global ad-showing flag and runs onFinishAlso
 * on the UI thread. Without an Activity, both callbacks run at once. The variant only picks the
 * label given to InterstitialAdCallback ("Skip" for 0, "GetStarted" otherwise) and the variant
 * passed to OnBoardingAction.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.core.monetization.InterstitialAdCallback
import com.renrolin.keyboard.data.config.AppConfig

class OnBoardingAdDismissAction(
    private val activity: Activity?,
    private val adLoading: MutableState<Boolean>,
    private val onFinish: () -> Unit,
    private val onFinishAlso: () -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                // This is cleared first, so the loading indicator stops whatever path follows.
                this.adLoading.value = false
                if (activity != null) {
                    this.onFinish()
                    val dismissAlso = OnBoardingAction(onFinishAlso, 0)
                    val ad = AdActivityManager.mInterstitialAd
                    if (ad == null) {
                        // No ad will be shown, so the flag is reset before finishing.
                        AppConfig.isShowingAd = false
                        // runOnUiThread makes onFinishAlso run on the main thread.
                        this.activity.runOnUiThread { dismissAlso(true) }
                    } else {
                        // The event callback is set before show, so onFinishAlso is left to
                        // InterstitialAdCallback instead of running here.
                        ad.setAdEventCallback(InterstitialAdCallback(this.activity, dismissAlso, "OnBoarding", "Skip"))
                        ad.show(this.activity)
                    }
                } else {
                    this.onFinish()
                    this.onFinishAlso()
                }
            }
            else -> {
                this.adLoading.value = false
                if (activity != null) {
                    this.onFinish()
                    val dismissAlso = OnBoardingAction(onFinishAlso, 1)
                    val ad = AdActivityManager.mInterstitialAd
                    if (ad == null) {
                        AppConfig.isShowingAd = false
                        this.activity.runOnUiThread { dismissAlso(true) }
                    } else {
                        ad.setAdEventCallback(InterstitialAdCallback(this.activity, dismissAlso, "OnBoarding", "GetStarted"))
                        ad.show(this.activity)
                    }
                } else {
                    this.onFinish()
                    this.onFinishAlso()
                }
            }
        }
    }
}

/*
 * Ends a rewarded ad flow by clearing the on-screen flag and handing follow-up work to the UI
 * thread. On close, RewardedDismissRunnable logs and checks the shared reward holder. On a failure
 * to show, both callbacks run directly, with no log and no reward check.
 */
package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import kotlin.jvm.internal.Ref

class RewardedAdCallback(
    val activity: Activity,
    val isRewardEarned: Ref.BooleanRef,
    val action: String,
    val screenName: String,
    val onRewardFailed: () -> Unit,
    val onAdDismissed: () -> Unit
) : RewardedAdEventCallback {

    override fun onAdDismissedFullScreenContent() {
        AppConfig.isShowingAd = false

        activity.runOnUiThread(RewardedDismissRunnable(isRewardEarned, action, screenName, onRewardFailed, onAdDismissed))
    }

    override fun onAdFailedToShowFullScreenContent(e: FullScreenContentError) {
        AppConfig.isShowingAd = false

        activity.runOnUiThread {
            // As in the dismiss path, the failure handler runs before onAdDismissed.
            onRewardFailed()
            onAdDismissed()
        }
    }

    override fun onAdShowedFullScreenContent() {
        AppConfig.isShowingAd = true
    }
}

/**
 * Runs on the UI thread once a rewarded ad is closed: without the reward, [onRewardFailed] runs
 * first; [onAdDismissed] runs either way.
 */
class RewardedDismissRunnable(
    val isRewardEarned: Ref.BooleanRef,
    val action: String,
    val screenName: String,
    val onRewardFailed: () -> Unit,
    val onAdDismissed: () -> Unit
) : Runnable {
    override fun run() {
        EventsManager.logEvent(screenName, "${action}_rewarded_ad_dismissed")
        if (!isRewardEarned.element) {
            onRewardFailed()
        }
        onAdDismissed()
    }
}

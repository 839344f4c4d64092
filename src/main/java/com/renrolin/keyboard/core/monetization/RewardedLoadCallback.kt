package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.renrolin.keyboard.core.managers.EventsManager
import kotlin.jvm.internal.Ref

/**
 * A rewarded unlock's load callback (the merged `GmsRpc` of the rewarded unlocks): a loaded ad
 * is shown at once with RewardedAdCallback and its reward runs [onReward]; when no ad loads, or
 * the ad closes without the reward or fails to show, [onAdFailed] runs.
 */
class RewardedLoadCallback(
    private val activity: Activity,
    private val screenName: String,
    private val rewardType: String,
    private val onAdLoaded: () -> Unit,
    private val onReward: () -> Unit,
    private val onAdFailed: () -> Unit
) : AdLoadCallback<RewardedAd> {
    override fun onAdLoaded(ad: RewardedAd) {
        EventsManager.logEvent(screenName, "${rewardType}_rewarded_ad_loaded")
        onAdLoaded()
        // The reward sets the flag that the ad's closing reads: closed without it, or failing to
        // show, the unlock fails (onAdFailed).
        val isRewardEarned = Ref.BooleanRef()
        ad.setAdEventCallback(RewardedAdCallback(activity, isRewardEarned, rewardType, screenName, onAdFailed, {}))
        ad.show(activity) { isRewardEarned.element = true; onReward() }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        EventsManager.logEvent(screenName, "${rewardType}_rewarded_ad_failed")
        onAdFailed()
    }
}

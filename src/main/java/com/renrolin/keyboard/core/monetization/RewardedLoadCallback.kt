package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.renrolin.keyboard.core.managers.EventsManager

/**
 * A rewarded unlock's load callback (the merged `GmsRpc` of the rewarded unlocks): a loaded ad
 * is shown at once and its reward runs [onReward]; when no ad loads, [onAdFailed] runs.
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
        ad.show(activity) { onReward() }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        EventsManager.logEvent(screenName, "${rewardType}_rewarded_ad_failed")
        onAdFailed()
    }
}

// Stand-in for the Google Mobile Ads (next-gen) SDK: reward listener of RewardedAd.show (never called, ads never fill).
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}

// Stand-in for the classic Google Mobile Ads SDK (play-services-ads), used by the older View-based tree: a rewarded ad (none ever loads).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class RewardedAd {
    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}

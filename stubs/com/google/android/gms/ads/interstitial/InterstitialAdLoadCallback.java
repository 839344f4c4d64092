// Stand-in for the classic Google Mobile Ads SDK (play-services-ads), used by the older View-based tree: the interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}

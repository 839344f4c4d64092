// Stand-in for the Google Mobile Ads (next-gen) SDK: interstitial ad events (none happen, ads never fill).
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface InterstitialAdEventCallback extends FullScreenContentEventCallback {
}

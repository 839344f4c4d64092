// Stand-in for the Google Mobile Ads (next-gen) SDK: rewarded ad events (none happen, ads never fill).
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface RewardedAdEventCallback extends FullScreenContentEventCallback {
}

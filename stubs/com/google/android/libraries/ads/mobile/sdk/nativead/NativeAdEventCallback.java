// Stand-in for the Google Mobile Ads (next-gen) SDK: native ad events (none happen, native ads never fill).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;

public interface NativeAdEventCallback {
    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdPaid(AdValue adValue) {
    }
}

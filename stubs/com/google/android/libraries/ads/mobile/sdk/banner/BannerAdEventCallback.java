// Stand-in for the Google Mobile Ads (next-gen) SDK: banner ad events (none happen, banners never fill).
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;

public interface BannerAdEventCallback {
    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdPaid(AdValue adValue) {
    }
}

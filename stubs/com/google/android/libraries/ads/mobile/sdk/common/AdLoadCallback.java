// Stand-in for the Google Mobile Ads (next-gen) SDK: ads never fill, so only onAdFailedToLoad is ever called.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T extends Ad> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}

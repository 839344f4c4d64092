// Stand-in for the Google Mobile Ads (next-gen) SDK: interstitial ads never fill; load always reports failure.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface InterstitialAd extends Ad {
    InterstitialAdEventCallback getAdEventCallback();

    void setAdEventCallback(InterstitialAdEventCallback callback);

    void show(Activity activity);

    /** Posts onAdFailedToLoad (no fill) to the main looper. */
    static void load(AdRequest adRequest, AdLoadCallback<InterstitialAd> adLoadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> adLoadCallback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
    }
}

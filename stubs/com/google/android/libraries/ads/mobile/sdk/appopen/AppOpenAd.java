// Stand-in for the Google Mobile Ads (next-gen) SDK: app-open ads never fill; load always reports failure.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface AppOpenAd extends Ad {
    AppOpenAdEventCallback getAdEventCallback();

    void setAdEventCallback(AppOpenAdEventCallback callback);

    void show(Activity activity);

    /** Posts onAdFailedToLoad (no fill) to the main looper. */
    static void load(AdRequest adRequest, AdLoadCallback<AppOpenAd> adLoadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> adLoadCallback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
    }
}

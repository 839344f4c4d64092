// Stand-in for the Google Mobile Ads (next-gen) SDK: native ads never fill; load always reports failure.
package com.google.android.libraries.ads.mobile.sdk.nativead

import android.os.Handler
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class NativeAdLoader private constructor() {
    companion object {
        /** Posts onAdFailedToLoad (no fill) to the main looper. */
        @JvmStatic
        fun load(nativeAdRequest: NativeAdRequest, nativeAdLoaderCallback: NativeAdLoaderCallback) {
            Handler(Looper.getMainLooper()).post {
                nativeAdLoaderCallback.onAdFailedToLoad(LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill."))
            }
        }
    }
}

// Stand-in for the Google Mobile Ads (next-gen) SDK: app-open ad events (none happen, ads never fill).
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback;

public interface AppOpenAdEventCallback extends FullScreenContentEventCallback {
}

// Stand-in for the Google Mobile Ads (next-gen) SDK: a loaded banner (never exists, banners never fill).
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;

public interface BannerAd extends Ad {
    BannerAdEventCallback getAdEventCallback();

    void setAdEventCallback(BannerAdEventCallback callback);

    boolean isCollapsible();

    void destroy();
}

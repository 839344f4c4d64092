// Stand-in for the Google Mobile Ads (next-gen) SDK: a loaded native ad (never exists, native ads never fill).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;

public interface NativeAd extends Ad {
    enum NativeAdType { NATIVE }

    abstract class Image {
        public abstract Drawable getDrawable();
    }

    String getHeadline();

    String getBody();

    String getCallToAction();

    Image getIcon();

    NativeAdEventCallback getAdEventCallback();

    void setAdEventCallback(NativeAdEventCallback callback);
}

// Stand-in for the Google Mobile Ads (next-gen) SDK: an empty media view (native ads never fill).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

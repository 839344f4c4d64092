// Stand-in for the classic Google Mobile Ads SDK (play-services-ads), used by the older View-based tree: the media content of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}

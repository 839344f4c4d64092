// Stand-in for the classic Google Mobile Ads SDK (play-services-ads), used by the older View-based tree: an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the classic Google Mobile Ads SDK (play-services-ads), used by the older View-based tree: the paid-event listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

/*
 * App open ad callback that keeps the ad type given at construction. Each time the ad reports paid
 * revenue, it passes the value and that type to the shared revenue tracker in EventsManager.
 */
package com.renrolin.keyboard.core.managers;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;

public final class EventsManager$attachPaidListener$4 implements AppOpenAdEventCallback {

    public final String $adType;

    public EventsManager$attachPaidListener$4(String str) {
        this.$adType = str;
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
    public final void onAdPaid(AdValue adValue) {
        // A null AdValue throws NullPointerException here, before tracking.
        adValue.getClass();

        EventsManager eventsManager = EventsManager.INSTANCE;
        EventsManager._access$trackAdRevenue(adValue, this.$adType);
    }
}

/*
 * Native ad callback that keeps the ad type given at construction. Each time the ad reports paid
 * revenue, it passes the value and that type to the shared revenue tracker in EventsManager.
 */
package com.renrolin.keyboard.core.managers;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback;

public final class EventsManager$attachPaidListener$5 implements NativeAdEventCallback {

    public final String $adType;

    public EventsManager$attachPaidListener$5(String str) {
        this.$adType = str;
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
    public final void onAdPaid(AdValue adValue) {
        // A null AdValue throws NullPointerException here, before tracking.
        adValue.getClass();

        EventsManager eventsManager = EventsManager.INSTANCE;
        EventsManager._access$trackAdRevenue(adValue, this.$adType);
    }
}

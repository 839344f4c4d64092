// Stand-in for the GameAnalytics SDK: every call is written to Logcat only.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public final class GameAnalytics {
    private static final String TAG = "GameAnalytics";

    private GameAnalytics() {
    }

    /**
     * The activity is only named in the log, and both keys are ignored; the real SDK needs them to
     * send events.
     */
    public static void initialize(Activity activity, String gameKey, String secretKey) {
        Log.d(TAG, "initialize " + activity.getClass().getSimpleName());
    }

    public static void addDesignEvent(String eventId) {
        Log.d(TAG, "design event " + eventId);
    }

    public static void addBusinessEvent(String currency, int amount, String itemType, String itemId, String cartType) {
        Log.d(TAG, "business event " + currency + " " + amount + " " + itemType + ":" + itemId + " cart=" + cartType);
    }
}

/*
 * Wraps the app's "MultiLingual" shared preferences: it reads a premium flag and a first-launch
 * flag, and it stores a back-press interstitial counter through one editor made at construction.
 */
package com.renrolin.keyboard.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public SharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("MultiLingual", 0);
        editor = sharedPreferences.edit();
    }

    public final boolean isPremiumUser() {
        return sharedPreferences.getBoolean("Premium", false);
    }

    public final boolean isFirstRun() {
        // Stays true until the app language is first picked ("FirstLaunch" is cleared then).
        return sharedPreferences.getBoolean("FirstLaunch", true);
    }

    public final void setBackPressInterstitialCount(int value) {
        // Reuses the single shared editor; apply() updates the in-memory value at once and writes
        // to disk in the background, so a read right after sees the new count.
        editor.putInt("interstitialCount", value).apply();
    }

    public final int getBackPressInterstitialCount() {
        return sharedPreferences.getInt("interstitialCount", 0);
    }
}

/*
 * Sends analytics events to Firebase Analytics and GameAnalytics, and turns ad revenue into
 * GameAnalytics business events. attachPaidListener picks the callback class that matches the ad's
 * type, and every callback feeds trackAdRevenue. That method adds revenue to a shared buffer,
 * reports whole cents and carries the rest forward. Both logEvent overloads do nothing when
 * AppConfig reports a debug build. Otherwise they log a Bundle holding the category and action to
 * Firebase under the action name, then send the action name to GameAnalytics as a design event.
 */
package com.renrolin.keyboard.core.managers;

import android.os.Bundle;

import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renrolin.keyboard.MyApplicationClass;
import com.renrolin.keyboard.data.config.AppConfig;

import java.util.Arrays;

import kotlin.Pair;

public final class EventsManager {

   public static final EventsManager INSTANCE = new EventsManager();

   public static final FirebaseAnalytics firebaseAnalytics;

   /**
    * Revenue in US dollars received but not yet reported, guarded by the lock on INSTANCE; after
    * each call it normally stays under one cent.
    */
   public static double revenueBuffer;

   // Accumulates ad revenue and reports it to GameAnalytics in whole cents
   public static final void _access$trackAdRevenue(AdValue adValue, String adType) {
        EventsManager eventsManager = INSTANCE;
        // Micros to dollars: for example, 2,500 micros becomes 0.0025.
        double valueUSD = adValue.getValueMicros() / 1000000.0;
        // Locking the singleton makes concurrent paid callbacks update the buffer one at a time,
        // so no addition is lost.
        synchronized (eventsManager) {
            double d = EventsManager.revenueBuffer + valueUSD;
            EventsManager.revenueBuffer = d;
            if (d >= 0.01d) {
                // Example: a buffer of 0.0137 gives floor(1.37) = 1 cent reported, and subtracting
                // 0.01 leaves 0.0037 buffered for the next impression.
                int i = (int) Math.floor(d * 100.0d);
                String placementId = "admob_".concat(adType);
                GameAnalytics.addBusinessEvent("USD", i, "ad_impression", placementId, "ads");
                EventsManager.revenueBuffer -= i / 100.0;
            }
        }
    }

   /**
    * Ads of any other class get no listener, and a null ad throws NullPointerException at the
    * getClass check.
    */
   public static void attachPaidListener(Ad ad, String adType) {
        ad.getClass();
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).setAdEventCallback(new EventsManager$attachPaidListener$1(adType));
        } else if (ad instanceof RewardedAd) {
            ((RewardedAd) ad).setAdEventCallback(new EventsManager$attachPaidListener$2(adType));
        } else if (ad instanceof BannerAd) {
            ((BannerAd) ad).setAdEventCallback(new BannerAdEventCallback() {
                @Override
                public void onAdPaid(AdValue adValue) {
                    EventsManager._access$trackAdRevenue(adValue, adType);
                }
            });
        } else if (ad instanceof AppOpenAd) {
            ((AppOpenAd) ad).setAdEventCallback(new EventsManager$attachPaidListener$4(adType));
        } else if (ad instanceof NativeAd) {
            ((NativeAd) ad).setAdEventCallback(new EventsManager$attachPaidListener$5(adType));
        }
    }

    /**
     * Each pair's first element must be a String key. Values go into the Bundle by their runtime
     * type, and any other type is stored as its toString text, so a null value throws
     * NullPointerException.
     */
    public static void logEvent(String categoryName, String actionName, Pair... parameters) {
        boolean isDebug = AppConfig.INSTANCE.isDebug();
        if (isDebug) {
            return;
        }
        Pair[] pairsCopy = Arrays.copyOf(parameters, parameters.length);
        if (!isDebug) {
            Bundle bundle = new Bundle();
            bundle.putString("content_type", categoryName);
            bundle.putString("ACTION_TYPE", actionName);
            for (Pair pair : pairsCopy) {
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, ((Boolean) value).booleanValue());
                } else {
                    bundle.putString(key, value.toString());
                }
            }
            firebaseAnalytics.logEvent(actionName, bundle);
        }
        // GameAnalytics receives only the action name; the category and parameters go to Firebase
        // alone.
        GameAnalytics.addDesignEvent(actionName);
    }

    /**
     * Same as the varargs overload with no parameters; a null categoryName throws before the debug
     * check.
     */
    public static void logEvent(String categoryName, String actionName) {
        categoryName.getClass();
        if (AppConfig.INSTANCE.isDebug()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_type", categoryName);
        bundle.putString("ACTION_TYPE", actionName);
        firebaseAnalytics.logEvent(actionName, bundle);
        GameAnalytics.addDesignEvent(actionName);
    }

     static {
        // Runs once when the class loads, so the application returned by getApp must exist before
        // EventsManager is first used.
        firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplicationClass.Companion.getApp());

    }
}

/*
 * Hooks AdMob paid-event callbacks on several ad types and forwards the earned revenue to
 * GameAnalytics as whole-cent business events. Fractions of a cent stay in a buffer shared by all
 * ads until they add up to at least one cent, so small impressions are reported together later.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization

import com.gameanalytics.sdk.GameAnalytics
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.math.floor

object AdMobRevenueTracker {

    /**
     * Unreported revenue below one cent; read and changed only inside the lock on this object.
     */
    private var revenueBuffer = 0.0

    fun trackAdRevenue(adValue: AdValue, adType: String) {
        val revenue = adValue.valueMicros / 1_000_000.0

        synchronized(this) {
            revenueBuffer += revenue

            // A buffer of 0.0257 reports 2 cents and keeps 0.0057 for later impressions.
            if (revenueBuffer >= 0.01) {
                val cents = floor(revenueBuffer * 100).toInt()

                GameAnalytics.addBusinessEvent(
                    "USD",
                    cents,
                    "ad_impression",
                    "admob_$adType",
                    "ads"
                )

                revenueBuffer -= cents / 100.0
            }
        }
    }

    /**
     * Ad objects of any other type are ignored and get no listener.
     */
    fun attachPaidListener(ad: Any, adType: String) {
        when (ad) {
            is InterstitialAd -> {
                ad.onPaidEventListener = OnPaidEventListener { trackAdRevenue(it, adType) }
            }

            is RewardedAd -> {
                ad.onPaidEventListener = OnPaidEventListener { trackAdRevenue(it, adType) }
            }

            is AdView -> {
                ad.setOnPaidEventListener { trackAdRevenue(it, adType) }
            }

            is AppOpenAd -> {
                ad.setOnPaidEventListener { trackAdRevenue(it, adType) }
            }

            is NativeAd -> {
                ad.setOnPaidEventListener { trackAdRevenue(it, adType) }
            }
        }
    }
}

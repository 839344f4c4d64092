package com.renrolin.keyboard.core.monetization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

/**
 * A native ad of the given size for a screen. It loads through [UnifiedAdManager]; until an ad
 * has loaded, and when none loads, it shows nothing.
 */
@Composable
fun NativeAdLayout(
    nativeSize: NativeSize,
    isDarkMode: Boolean,
    adUnitId: String,
    screenName: String,
    placement: String,
    onAdLoaded: () -> Unit
) {
    var nativeAd by remember { mutableStateOf<NativeAd?>(null) }
    LaunchedEffect(adUnitId) {
        nativeAd = UnifiedAdManager.loadNativeAd(adUnitId, screenName)
        if (nativeAd != null) onAdLoaded()
    }
    val ad = nativeAd ?: return
    AndroidView(factory = { ctx -> NativeAdView(ctx).also { it.registerNativeAd(ad, null) } })
}

package com.renrolin.keyboard.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.core.monetization.UnifiedAdManager
import com.renrolin.keyboard.data.prefs.SharedPrefs

/**
 * A screen's ad slot: for a user who is not premium and an ad type other than 0 it requests the
 * native ad of [nativeAdId] for the screen [trackingPrefix]. The native ad view (NativeAdLayout)
 * is not written yet, so a loaded ad is not drawn; the slot takes no room.
 */
@Composable
fun UnifiedAdLayout(
    useDarkTheme: Boolean,
    nativeAdId: String,
    bannerAdId: String?,
    adType: Int,
    trackingPrefix: String,
    nativeLogName: String,
    bottomPadding: Dp = 0.dp
) {
    val context = LocalContext.current
    val isPremium = remember { SharedPrefs(context).isPremiumUser() }
    if (isPremium || adType == 0) return
    LaunchedEffect(nativeAdId) {
        UnifiedAdManager.loadNativeAd(nativeAdId, trackingPrefix)
    }
}

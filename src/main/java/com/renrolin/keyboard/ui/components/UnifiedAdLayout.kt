package com.renrolin.keyboard.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.core.monetization.NativeAdLayout
import com.renrolin.keyboard.core.monetization.NativeSize
import com.renrolin.keyboard.data.prefs.SharedPrefs

/**
 * The ad slot of a screen. [adType] 0 shows no ad; 1, 2 and 3 show a small, medium or large
 * native ad of [nativeAdId] (a missing id falls back to [bannerAdId]). Premium users see no ad, and
 * while no ad has loaded the slot shows nothing.
 */
@Composable
fun UnifiedAdLayout(
    isDarkTheme: Boolean,
    nativeAdId: String?,
    bannerAdId: String?,
    adType: Int,
    screenName: String,
    placement: String,
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    showShimmer: Boolean = false,
    isCollapsible: Boolean = false,
) {
    val context = LocalContext.current
    val isPremium = remember { SharedPrefs(context).isPremiumUser() }
    val adUnitId = nativeAdId ?: bannerAdId
    if (isPremium || adUnitId == null) return
    val size = when (adType) {
        1 -> NativeSize.SMALL
        2 -> NativeSize.MEDIUM
        3 -> NativeSize.LARGE
        else -> return
    }
    Box(modifier = Modifier.fillMaxWidth().padding(top = topPadding, bottom = bottomPadding)) {
        NativeAdLayout(size, isDarkTheme, adUnitId, screenName, placement) {}
    }
}

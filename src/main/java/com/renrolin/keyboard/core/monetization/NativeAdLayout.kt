/*
 * Loads a native ad for one ad unit into Compose state and hosts it in a classic Android view. The
 * same remembered child views go to two places: the view factory, which builds the ad view, and
 * the size's binder, which runs as the update step and fills those views from the ad.
 */
package com.renrolin.keyboard.core.monetization

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.renrolin.keyboard.ui.theme.DarkColors
import com.renrolin.keyboard.ui.theme.LightColors

/**
 * A native ad of the given size for a screen. It loads through [UnifiedAdManager]; until an ad
 * has loaded, and when none loads, it shows nothing. A loaded ad is bound into the card of its
 * size: small without media (NativeAdLayoutLambda31), medium with the media beside the texts and
 * large with it above them (NativeAdLayoutLambda35).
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
    // Held as state so that the load's result recomposes this function. remember keeps it across
    // recompositions, but not after the composable leaves.
    var nativeAd by remember { mutableStateOf<NativeAd?>(null) }
    // Keyed on adUnitId, so a new id cancels a running load and starts another. Leaving the
    // composition cancels the load too.
    LaunchedEffect(adUnitId) {
        nativeAd = UnifiedAdManager.loadNativeAd(adUnitId, screenName)
        if (nativeAd != null) onAdLoaded()
    }
    // The returned result is disposed when adUnitId changes or the composable leaves the
    // composition.
    DisposableEffect(adUnitId) { NativeAdLayoutNativeAdLayoutLambda15() }
    // While no ad has loaded, the function returns here and emits nothing. Everything below first
    // runs on the recomposition that the loaded ad triggers.
    val ad = nativeAd ?: return
    val context = LocalContext.current
    // Remembered so that the factory and every update call work on the same view instances.
    val iconView = remember { ImageView(context) }
    val headlineView = remember { TextView(context) }
    val bodyView = remember { TextView(context) }
    val callToActionButton = remember { Button(context) }
    val mediaView = remember { MediaView(context) }
    val colors = if (isDarkMode) DarkColors else LightColors
    val headlineColor = colors.onSurface.toArgb()
    // Body text is onSurface at 70% alpha, converted to an ARGB int as the Android views need.
    val bodyColor = colors.onSurface.copy(alpha = 0.7f).toArgb()
    val gradient = Brush.horizontalGradient(listOf(colors.secondary, colors.primary)) as LinearGradient
    val bind: (NativeAdView) -> Unit = when (nativeSize) {
        NativeSize.SMALL -> NativeAdLayoutLambda31(iconView, ad, headlineView, bodyView, callToActionButton,
            headlineColor, bodyColor, colors.surface, colors.surfaceVariant, gradient)
        NativeSize.MEDIUM -> NativeAdLayoutLambda35(iconView, ad, headlineView, bodyView, callToActionButton, mediaView,
            headlineColor, bodyColor, colors.surface, colors.surfaceVariant, gradient, isDarkMode)
        NativeSize.LARGE -> NativeAdLayoutLambda35(iconView, ad, headlineView, bodyView, callToActionButton, mediaView,
            headlineColor, bodyColor, colors.surface, colors.surfaceVariant, isDarkMode, gradient)
    }
    // The factory builds the ad view once from the child views and the size's ordinal. bind then
    // fills those views from the ad as the update step.
    AndroidView(factory = NativeAdLayoutLambda30(iconView, headlineView, bodyView, callToActionButton, nativeSize.ordinal), update = bind)
}

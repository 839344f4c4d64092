/*
 * Factory for the outer NativeAdView. It registers the icon, headline, body and call-to-action
 * views as the ad's assets and adds an empty ComposeView as child 0. Lambda31 and Lambda35 later
 * fetch that child by index and set the card content into it, so the compose host must stay the
 * first child.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

// Builds the native ad view with its asset views and a compose host as first child
class NativeAdLayoutLambda30 : Function1<Context, NativeAdView> {
    val iconView: ImageView
    val headlineView: TextView
    val bodyView: TextView
    val callToActionButton: Button
    val classId: Int

    constructor(
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button,
        classId: Int
    ) : super() {
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
        this.classId = classId
    }

    override fun invoke(context: Context): NativeAdView {
        val nativeAdView = NativeAdView(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height taken from the
        // content.
        nativeAdView.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
        nativeAdView.iconView = iconView
        nativeAdView.headlineView = headlineView
        nativeAdView.bodyView = bodyView
        nativeAdView.callToActionView = callToActionButton
        // No media view is assigned here; Lambda35 passes its media view to registerNativeAd
        // instead.
        val composeView: View = ComposeView(context)
        composeView.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
        nativeAdView.addView(composeView)
        return nativeAdView
    }
}

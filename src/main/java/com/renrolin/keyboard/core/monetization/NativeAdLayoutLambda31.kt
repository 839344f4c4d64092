/*
 * Runs once an ad is at hand. It copies the icon, headline, body and call-to-action into the
 * shared views and sets the text colors. It then gives the ComposeView child the media-less card
 * from Lambda7, registers the ad with no media view and posts a relayout.
 */
package com.renrolin.keyboard.core.monetization

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.ComposeView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import kotlin.Unit

// Binds the ad assets to the views and registers the ad without a media view
class NativeAdLayoutLambda31 : Function1<NativeAdView, Unit> {
    val iconView: ImageView
    val ad: NativeAd
    val headlineView: TextView
    val bodyView: TextView
    val callToActionButton: Button
    val headlineColor: Int
    val bodyColor: Int
    val backgroundColor: Color
    val borderColor: Color
    val gradient: LinearGradient

    constructor(
        iconView: ImageView,
        ad: NativeAd,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button,
        headlineColor: Int,
        bodyColor: Int,
        backgroundColor: Color,
        borderColor: Color,
        gradient: LinearGradient
    ) : super() {
        this.iconView = iconView
        this.ad = ad
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
        this.headlineColor = headlineColor
        this.bodyColor = bodyColor
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.gradient = gradient
    }

    override fun invoke(nativeAdView: NativeAdView): Unit {
        val icon = ad.icon
        // A missing icon clears the image instead of keeping an older drawable.
        iconView.setImageDrawable(if (icon != null) icon.drawable else null)
        headlineView.setText(ad.headline)
        headlineView.setTextColor(headlineColor)
        bodyView.setText(ad.body)
        bodyView.setTextColor(bodyColor)
        callToActionButton.setText(ad.callToAction)
        // Removing the button's own background lets the gradient box that Lambda7 draws behind it
        // show through.
        callToActionButton.setBackground(null)
        // Child 0 is the ComposeView that Lambda30 adds; if the first child is missing or of
        // another type, the card content is skipped but the ad is still registered.
        val composeView = nativeAdView.getChildAt(0) as? ComposeView
        if (composeView != null) {
            val content = NativeAdLayoutLambda7(
                backgroundColor,
                borderColor,
                gradient,
                iconView,
                headlineView,
                bodyView,
                callToActionButton
            )
            composeView.setContent(content)
        }
        // Registration comes after the texts are set; null means no media view.
        nativeAdView.registerNativeAd(ad, null)
        // The posted task runs after the current pass and asks the view to measure and redraw with
        // the new content.
        nativeAdView.post(NativeAdLayoutLambda4(nativeAdView, 2))
        return Unit
    }
}

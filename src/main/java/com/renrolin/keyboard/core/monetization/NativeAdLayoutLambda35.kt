/*
 * Binds a loaded ad to the shared asset views and the media view, then fills the ComposeView child
 * with a Lambda3 card and registers the ad with that media view. The two constructors differ only
 * in the order of isDarkTheme and gradient, which sets classId. The two branches of invoke match
 * except for the Lambda3 layout they choose and the id passed to Lambda4. The media view ends up
 * both registered with the ad and hosted inside the card through Lambda13.
 */
package com.renrolin.keyboard.core.monetization

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.ComposeView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import kotlin.Unit

// Binds the ad assets to the views and registers the ad together with its media view
class NativeAdLayoutLambda35 : Function1<NativeAdView, Unit> {
    /**
     * 1 from the constructor taking gradient before isDarkTheme, 0 from the one taking isDarkTheme
     * first.
     */
    val classId: Int
    val iconView: ImageView
    val ad: NativeAd
    val headlineView: TextView
    val bodyView: TextView
    val callToActionButton: Button
    val mediaView: MediaView
    val headlineColor: Int
    val bodyColor: Int
    val backgroundColor: Color
    val borderColor: Color
    val gradient: LinearGradient
    val isDarkTheme: Boolean

    /**
     * Gives classId 1, which later builds the Lambda3 layout with media beside the texts.
     */
    constructor(
        iconView: ImageView,
        ad: NativeAd,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button,
        mediaView: MediaView,
        headlineColor: Int,
        bodyColor: Int,
        backgroundColor: Color,
        borderColor: Color,
        gradient: LinearGradient,
        isDarkTheme: Boolean
    ) : super() {
        this.classId = 1
        this.iconView = iconView
        this.ad = ad
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
        this.mediaView = mediaView
        this.headlineColor = headlineColor
        this.bodyColor = bodyColor
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.gradient = gradient
        this.isDarkTheme = isDarkTheme
    }

    /**
     * Gives classId 0, which later builds the Lambda3 layout with media above the texts.
     */
    constructor(
        iconView: ImageView,
        ad: NativeAd,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button,
        mediaView: MediaView,
        headlineColor: Int,
        bodyColor: Int,
        backgroundColor: Color,
        borderColor: Color,
        isDarkTheme: Boolean,
        gradient: LinearGradient
    ) : super() {
        this.classId = 0
        this.iconView = iconView
        this.ad = ad
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
        this.mediaView = mediaView
        this.headlineColor = headlineColor
        this.bodyColor = bodyColor
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.isDarkTheme = isDarkTheme
        this.gradient = gradient
    }

    override fun invoke(nativeAdView: NativeAdView): Unit {
        // The argument order of each Lambda3 call selects its layout. Variant 0 passes isDarkTheme
        // before gradient, giving Lambda3 classId 1 (media above). Variant 1 passes gradient
        // first, giving classId 0 (media beside).
        when (classId) {
            0 -> {
                val icon = ad.icon
                // With no icon the drawable is cleared.
                iconView.setImageDrawable(if (icon != null) icon.drawable else null)
                headlineView.setText(ad.headline)
                headlineView.setTextColor(headlineColor)
                bodyView.setText(ad.body)
                bodyView.setTextColor(bodyColor)
                callToActionButton.setText(ad.callToAction)
                // Clearing the button background lets the card's gradient box show behind the
                // label.
                callToActionButton.setBackground(null)
                // Child 0 is expected to be the ComposeView that Lambda30 adds; if it is not, only
                // the card content is skipped.
                val composeView = nativeAdView.getChildAt(0) as? ComposeView
                if (composeView != null) {
                    val content = NativeAdLayoutLambda3(
                        backgroundColor,
                        borderColor,
                        isDarkTheme,
                        gradient,
                        mediaView,
                        iconView,
                        headlineView,
                        bodyView,
                        callToActionButton
                    )
                    composeView.setContent(content)
                }
                // Passing mediaView here ties the ad's media to the same view that Lambda3 places
                // in the card.
                nativeAdView.registerNativeAd(ad, mediaView)
                // Queued so the relayout happens after this call returns; variant 0 passes id 1
                // and variant 1 passes id 0, and the run does the same either way.
                nativeAdView.post(NativeAdLayoutLambda4(nativeAdView, 1))
                return Unit
            }

            else -> {
                val icon = ad.icon
                iconView.setImageDrawable(if (icon != null) icon.drawable else null)
                headlineView.setText(ad.headline)
                headlineView.setTextColor(headlineColor)
                bodyView.setText(ad.body)
                bodyView.setTextColor(bodyColor)
                callToActionButton.setText(ad.callToAction)
                callToActionButton.setBackground(null)
                // Same lookup as in variant 0.
                val composeView = nativeAdView.getChildAt(0) as? ComposeView
                if (composeView != null) {
                    val content = NativeAdLayoutLambda3(
                        backgroundColor,
                        borderColor,
                        gradient,
                        isDarkTheme,
                        mediaView,
                        iconView,
                        headlineView,
                        bodyView,
                        callToActionButton
                    )
                    composeView.setContent(content)
                }
                // Same order as variant 0: the views are filled first, then registerNativeAd runs
                // with the media view.
                nativeAdView.registerNativeAd(ad, mediaView)
                nativeAdView.post(NativeAdLayoutLambda4(nativeAdView, 0))
                return Unit
            }
        }
    }
}

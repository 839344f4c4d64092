package com.renrolin.keyboard.core.monetization

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

// Forces the ad view to measure and draw again once its content is set
class NativeAdLayoutLambda4 : Runnable {
    val view: NativeAdView
    val classId: Int

    constructor(view: NativeAdView, classId: Int) : super() {
        this.view = view
        this.classId = classId
    }

    /**
     * Requests a new measure pass and a redraw so content attached after the first layout gets
     * sized.
     */
    override fun run() {
        view.requestLayout()
        view.invalidate()
    }
}

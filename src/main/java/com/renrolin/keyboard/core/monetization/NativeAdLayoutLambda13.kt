/*
 * Lets AndroidView host a media view built elsewhere; in Lambda3 this is the same media view that
 * Lambda35 passes to registerNativeAd.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView

// AndroidView factory that hands out an already created media view
class NativeAdLayoutLambda13 : Function1<Context, MediaView> {
    val view: MediaView
    val classId: Int

    constructor(view: MediaView, classId: Int) : super() {
        this.view = view
        this.classId = classId
    }

    /**
     * Lambda3 passes 0 and 1, and both branches return the captured view.
     */
    override fun invoke(context: Context): MediaView {
        when (this.classId) {
            0 -> return view
            else -> return view
        }
    }
}

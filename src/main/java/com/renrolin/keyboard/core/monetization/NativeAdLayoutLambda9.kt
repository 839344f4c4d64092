/*
 * Lets AndroidView host an icon image view built elsewhere, whose drawable Lambda31 and Lambda35
 * set from the ad icon.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import android.widget.ImageView

// AndroidView factory that hands out an already created image view
class NativeAdLayoutLambda9 : Function1<Context, ImageView> {
    val view: ImageView
    val classId: Int

    constructor(view: ImageView, classId: Int) : super() {
        this.view = view
        this.classId = classId
    }

    /**
     * Lambda7 passes 0 and Lambda3 passes 1 and 2; each branch returns the same view.
     */
    override fun invoke(context: Context): ImageView {
        when (this.classId) {
            0 -> return view
            1 -> return view
            else -> return view
        }
    }
}

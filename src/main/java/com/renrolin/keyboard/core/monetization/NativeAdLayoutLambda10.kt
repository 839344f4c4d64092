/*
 * Lets AndroidView show a text view built and filled elsewhere rather than one made from the
 * context.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import android.widget.TextView

// AndroidView factory that hands out an already created text view
class NativeAdLayoutLambda10 : Function1<Context, TextView> {
    val view: TextView
    val classId: Int

    constructor(view: TextView, classId: Int) : super() {
        this.view = view
        this.classId = classId
    }

    /**
     * Each branch returns the captured view. Lambda7 passes ids 0 and 1, and Lambda3 passes ids 2
     * to 5.
     */
    override fun invoke(context: Context): TextView {
        when (this.classId) {
            0 -> return view
            1 -> return view
            2 -> return view
            3 -> return view
            4 -> return view
            else -> return view
        }
    }
}

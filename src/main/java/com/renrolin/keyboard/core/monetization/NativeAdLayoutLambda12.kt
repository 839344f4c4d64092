/*
 * Lets AndroidView host a button set up elsewhere; the context is not used to build anything.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import android.widget.Button

// AndroidView factory that hands out an already created button
class NativeAdLayoutLambda12 : Function1<Context, Button> {
    val button: Button
    val classId: Int

    constructor(button: Button, classId: Int) : super() {
        this.button = button
        this.classId = classId
    }

    /**
     * Lambda7 passes id 0 and Lambda3 passes ids 1 and 2; each gets the same button.
     */
    override fun invoke(context: Context): Button {
        when (this.classId) {
            0 -> return button
            1 -> return button
            else -> return button
        }
    }
}

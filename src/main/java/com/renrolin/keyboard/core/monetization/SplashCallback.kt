/*
 * Adapts a SplashScreenCallback to a plain () -> Unit by invoking it.
 */
package com.renrolin.keyboard.core.monetization

import com.renrolin.keyboard.ui.screens.start.SplashScreenCallback

class SplashCallback(val lambda: SplashScreenCallback) : () -> Unit {
    override fun invoke() {
        lambda()
    }
}

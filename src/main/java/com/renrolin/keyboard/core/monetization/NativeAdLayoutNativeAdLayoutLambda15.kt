/*
 * DisposableEffect result whose dispose step only references the UnifiedAdManager object.
 */
package com.renrolin.keyboard.core.monetization

import androidx.compose.runtime.DisposableEffectResult

class NativeAdLayoutNativeAdLayoutLambda15 : DisposableEffectResult {
    constructor() : super() {
    }

    override fun dispose(): Unit {
        val manager = UnifiedAdManager
    }
}

/*
 * Captures an ad, the theme flag and the changed mask so that the composer can call one of three
 * composables again; classId picks which one.
 */
package com.renrolin.keyboard.core.monetization

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import kotlin.Unit
import kotlin.io.CloseableKt

// Recomposition entry for the banner, large and medium native ad composables
class NativeAdLayoutLambda32 : Function2<GapComposer, Int, Unit> {
    val ad: NativeAd
    val isDarkTheme: Boolean
    /**
     * The mask from the original call, reused on every restart.
     */
    val changed: Int
    val classId: Int

    constructor(ad: NativeAd, isDarkTheme: Boolean, changed: Int, classId: Int) : super() {
        this.ad = ad
        this.isDarkTheme = isDarkTheme
        this.changed = changed
        this.classId = classId
    }

    override fun invoke(composer: GapComposer, flags: Int): Unit {
        // 0 calls NativeBannerAdCompose, 1 calls NativeLargeAdCompose and any other value calls
        // NativeMediumAdCompose. Each gets changed with its lowest bit set through
        // updateChangedFlags, so 4 becomes 5.
        when (this.classId) {
            0 -> CloseableKt.NativeBannerAdCompose(
                ad,
                isDarkTheme,
                composer,
                Updater.updateChangedFlags(changed or 1)
            )

            1 -> CloseableKt.NativeLargeAdCompose(
                ad,
                isDarkTheme,
                composer,
                Updater.updateChangedFlags(changed or 1)
            )

            else -> CloseableKt.NativeMediumAdCompose(
                ad,
                isDarkTheme,
                composer,
                Updater.updateChangedFlags(changed or 1)
            )
        }
    }
}

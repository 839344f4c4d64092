package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont

/**
 * The preview's apply button: [onApplyFontClick] with the interstitial gate ([showInterstitial])
 * and the subscription state ([isSubscribed]) that the dialog worked out.
 */
class FontsPreviewDialogLambda6(
    private val font: KeyboardFont,
    private val showInterstitial: Boolean,
    private val isSubscribed: Boolean,
    private val applyFont: () -> Unit,
    private val activity: Activity,
    private val config: FontsConfig,
    private val onClose: () -> Unit,
    private val isLoading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onApplyFontClick(font, config, activity, showInterstitial, applyFont, isSubscribed, onClose, isLoading)
    }
}

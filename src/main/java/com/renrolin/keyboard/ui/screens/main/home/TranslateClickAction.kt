/*
 * Handles the translate button: it logs a click event, hides the soft keyboard, clears focus and
 * then starts translation. For non-premium users with interstitial ads enabled in the config,
 * translation starts at once while an interstitial ad is loaded. During that load, state2 is held
 * true until the load callback runs.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.TranslatorConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.ui.nav.HomeNavLambda0
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel

internal class TranslateClickAction(
    private val controller: SoftwareKeyboardController?,
    private val focusOwner: FocusManager,
    private val prefs: SharedPrefs,
    private val config: TranslatorConfig,
    private val model: TranslateTextViewModel,
    private val state: MutableState<AppLanguage>,
    private val state1: MutableState<AppLanguage>,
    private val state2: MutableState<Boolean>,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        EventsManager.logEvent(
            "AiTranslatorScreen",
            "ai_translation_screen_translate_click"
        )

        // The keyboard may be absent, so hiding it is skipped when the controller is null.
        controller?.hide()
        focusOwner.clearFocus()
        // Builds the translation call from the view model and the two language states; both
        // branches below run it.
        val translateAction = HomeNavLambda0(model, state, state1, 24)
        // Translation is not delayed by the ad. The callback resets state2 and shows the stored
        // interstitial only if one is present.
        if (!prefs.isPremiumUser() && config.showTranslateInterstitialAd) {
            translateAction()
            state2.value = true
            AdActivityManager.loadInterstitialAd(
                config.interstitialAdId,
                "AiTranslatorScreen"
            ) { state2.value = false; AdActivityManager.mInterstitialAd?.show(activity) }
        } else {
            translateAction()
        }
    }
}

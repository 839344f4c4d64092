/*
 * Handles apply taps on the font and theme previews. onApplyFontClick logs two analytics events
 * and then applies the font. When the user is not pro and the font counts as premium, it applies
 * the font alongside an interstitial ad, loading one first if none is cached. FontsPreviewClick is
 * a no-argument callback. For pro users inside the app it switches to a default day or night
 * theme, resets the selected theme and edit button, and opens the theme test preview; otherwise it
 * passes "nothing" to its returning callback.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.ui.screens.main.home.themes.applyStandardKeyboardTheme
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

fun onApplyFontClick(
    font: KeyboardFont,
    config: FontsConfig,
    activity: Activity,
    isPremium: Boolean,
    applyFont: () -> Unit,
    isPro: Boolean,
    onDismiss: () -> Unit,
    isLoading: MutableState<Boolean>
) {
    // Both events are logged on every call, before any premium or ad check, so each tap is counted
    // whichever branch follows.
    EventsManager.logEvent(
        "FontPreview",
        "font_apply_click",
        "font_name" to font.name,
        "font_type" to (if (font.isPremium) "premium" else "free")
    )
    EventsManager.logEvent(
        "FontsScreen",
        "fonts_screen_apply_font_click",
        "font_name" to font.name
    )
    // The ad path runs only when the user is not pro and the isPremium argument is true. Every
    // other case applies the font at once and never calls onDismiss.
    if (!isPro && isPremium) {
        if (AdActivityManager.mInterstitialAd != null) {

            // The font is applied before the ad is shown. onDismiss is given to the ad callback,
            // so it runs from there and not directly here.
            applyFont()
            AdActivityManager.showInterstitialAdCallBack(activity, { onDismiss() })
        } else {
            // Raises the loading flag while the ad loads. The load callback clears it, then
            // applies the font and shows the ad in the same order as the cached branch.
            isLoading.value = true
            AdActivityManager.loadInterstitialAd(
                adUnitId = config.fontsApplyInterstitialAdId,
                screenName = "FontsScreen"
            ) {
                isLoading.value = false
                applyFont()
                AdActivityManager.showInterstitialAdCallBack(activity, { onDismiss() })
            }
        }
    } else {
        applyFont()
    }

}

class FontsPreviewClick(private val multilingualImeViewModel: multilingualImeViewModel,
                        private val context: Context,
                        private val theme: ThemePreviewItem,
                        private val navController: NavHostController,
                        private val returning: (String) -> Unit,
                        private val isApp: Boolean,
                        private val isPro: Boolean,
                        private val onDismiss: () -> Unit,
                        // true applies the night default theme, false the day one
                        private val isNightTheme: Boolean) : () -> Unit {
    override fun invoke() {
        if (isPro && isApp) {
            multilingualImeViewModel.setDefaultTheme(if (isNightTheme) 3 else 2)
            multilingualImeViewModel.changeSelectedThemeId(-1)
            multilingualImeViewModel.setEditButton(
                -1,
                context.getString(R.string.none)
            )
            EventsManager.logEvent(
                "ThemesScreen",
                "themes_screen_apply_theme_click",
                "theme_category" to "Default",
                "theme_name" to (if (isNightTheme) "Night" else "Day")
            )
            applyStandardKeyboardTheme(
                multilingualImeViewModel,
                context,
                theme.item
            )
            // Dismisses first and then navigates, so the preview closes before the test screen is
            // pushed.
            onDismiss.invoke()
            navController.navigate("theme_test_preview")
        } else {
            // Any case other than pro inside the app only reports back and changes no theme state.
            returning.invoke("nothing")
        }
    }
}

/*
 * Two click handlers for the fonts and themes screens, each a no-argument function object that can
 * be passed straight in as a click lambda. FontClickAction records the tapped font into shared
 * Compose state and opens its preview, deciding whether an ad must gate it. ThemeApplyAction logs
 * the apply click, then either applies the theme at once or routes it through an interstitial ad
 * first.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote

internal class FontClickAction(
    private val font: KeyboardFont,
    private val hasPremium: Boolean,
    private val isUnlocked: Boolean,
    private val navigateToPremium: (String) -> Unit,
    private val isTabVisible: State<Boolean>,
    private val isScreenResumed: State<Boolean>,
    private val selectedFont: MutableState<KeyboardFont?>,
    private val needsAd: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
    private val logSelection: Boolean
) : () -> Unit {

    /**
     * Clicks count only while the tab is visible and the screen is resumed; any other click goes
     * to navigateToPremium and leaves the selection state untouched.
     */
    override fun invoke() {
        if (isTabVisible.value && isScreenResumed.value) {
            if (logSelection) {
                EventsManager.logEvent(
                    "FontsScreen", "font_selected",
                    "font_name" to font.name,
                    "font_type" to if (font.isPremium) "premium" else "free"
                )
            }
            if (font.isPremium) {
                EventsManager.logEvent("FontsScreen", "fonts_screen_premium_click")
            }
            selectedFont.value = font
            // An ad is needed only for a premium font that the user has neither premium for nor
            // unlocked; for example, a premium font with no premium and no unlock gives true, and
            // unlocking it turns this to false.
            needsAd.value = font.isPremium && !hasPremium && !isUnlocked
            showPreview.value = true
        } else {
            navigateToPremium("nothing")
        }
    }
}

internal class ThemeApplyAction(
    private val item: Any?,
    private val category: String,
    private val showApplyAd: Boolean,
    private val hasPremium: Boolean,
    private val applyTheme: () -> Unit,
    private val activity: Activity,
    private val config: ThemeConfig,
    private val onAdClosed: () -> Unit,
    private val isLoadingAd: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        EventsManager.logEvent("ThemePreview", "theme_apply_click")
        // Only the two known card types carry a name; anything else, including null, is logged as
        // Unknown.
        val themeName = when (item) {
            is KeyboardItemCard -> item.name
            is KeyboardRemote -> item.name
            else -> "Unknown"
        }
        EventsManager.logEvent(
            "ThemesScreen", "themes_screen_apply_theme_click",
            "theme_category" to category,
            "theme_name" to themeName
        )
        if (showApplyAd && !hasPremium) {
            // When an interstitial is already cached, the theme is applied first and the ad is
            // shown over it; the ad is skipped if the activity is finishing or destroyed, and
            // onAdClosed runs from the ad's callback.
            if (AdActivityManager.mInterstitialAd != null) {
                applyTheme()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    AdActivityManager.showInterstitialAdCallBack(activity) { onAdClosed() }
                }
            } else {
                // No interstitial cached yet: load one, then apply and show it
                isLoadingAd.value = true
                // isLoadingAd stays true until the load callback runs; the callback clears it
                // before applying the theme and showing the ad.
                AdActivityManager.loadInterstitialAd(config.themeApplyInterstitialAdId, "ThemesScreen") {
                    isLoadingAd.value = false
                    applyTheme()
                    AdActivityManager.showInterstitialAdCallBack(activity) { onAdClosed() }
                }
            }
        } else {
            applyTheme()
        }
    }
}

package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard

/**
 * The theme preview dialog of the themes screen, whose restart lambda is ThemePreviewDialogLambda16:
 * [payload] is the tapped theme card, [title] its category, [isLocked] whether it still needs
 * unlocking (premium, not unlocked, user unpaid). Its content is ThemePreviewDialogLambda15 (scaffold,
 * ad slot, loading overlay) around ThemePreviewDialogLambda2 (the preview card and its buttons).
 * [onUnlockForever] opens the premium offer, [onRewarded] stores a theme unlocked by a rewarded ad,
 * [applyTheme] applies it, and [onApply] ends the preview after an ad step.
 */
@Composable
fun ThemePreviewDialog(
    config: ThemeConfig,
    payload: Any?,
    title: String?,
    isLocked: Boolean,
    prefs: SharedPrefs,
    onDismiss: () -> Unit,
    onUnlockForever: () -> Unit,
    onRewarded: PreferenceComponentsLambda,
    applyTheme: () -> Unit,
    onApply: () -> Unit,
) {
    val context = LocalContext.current
    val activity = context as Activity
    // AppTheme 1 forces light and 2 forces dark; anything else follows the system, as the fonts
    // preview reads it.
    val isDarkTheme = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val isLoading = remember { mutableStateOf(false) }
    val card = payload as? KeyboardItemCard
    // The apply interstitial only for an unpaid user and a theme that is open to them.
    val showInterstitialOnApply = config.showApplyInterstitialAd && !prefs.isPremiumUser() && !isLocked
    Dialog(
        onDismissRequest = remember { { onDismiss() } },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        ThemePreviewDialogLambda15(
            onDismiss, context, config, isDarkTheme, prefs, isLocked, card?.name ?: title,
            card?.isPremiumTheme ?: false, payload, title, onUnlockForever, activity, isLoading, onRewarded,
            onApply, showInterstitialOnApply, applyTheme
        )()
    }
}

/**
 * The apply button's click: with the apply interstitial on, the theme is applied once the
 * interstitial has loaded or failed, and the ad shows before [onApply]; otherwise it applies at once.
 */
fun onApplyThemeClick(
    payload: Any?,
    title: String?,
    showInterstitial: Boolean,
    isLocked: Boolean,
    applyTheme: () -> Unit,
    activity: Activity,
    config: ThemeConfig,
    onApply: () -> Unit,
    isLoading: MutableState<Boolean>,
) {
    EventsManager.logEvent("ThemePreview", "theme_apply_click", "theme_type" to (title ?: ""))
    if (showInterstitial && !isLocked) {
        if (AdActivityManager.mInterstitialAd != null) {
            applyTheme()
            AdActivityManager.showInterstitialAdCallBack(activity, { onApply() })
        } else {
            isLoading.value = true
            AdActivityManager.loadInterstitialAd(adUnitId = config.themeApplyInterstitialAdId, screenName = "ThemesScreen") {
                isLoading.value = false
                applyTheme()
                AdActivityManager.showInterstitialAdCallBack(activity, { onApply() })
            }
        }
    } else {
        applyTheme()
        onApply()
    }
}

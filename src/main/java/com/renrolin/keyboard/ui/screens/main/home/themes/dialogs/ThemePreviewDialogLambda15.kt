/*
 * Builds the full theme preview screen. A gradient box holds a wave graphic at its base, a
 * scaffold with a titled toolbar, an ad strip in the bottom bar and the preview body from
 * ThemePreviewDialogLambda2, with a loading overlay on top. Every argument is kept as a field and
 * read only during composition. The app theme setting is read again from shared preferences each
 * time the bottom bar composes, to choose the ad's dark mode. The one MutableState is both handed
 * to the body and read by the overlay.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.HomeWaves
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp

/**
 * Callable as a no-argument composable. The fields are fixed at construction, so new values need a
 * new instance.
 */
class ThemePreviewDialogLambda15(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val context: Context,
    @JvmField val config: ThemeConfig,
    @JvmField val showRewardedAd: Boolean,
    @JvmField val prefs: SharedPrefs,
    @JvmField val isPremium: Boolean,
    @JvmField val title: String?,
    @JvmField val showApplyRewardedAd: Boolean,
    @JvmField val payload: Any?,
    @JvmField val subtitle: String?,
    @JvmField val fontsLambda: () -> Unit,
    @JvmField val activity: Activity,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val previewLambda: PreferenceComponentsLambda,
    @JvmField val onApply: () -> Unit,
    @JvmField val isDark: Boolean,
    @JvmField val themesLambda: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme), contentAlignment = Alignment.TopStart) {
            // Placed before the Scaffold so it is drawn beneath it. The Scaffold's transparent
            // container color lets both it and the gradient show through.
            HomeWaves(modifier = Modifier.align(Alignment.BottomCenter))
            // The toolbar shows the theme_preview string and sends its back action to onDismiss.
            // The content slot hands the Scaffold's inner padding to a ThemePreviewDialogLambda2
            // built again from these fields on each composition, so the body stays clear of the
            // toolbar and the ad strip.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = { CustomToolbar(stringResource(R.string.theme_preview), false, onDismiss) },
                bottomBar = {
                    // The preview's ad slot (id 14 of SplashScreenKt$$ExternalSyntheticLambda3,
                    // split out of that bin): the themes config's ad in the app's theme. Stays
                    // false unless the setting below assigns it.
                    var isDarkTheme = false
                    Column(modifier = Modifier.fillMaxWidth().background(Color.Transparent, RectangleShape)) {
                        // The app theme setting, written out: file "MultiLingual", key
                        // "AppTheme", default 0.
                        val sharedPreferences = context.getSharedPreferences("MultiLingual", 0)
                        sharedPreferences.edit()
                        // An absent key reads as the default 0, which lands in the branch below
                        // that follows the system.
                        val appTheme = sharedPreferences.getInt("AppTheme", 0)
                        // A stored value of 1 leaves isDarkTheme at its false default, 2 sets it true,
                        // and anything else follows the system.
                        if (appTheme != 1) {
                            if (appTheme != 2) {
                                isDarkTheme = isSystemInDarkTheme()
                            } else {
                                isDarkTheme = true
                            }
                        }
                        // The ad type and both ad ids come from config, and the two string
                        // literals are passed on unchanged.
                        val themePreviewAdType = config.themePreviewAdType
                        UnifiedAdLayout(isDarkTheme, config.themePreviewNativeAdId,
                            config.themePreviewBannerAdId, themePreviewAdType, "ThemePreview", "theme_preview")
                        // A fixed gap under the ad keeps it off the bottom edge, and sdp units
                        // scale it with screen size.
                        Spacer(Modifier.height(14.sdp))
                    }
                },
                containerColor = Color.Transparent,
                content = { padding ->
                    ThemePreviewDialogLambda2(
                        showRewardedAd, config, prefs, isPremium, title, showApplyRewardedAd, payload,
                        subtitle, fontsLambda, activity, state, previewLambda, onApply, isDark, themesLambda
                    )(padding)
                }
            )
            // Reading state.value here subscribes this composable to the state, so any write to
            // it, including from code the body hands it to, shows or hides the overlay. As the
            // Box's last child it draws over the whole screen.
            FullScreenLoading(state.value)
        }
    }
}

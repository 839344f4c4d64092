/*
 * Lays out the scrolling body of the theme preview: a rounded, shadowed card that shows the theme,
 * then either two unlock buttons or a single apply button. The choice depends on a config flag,
 * the stored premium status and the showRewardedAd field, all checked on each composition. Both
 * click paths hand the same activity, config, onApply and shared loading state on to further
 * helpers, which do the actual work.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda
import com.renrolin.keyboard.ui.nav.HomeNavLambda40
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ApplyButton
import com.renrolin.keyboard.ui.screens.main.home.themes.components.RewardAdButton
import com.renrolin.keyboard.ui.screens.start.SplashScreenLambda10
import ir.kaaveh.sdpcompose.sdp

/**
 * Invoked with the Scaffold's inner padding as its argument. isDark styles the card, while
 * isDarkTheme goes only to the apply action.
 */
class ThemePreviewDialogLambda2(
    @JvmField val isDark: Boolean,
    @JvmField val config: ThemeConfig,
    @JvmField val prefs: SharedPrefs,
    @JvmField val showRewardedAd: Boolean,
    @JvmField val title: String?,
    @JvmField val isPremium: Boolean,
    @JvmField val payload: Any?,
    @JvmField val subtitle: String?,
    @JvmField val fontsLambda: () -> Unit,
    @JvmField val activity: Activity,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val previewLambda: PreferenceComponentsLambda,
    @JvmField val onApply: () -> Unit,
    @JvmField val isDarkTheme: Boolean,
    @JvmField val themesLambda: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        // Padding is applied before verticalScroll, so the scrolled region starts inside the
        // toolbar and bottom bar insets rather than under them.
        Column(
            modifier = Modifier.fillMaxSize().padding(values).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(20.sdp))
            // The border is stronger in dark mode, with primary at 0.22 alpha against 0.12 in
            // light mode. The card's content is a SplashScreenLambda10 given the title and
            // subtitle, with null turned into empty strings.
            Surface(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().shadow(
                    10.dp, RoundedCornerShape(24.dp), spotColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
                ),
                shape = RoundedCornerShape(24.dp),
                color = MaterialTheme.colorScheme.surface,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = if (isDark) 0.22f else 0.12f)),
                content = { SplashScreenLambda10(title.orEmpty(), isDark, isPremium, payload, subtitle.orEmpty())() }
            )
            Spacer(Modifier.height(16.sdp))
            // All three checks must hold for the unlock pair. A premium user with the config flag
            // on, or any user with showRewardedAd false, gets the apply button instead.
            val showApplyRewardedAd = config.showApplyRewardedAd
            // Non-premium users are offered an unlock or a rewarded ad instead of a direct apply
            if (showApplyRewardedAd && !prefs.isPremiumUser() && showRewardedAd) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.sdp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val lambda = fontsLambda
                    // The click lambda is remembered, rebuilt only when fontsLambda changes.
                    val onUnlockClick = remember(lambda) { { lambda() } }
                    // On click, this first button runs fontsLambda through the remembered wrapper.
                    RewardAdButton(stringResource(R.string.unlock_forever), stringResource(R.string.all_features), false, onUnlockClick)
                    Spacer(Modifier.height(12.sdp))
                    // Its click builds a HomeNavLambda40 from config, activity, the shared state,
                    // the title (empty if null), previewLambda, onApply and the constant 7, then
                    // invokes it at once. Unlike the first button's handler, this lambda is not
                    // remembered.
                    RewardAdButton(
                        stringResource(R.string.unlock_for_free),
                        stringResource(R.string.watch_ad_to_unlock), true,
                        { HomeNavLambda40(config, activity, state, title.orEmpty(), previewLambda, onApply, 7)() }
                    )
                }
            } else {
                // Shown whenever the unlock condition fails. The apply click leaves all the work
                // to onApplyThemeClick, which also receives the shared loading state.
                ApplyButton(
                    stringResource(R.string.apply_theme),
                    { onApplyThemeClick(payload, subtitle, isDarkTheme, showRewardedAd, themesLambda, activity, config, onApply, state) }
                )
            }
            // This bottom gap keeps the last button from sitting flush against the bottom bar when
            // the body is scrolled to the end.
            Spacer(Modifier.height(20.sdp))
        }
    }
}

/*
 * Lays out the scrolling body of the font preview inside the Scaffold padding it is given. A
 * rounded, shadowed Surface shows the preview that FontsPreviewDialogLambda3 builds from font,
 * showPreview and showAd. Below it come the actions: either two RewardAdButtons or one ApplyButton
 * whose click handler is FontsPreviewDialogLambda6. The choice depends on config, the stored
 * premium status from prefs and the captured isPremium flag. Both the ad unlock handler and the
 * apply handler receive the same config, activity, state and onClose values.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ApplyButton
import com.renrolin.keyboard.ui.screens.main.home.themes.components.RewardAdButton
import ir.kaaveh.sdpcompose.sdp

/**
 * Receives every value that the page scaffold forwards. fontsLambda backs the first unlock button,
 * navLambda reaches only the ad unlock handler, and applyLambda reaches only the apply handler.
 */
class FontsPreviewDialogLambda2(
    private val showPreview: Boolean,
    private val config: FontsConfig,
    private val prefs: SharedPrefs,
    private val isPremium: Boolean,
    private val font: KeyboardFont,
    private val showAd: Boolean,
    private val fontsLambda: () -> Unit,
    private val activity: Activity,
    private val state: MutableState<Boolean>,
    private val navLambda: () -> Unit,
    private val onClose: () -> Unit,
    private val showRewardAd: Boolean,
    private val applyLambda: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
  /**
   * The padding comes from the Scaffold content slot. Applying it to the outer Box keeps the card
   * and buttons clear of the toolbar and the ad bottom bar.
   */
  @Composable
  public override fun invoke(
    padding: PaddingValues,
  ) {
      // The Column scrolls using rememberScrollState, so its position survives recomposition, and
      // the hex spacings are 20, 16, 24 and 12 sdp. The card's primary-colour border uses alpha
      // 0.22 when showPreview is true and 0.12 otherwise. The unlock buttons need all three
      // conditions: showApplyRewardedAd true, isPremiumUser() false and isPremium true gives the
      // two buttons, while a premium user with the same flags gets ApplyButton. The first button's
      // click wrapper is remembered with fontsLambda as key, so it is rebuilt only when that
      // lambda changes.
      Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopStart,
          content = {
          Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
              verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
              content = { Spacer(Modifier.height(0x14.sdp))
                  Surface(modifier = Modifier.padding(horizontal = 16.dp)
                      .fillMaxWidth().shadow(10.dp,
                      RoundedCornerShape(24.dp), spotColor =
                      MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)), shape = RoundedCornerShape(24.dp), color =
                      MaterialTheme.colorScheme.surface, border = BorderStroke(1.dp,
                      MaterialTheme.colorScheme.primary.copy(alpha = if (showPreview) 0.22f else
                      0.12f)), content = { FontsPreviewDialogLambda3(font, showPreview,
                      showAd)() })
                  Spacer(Modifier.height(0x10.sdp))
                  // Unlock buttons when rewarded unlocking is enabled for a non-premium user, otherwise apply directly
                  if (config.showApplyRewardedAd && !prefs.isPremiumUser() && isPremium) Column(modifier = Modifier.fillMaxWidth().padding(PaddingValues(horizontal =
                      0x18.sdp, vertical = 0.dp)), verticalArrangement = Arrangement.Top, horizontalAlignment =
                      Alignment.Start, content = { RewardAdButton(stringResource(R.string.unlock_forever), stringResource(R.string.all_features),
                      false, remember(fontsLambda, { { fontsLambda.invoke() } }))
                      Spacer(Modifier.height(0xc.sdp))
                      RewardAdButton(stringResource(R.string.unlock_for_free), stringResource(R.string.watch_ad_to_unlock),
                      true, PreferenceComponentsLambda(config, activity, state, navLambda, onClose, 0x3)) }) else ApplyButton(stringResource(R.string.apply_fonts),
                      FontsPreviewDialogLambda6(font, showRewardAd, isPremium,
                      applyLambda, activity, config, onClose, state))
                  Spacer(Modifier.height(0x14.sdp)) })
      })
  }
}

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
import androidx.compose.runtime.Composer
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
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda13
import com.renrolin.keyboard.ui.nav.HomeNavLambda0
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ApplyButton
import com.renrolin.keyboard.ui.screens.main.home.themes.components.RewardAdButton

class FontsPreviewDialogLambda2(
    private val showPreview: Boolean,
    private val config: FontsConfig,
    private val prefs: SharedPrefs,
    private val isPremium: Boolean,
    private val font: KeyboardFont,
    private val showAd: Boolean,
    private val fontsLambda: KeyboardFontsScreenLambda18,
    private val activity: Activity,
    private val state: MutableState<Boolean?>,
    private val navLambda: HomeNavLambda0,
    private val onClose: () -> Unit,
    private val showRewardAd: Boolean,
    private val applyLambda: PreferenceComponentsLambda13,
) : (PaddingValues, Composer, Int) -> Unit {
  /**
   * Receives the Scaffold's inner padding, which must be applied to the content so nothing sits
   * under the top or bottom bar.
   */
  public override fun invoke(
    padding: PaddingValues,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    // Bits 1 to 3 hold the padding's change state. When they are zero the state is unknown, so
    // composer.changed decides: 4 means changed, 2 means same.
    if (dirty and 0xe == 0) {
      dirty = dirty or if (composer.changed(padding)) 4 else 2
    }
    // Skip only when the force bit is clear and the masked bits equal 18, meaning every parameter
    // slot reports unchanged.
    if (composer.shouldExecute(dirty and 1, dirty and 0x5b != 18)) {
      // The unlock pair appears only when config.showApplyRewardedAd is true, isPremium is true
      // and prefs.isPremiumUser() is false. Any other combination shows ApplyButton. The border is
      // stronger, at alpha 0.22 instead of 0.12, while showPreview is true.
      Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopStart,
          content = {
          Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
              verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
              content = { Spacer(Modifier.height(getSdp(0x14)))
                  Surface(modifier = Modifier.padding(horizontal = 16.dp)
                      .fillMaxWidth().shadow(10.dp,
                      RoundedCornerShape(24.dp), spotColor =
                      MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)), shape = RoundedCornerShape(24.dp), color =
                      MaterialTheme.colorScheme.surface, border = BorderStroke(1.dp,
                      MaterialTheme.colorScheme.primary.copy(alpha = if (showPreview) 0.22f else
                      0.12f)), content = FontsPreviewDialogLambda3(font, showPreview,
                      showAd))
                  Spacer(Modifier.height(getSdp(0x10)))
                  // Unlock buttons when rewarded unlocking is enabled for a non-premium user, otherwise apply directly
                  if (config.showApplyRewardedAd && !prefs.isPremiumUser() && isPremium) Column(modifier = Modifier.fillMaxWidth().padding(PaddingValues(horizontal =
                      getSdp(0x18), vertical = 0.dp)), verticalArrangement = Arrangement.Top, horizontalAlignment =
                      Alignment.Start, content = { RewardAdButton(stringResource(R.string.unlock_forever), stringResource(R.string.all_features),
                      false, remember(fontsLambda, { { fontsLambda.invoke() } }), composer, 0x180)
                      Spacer(Modifier.height(getSdp(0xc)))
                      RewardAdButton(stringResource(R.string.unlock_for_free), stringResource(R.string.watch_ad_to_unlock),
                      true, PreferenceComponentsLambda13(config, activity, state, navLambda, onClose, 0x3), composer, 0x180) }) else ApplyButton(stringResource(R.string.apply_fonts),
                      FontsPreviewDialogLambda6(font, showRewardAd, isPremium,
                      applyLambda, activity, config, onClose, state), composer, 0x0)
                  Spacer(Modifier.height(getSdp(0x14))) })
      })
    } else {
      // Required when skipping so the group still ends and the previous output is kept.
      composer.skipToGroupEnd()
    }
  }
}

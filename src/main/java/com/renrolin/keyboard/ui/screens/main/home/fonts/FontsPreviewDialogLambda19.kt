package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda13
import com.renrolin.keyboard.ui.nav.HomeNavLambda0
import com.renrolin.keyboard.ui.screens.main.home.themes.MyWaves
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreenLambda8
import kotlinx.coroutines.`CoroutineContextKt$$ExternalSyntheticLambda1`

class FontsPreviewDialogLambda19(
    private val onBack: () -> Unit,
    private val config: FontsConfig,
    private val showPreview: Boolean,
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
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, changed: Int) {
    // The body runs when the force bit is set or when the masked change bits differ from 2.
    // Otherwise the whole group is skipped.
    if (composer.shouldExecute(changed and 1, changed and 0xb != 0x2)) {
      // MyWaves is emitted before the Scaffold so it stays behind it, and the transparent
      // container lets the gradient and waves show through.
      Box(modifier = Modifier.fillMaxSize().background(brush =
          getBackgroundGradientTheme(composer)), contentAlignment =
          Alignment.TopStart, content = {
          MyWaves(modifier = Modifier.align(alignment = Alignment.BottomCenter), composer, 0)
          Scaffold(modifier = Modifier.fillMaxSize(), topBar = AppLanguageScreenLambda8(onBack, 1,
              0x0), bottomBar = `CoroutineContextKt$$ExternalSyntheticLambda1`(config, showPreview, 4),
              containerColor = Color.Transparent, content = FontsPreviewDialogLambda2(showPreview,
              config, prefs, isPremium, font, showAd, fontsLambda, activity, state, navLambda,
              onClose, showRewardAd, applyLambda))
          // Loading overlay drawn above the scaffold
          FullScreenLoading(state.value, composer, 0x0)
      })
    } else {
      // Skipping must still close the group so the slot table stays aligned with the previous
      // composition.
      composer.skipToGroupEnd()
    }
  }
}

/*
 * Builds the full-screen font preview page. A Box fills the screen with the background gradient
 * and stacks the HomeWaves decoration, a transparent Scaffold and the FullScreenLoading overlay.
 * The Scaffold's toolbar shows the font_preview title and calls onBack, and its bottom bar holds
 * the ad slot. Its body is FontsPreviewDialogLambda2, which receives the Scaffold's content
 * padding. The overlay reads the same MutableState that is handed down to the body, so that state
 * is the one value both layers share.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.HomeWaves
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp

/**
 * Apart from onBack, which only the toolbar uses, every captured value is forwarded unchanged to
 * FontsPreviewDialogLambda2; config and showPreview are also read here for the ad slot.
 */
class FontsPreviewDialogLambda19(
    private val onBack: () -> Unit,
    private val config: FontsConfig,
    private val showPreview: Boolean,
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
) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
      // Box children are drawn in declaration order, so the waves sit behind the Scaffold and the
      // loading overlay covers everything. The Scaffold's transparent containerColor is what lets
      // the gradient and waves show through.
      Box(modifier = Modifier.fillMaxSize().background(brush =
          backgroundGradientTheme), contentAlignment =
          Alignment.TopStart, content = {
          HomeWaves(modifier = Modifier.align(alignment = Alignment.BottomCenter))
          Scaffold(modifier = Modifier.fillMaxSize(), topBar = { CustomToolbar(stringResource(R.string.font_preview), false, onBack) },
              bottomBar = {
                  // The preview's ad slot, from the fonts config, with a gap below it.
                  Column(modifier = Modifier.fillMaxWidth().background(Color.Transparent)) {
                      // showPreview is the first argument, followed by the native ad id, banner ad
                      // id and ad type from config. The two string literals are fixed values for
                      // this screen.
                      UnifiedAdLayout(showPreview, config.fontsPreviewNativeAdId, config.fontsPreviewBannerAdId,
                          config.fontPreviewAdType, "FontPreview", "font_preview")
                      Spacer(Modifier.height(14.sdp))
                  }
              },
              containerColor = Color.Transparent, content = { padding -> FontsPreviewDialogLambda2(showPreview,
              config, prefs, isPremium, font, showAd, fontsLambda, activity, state, navLambda,
              onClose, showRewardAd, applyLambda)(padding) })
          // Loading overlay drawn above the scaffold
          FullScreenLoading(state.value)
      })
  }
}

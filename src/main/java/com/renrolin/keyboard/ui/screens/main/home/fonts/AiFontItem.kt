/*
 * Draws the fonts list's ad slot as a full-width column that centres one UnifiedAdLayout, fed the
 * native and banner unit ids and the layout type from FontsConfig.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.ui.components.UnifiedAdLayout

/** The fonts list's ad row (the else-branch of AiTranslatorScreenLambda39): the list's ad slot. */
@Composable
fun AiFontItem(show: Boolean, config: FontsConfig) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // show is passed straight through and never checked here, so the column is composed even
        // when show is false; the two trailing strings are fixed screen and placement labels.
        UnifiedAdLayout(show, config.fontsListNativeAdId, config.fontsListBannerAdId, config.fontListAdType, "FontsScreen", "fonts_list")
    }
}

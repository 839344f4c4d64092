package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.google.protobuf.Utf8
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.`PreferenceComponentsKt$$ExternalSyntheticLambda13`
import com.renrolin.keyboard.ui.screens.main.home.fonts.`KeyboardFontsScreenKt$$ExternalSyntheticLambda18`
import com.renrolin.keyboard.ui.screens.main.home.themes.`KeyboardThemesScreenKt$$ExternalSyntheticLambda4`

/**
 * Restart lambda for ThemePreviewDialog. It calls the dialog again with the same captured
 * arguments when its scope is invalidated.
 */
class ThemePreviewDialogLambda16(
    @JvmField val config: ThemeConfig,
    @JvmField val payload: Any?,
    @JvmField val title: String?,
    @JvmField val isDark: Boolean,
    @JvmField val prefs: SharedPrefs,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val fontsLambda: `KeyboardFontsScreenKt$$ExternalSyntheticLambda18`,
    @JvmField val previewLambda: `PreferenceComponentsKt$$ExternalSyntheticLambda13`,
    @JvmField val themesLambda: `KeyboardThemesScreenKt$$ExternalSyntheticLambda4`,
    @JvmField val onApply: () -> Unit,
    flags: Int,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        // The mask passed on is derived from a fixed constant and never from changed, so every
        // restart sends the same flags.
        val updatedFlags = Updater.updateChangedFlags(805535809)
        Utf8.DecodeUtil.ThemePreviewDialog(
            config, payload, title, isDark, prefs, onDismiss, fontsLambda, previewLambda, themesLambda,
            onApply, composer, updatedFlags
        )
    }
}

/*
 * Wraps a call to ThemePreviewDialog in a composable function object, so the dialog can be invoked
 * later with no arguments.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import androidx.compose.runtime.Composable
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda

/**
 * Stores ten of the dialog's arguments as fields. The flags constructor parameter is not kept as a
 * field.
 */
class ThemePreviewDialogLambda16(
    @JvmField val config: ThemeConfig,
    @JvmField val payload: Any?,
    @JvmField val title: String?,
    @JvmField val isDark: Boolean,
    @JvmField val prefs: SharedPrefs,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val fontsLambda: () -> Unit,
    @JvmField val previewLambda: PreferenceComponentsLambda,
    @JvmField val themesLambda: () -> Unit,
    @JvmField val onApply: () -> Unit,
    flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation forwards every stored field in declaration order.
        ThemePreviewDialog(
            config, payload, title, isDark, prefs, onDismiss, fontsLambda, previewLambda, themesLambda,
            onApply
        )
    }
}

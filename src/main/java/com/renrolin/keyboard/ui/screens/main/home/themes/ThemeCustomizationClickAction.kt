/*
 * Builds an apply-path ThemeCustomizationAction from its stored values and hands it, uninvoked, to
 * mainNavHostController, which decides whether and when it runs.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.CoroutineScope

internal class ThemeCustomizationClickAction(
    val mainNavHostController: (() -> Unit) -> Unit,
    val showSuccessDialog: multilingualImeViewModel,
    val resetSettings: ThemeCustomizationViewModel,
    val composeEventHandler: String,
    val resetDisplay: CoroutineScope,
    val navController: MutableState<*>,
    val isCancel: Long,
    val onCustomInputDismiss: KeyboardThemeViewModel,
    val navController2: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Field names do not match what they carry: showSuccessDialog is the IME view model,
        // resetSettings the customization view model, composeEventHandler the theme name,
        // resetDisplay the scope, navController the UI state and isCancel the theme id.
        ThemeCustomizationAction(
            themeCustomizationViewModel = showSuccessDialog,
            imeModel = resetSettings,
            themeName = composeEventHandler,
            coroutineScope = resetDisplay,
            uiState = navController,
            themeId = isCancel,
            themeViewModel = onCustomInputDismiss,
            navController = navController2,
        ).also { mainNavHostController.invoke(it) }
    }
}

/*
 * Captures a loading view model, the IME view model, a nav controller, a preview id and a
 * navigation lambda, and on invocation passes them with the composer to ThemeCustomizationScreen.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.navigation.`NavController$$ExternalSyntheticLambda0`
import androidx.navigation.NavHostController
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

private class ThemeCustomizationContent(
    private val themesLoadingViewModel: ThemesLoadingViewModel,
    private val multilingualImeViewModel: multilingualImeViewModel,
    private val navController: NavHostController,
    private val previewId: Long,
    private val navController2: `NavController$$ExternalSyntheticLambda0`,
) : (GapComposer, Int) -> Unit {
    /**
     * The changed parameter is not used; the flags come from updateChangedFlags on a constant, and
     * the same stored arguments go out on every call.
     */
    override fun invoke(composer: GapComposer, changed: Int) {
        ThemeCustomizationScreen(
            themesLoadingViewModel,
            multilingualImeViewModel,
            navController,
            previewId,
            navController2,
            composer,
            Updater.updateChangedFlags(585),
        )
    }
}

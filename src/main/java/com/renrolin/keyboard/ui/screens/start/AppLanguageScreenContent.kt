/*
 * Wraps AppLanguageScreen as a no-argument composable. It holds the languages, navigation
 * controller, prefs, flag and completion callback given at construction and passes them to each
 * call unchanged.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguage

internal class AppLanguageScreenContent(
    private val languages: List<AppLanguage>,
    private val controller: NavHostController,
    private val prefs: SharedPrefs,
    private val flag: Boolean,
    private val onDone: (AppLanguage) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppLanguageScreen(languages, controller, prefs, flag, onDone)
    }
}

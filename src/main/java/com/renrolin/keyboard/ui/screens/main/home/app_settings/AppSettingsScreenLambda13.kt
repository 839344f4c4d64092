/*
 * Renders one of two screens with the same SharedPrefs and NavHostController, chosen by classId: 0
 * shows AppSettingsScreen, and any other classId, for example 1 or 7, shows
 * KeyboardSettingsScreen.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.KeyboardSettingsScreen

class AppSettingsScreenLambda13(
    private val prefs: SharedPrefs,
    private val controller: NavHostController,
    changed: Int,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> AppSettingsScreen(prefs, controller)
            else -> KeyboardSettingsScreen(prefs, controller)
        }
    }
}

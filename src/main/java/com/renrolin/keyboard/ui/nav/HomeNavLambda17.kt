package com.renrolin.keyboard.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.KeyboardSettingsScreen

/**
 * Composable destination content for the settings screens, selected by [classId].
 */
class HomeNavLambda17(
    @JvmField val prefs: SharedPrefs,
    @JvmField val controller: NavHostController,
    @JvmField val classId: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * classId 0 shows the keyboard settings screen, and any other value
     * shows the app settings screen.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        when (classId) {
            0 -> {
                KeyboardSettingsScreen(prefs, controller)
            }
            else -> {
                AppSettingsScreen(prefs, controller)
            }
        }
    }
}

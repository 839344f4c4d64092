package com.renrolin.keyboard.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreenKt
import dagger.hilt.EntryPoints

/**
 * Composable destination content for the settings screens, selected by [classId].
 */
class HomeNavLambda17(
    @JvmField val prefs: SharedPrefs,
    @JvmField val controller: NavHostController,
    @JvmField val classId: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * o3 is only type-checked. classId 0 shows the keyboard settings screen, and any other value
     * shows the app settings screen.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as AnimatedContentScope
        val navBackStackEntry = o1 as NavBackStackEntry
        val composer = o2 as Composer
        o3 as Int
        // 72: Compose change flags for the prefs and controller arguments
        when (classId) {
            0 -> {
                EntryPoints.KeyboardSettingsScreen(prefs, controller, composer, 72)
                return Unit
            }
            else -> {
                AboutAppScreenKt.AppSettingsScreen(prefs, controller, composer, 72)
                return Unit
            }
        }
    }
}

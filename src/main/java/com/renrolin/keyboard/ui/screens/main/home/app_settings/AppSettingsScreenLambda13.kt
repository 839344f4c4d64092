package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import dagger.hilt.EntryPoints

class AppSettingsScreenLambda13(
    private val prefs: SharedPrefs,
    private val controller: NavHostController,
    changed: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * classId 0 renders AppSettingsScreen, and every other id renders KeyboardSettingsScreen with
     * the same prefs and controller. The incoming coup is not forwarded.
     */
    override fun invoke(doem: Composer, coup: Int) {
        when (classId) {
            0 -> AppSettingsScreen(prefs, controller, doem, updateChangedFlags(73))
            else -> EntryPoints.KeyboardSettingsScreen(prefs, controller, doem, updateChangedFlags(73))
        }
    }
}

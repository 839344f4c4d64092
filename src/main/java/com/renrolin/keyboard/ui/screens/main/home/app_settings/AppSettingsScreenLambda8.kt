package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renrolin.keyboard.ui.screens.main.home.themes.RadioOptionItem

class AppSettingsScreenLambda8(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    changed: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * classId 0 draws AppThemesOption, and any other id draws RadioOptionItem. Both receive the
     * same label, selection state and click handler.
     */
    override fun invoke(doem: Composer, coup: Int) {
        when (classId) {
            0 -> AppThemesOption(label, selected, onClick, doem, updateChangedFlags(385))

            else -> RadioOptionItem(label, selected, onClick, doem, updateChangedFlags(1))
        }
    }
}

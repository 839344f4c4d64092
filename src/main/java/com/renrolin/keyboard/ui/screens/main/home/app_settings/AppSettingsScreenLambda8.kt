/*
 * Draws one selectable option row with the given label, selected flag and click handler: classId 0
 * uses AppThemesOption, and any other classId uses RadioOptionItem with the same three values.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.runtime.Composable
import com.renrolin.keyboard.ui.screens.main.home.themes.RadioOptionItem

class AppSettingsScreenLambda8(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    changed: Int,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> AppThemesOption(label, selected, onClick)

            else -> RadioOptionItem(label, selected, onClick)
        }
    }
}

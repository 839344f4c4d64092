/*
 * Wraps fifteen captured values in a function object that, when invoked with a composer, passes
 * them in the same order to NewThemeDropdown_FYhvpo0, followed by that composer and a flag value.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

/**
 * All arguments are fixed at construction and never reassigned, so every invocation forwards
 * exactly the same values.
 */
private class NewThemeDropdownContent(
    private val title: String,
    private val icon: String,
    private val subtitle: String,
    private val options: String,
    private val modifier: Boolean,
    private val isNightForHipster: Boolean,
    private val isNightActiveForGrid: Float,
    private val isDark: () -> Unit,
    private val showSuccessDialog: () -> Unit,
    private val navController: () -> Unit,
    private val mainNavHostController: (Any?) -> Unit,
    private val resetDisplay: () -> Unit,
    private val resetSettings: Long,
    private val composeEventHandler: Long,
    private val totalWidthPx: Float,
) : (GapComposer, Int) -> Unit {
    override fun invoke(composer: GapComposer, changed: Int) {
        // The incoming changed argument is not forwarded; the flags come from
        // Updater.updateChangedFlags applied to a constant.
        NewThemeDropdown_FYhvpo0(
            title,
            icon,
            subtitle,
            options,
            modifier,
            isNightForHipster,
            isNightActiveForGrid,
            isDark,
            showSuccessDialog,
            navController,
            mainNavHostController,
            resetDisplay,
            resetSettings,
            composeEventHandler,
            totalWidthPx,
            composer,
            Updater.updateChangedFlags(1572865),
        )
    }
}

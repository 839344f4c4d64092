/*
 * Packs every argument of a ThemesTabContent call into one object, so that the call can be run
 * later as a zero-argument composable function. The constructor takes the values once, and invoke
 * passes them back in the same order. A caller can then hand this object to anything that expects
 * a composable () -> Unit and render the themes tab again with the same inputs.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeSelectionCallback
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel


class ThemesTabContentKtExternalSyntheticLambda48(
    val themeConfig: ThemeConfig,
    val viewModel: multilingualImeViewModel,
    val navController: NavHostController,
    val themeGroup1: List<ThemePreviewItem>,
    val themeGroup2: List<ThemePreviewItem>,
    val themeGroup3: List<ThemePreviewItem>,
    val themeGroup4: List<ThemePreviewItem>,
    val themeGroup5: List<ThemePreviewItem>,
    val themeGroup6: List<ThemePreviewItem>,
    val themeGroup7: List<ThemePreviewItem>,
    val firstPreviewItem: ThemePreviewItem?,
    val secondPreviewItem: ThemePreviewItem?,
    val firstFlag: Boolean,
    val selectedIndex: Int,
    val timestamp: Long?,
    val text: String?,
    val optionalIndex: Int?,
    val extraItems: List<*>,
    val prefs: SharedPrefs,
    val onThemeClick: ThemeSelectionCallback,
    val callback: () -> Unit,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val navCallback: () -> Any?,
    val fourthFlag: Boolean,
    val modifier: Modifier,
    val gridState: LazyGridState,
    val label: String,
    changed: Int,
    val changed1: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The argument order must match the ThemesTabContent parameter list exactly. Many
        // neighbouring parameters share a type (seven lists, two nullable items, four Booleans),
        // so swapping two of them would still compile but would pass the wrong values.
        ThemesTabContent(themeConfig, viewModel, navController, themeGroup1, themeGroup2, themeGroup3, themeGroup4, themeGroup5, themeGroup6, themeGroup7, firstPreviewItem, secondPreviewItem, firstFlag, selectedIndex, timestamp, text, optionalIndex, extraItems, prefs, onThemeClick, callback, secondFlag, thirdFlag, navCallback, fourthFlag, modifier, gridState, label)
    }
}

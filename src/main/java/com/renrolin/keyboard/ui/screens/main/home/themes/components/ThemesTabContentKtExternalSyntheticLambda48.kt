package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.nav.HomeNavKtExternalSyntheticLambda36
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardThemesScreenKtExternalSyntheticLambda11
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Holds every argument of one ThemesTabContent call, so that call can be run again later with a
 * new composer. The fields are passed through unchanged, in declaration order.
 */
class ThemesTabContentKtExternalSyntheticLambda48(
    val themeConfig: ThemeConfig,
    val viewModel: multilingualImeViewModel,
    val navController: NavHostController,
    val themeGroup1: List<*>,
    val themeGroup2: List<*>,
    val themeGroup3: List<*>,
    val themeGroup4: List<*>,
    val themeGroup5: List<*>,
    val themeGroup6: List<*>,
    val themeGroup7: List<*>,
    val firstPreviewItem: ThemePreviewItem,
    val secondPreviewItem: ThemePreviewItem,
    val firstFlag: Boolean,
    val selectedIndex: Int,
    val timestamp: Long?,
    val text: String?,
    val optionalIndex: Int?,
    val extraItems: List<*>,
    val prefs: SharedPrefs,
    val onThemeClick: KeyboardThemesScreenKtExternalSyntheticLambda11,
    val callback: Function0<*>,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val navCallback: HomeNavKtExternalSyntheticLambda36,
    val fourthFlag: Boolean,
    val modifier: Modifier,
    val gridState: LazyGridState,
    val label: String?,
    changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The first argument must be a GapComposer, or this throws ClassCastException. changedArg
        // is never read.
        val composer = composerArg as GapComposer
        // The first changed-flags value is a fixed constant; the incoming one is not used
        val updateChangedFlags = Updater.updateChangedFlags(1227133505)
        // Only changed1 is passed through. The constructor's changed parameter is not stored.
        val updateChangedFlags1 = Updater.updateChangedFlags(changed1)
        // Argument order must match ThemesTabContent exactly. Several parameters share a type,
        // such as the seven List groups and the four Booleans, so a swap would still compile.
        ApplyButtonKt.ThemesTabContent(themeConfig, viewModel, navController, themeGroup1, themeGroup2, themeGroup3, themeGroup4, themeGroup5, themeGroup6, themeGroup7, firstPreviewItem, secondPreviewItem, firstFlag, selectedIndex, timestamp, text, optionalIndex, extraItems, prefs, onThemeClick, callback, secondFlag, thirdFlag, navCallback, fourthFlag, modifier, gridState, label, composer, updateChangedFlags, updateChangedFlags1)
        // Always returns Unit, whatever ThemesTabContent produces.
        return Unit
    }
}

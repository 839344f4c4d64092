/*
 * Lays the themes tab out as a two-column lazy grid. All of its items come from ThemeListContent,
 * which is built from every list, flag and callback given here and then applied to the grid's
 * scope. Nothing is held here: the scroll position lives in the caller's gridState.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeSelectionCallback
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Most parameters are only forwarded. modifier and gridState have no defaults, so every caller
 * supplies them.
 */
@Composable
fun ThemesTabContent(
    currentTheme: ThemeConfig,
    viewModel: multilingualImeViewModel,
    navController: NavHostController,
    predefinedThemes: List<ThemePreviewItem>,
    premiumThemes: List<ThemePreviewItem>,
    customThemes: List<ThemePreviewItem>,
    predefinedImages: List<ThemePreviewItem>,
    premiumImages: List<ThemePreviewItem>,
    customImages: List<ThemePreviewItem>,
    themeItems: List<ThemePreviewItem>,
    selectedThemeItem: ThemePreviewItem?,
    appliedThemeItem: ThemePreviewItem?,
    isAd: Boolean,
    totalThemeCount: Int,
    totalTimePhone: Long?,
    unlockThemes: String?,
    rewardCount: Int?,
    unlockedThemeIds: List<*>,
    prefs: SharedPrefs,
    onBackClick: ThemeSelectionCallback,
    onPhotoClick: () -> Unit,
    isDarkTheme: Boolean,
    isPremium: Boolean,
    onPremiumClick: () -> Any?,
    isAdLoading: Boolean,
    modifier: Modifier,
    gridState: LazyGridState,
    themes: String
) {
    // The context is read during composition, because LocalContext is only available there. It is
    // then forwarded for item code that runs outside composition.
    val context = LocalContext.current
    // Two fixed columns with 12 dp gaps each way. The top padding is only 2 dp, against 16 dp on
    // the other sides.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 2.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Arguments are positional and ordered differently from this function's own parameters,
        // starting with the themes string. Any change must follow ThemeListContent's signature
        // order. The built content is invoked with the grid scope.
        ThemeListContent(
            themes,
            isAd,
            predefinedThemes,
            currentTheme,
            prefs,
            premiumThemes,
            customThemes,
            predefinedImages,
            premiumImages,
            customImages,
            themeItems,
            selectedThemeItem,
            totalThemeCount,
            isDarkTheme,
            isPremium,
            viewModel,
            context,
            onPhotoClick,
            navController,
            onPremiumClick,
            appliedThemeItem,
            unlockedThemeIds,
            totalTimePhone,
            unlockThemes,
            rewardCount,
            onBackClick,
            isAdLoading
        )(this)
    }
}

package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.PreferenceComponentsLambda
import com.renrolin.keyboard.data.utils.observeKeyboardEnabled
import com.renrolin.keyboard.data.utils.observeKeyboardSelected
import com.renrolin.keyboard.data.utils.rememberInternetStatus
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.screens.main.home.fonts.NavigatePremiumAction
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ThemesTabContent
import com.renrolin.keyboard.ui.screens.main.home.themes.dialogs.ThemePreviewDialogLambda16
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.PremiumViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/** The tabs of the themes screen, as ThemeListContent names its categories. */
private val themeCategories = listOf("Standard", "Dark", "Classic", "Neon", "Monochrome", "Gradient", "Candy")

/**
 * The keyboard themes screen (route `themes`, HomeNavLambda29 id 0): category tabs
 * (ThemeItemsContent) over a grid of theme cards (ThemesTabContent), each drawing its keyboard. A
 * tap (ThemeSelectionCallback) opens the theme preview dialog while the keyboard is enabled and
 * selected, and asks for the set-up through [onSetUp] otherwise; applying runs ThemeSelectionAction.
 */
@Composable
fun KeyboardThemesScreen(
    prefs: SharedPrefs,
    navController: NavHostController,
    imeViewModel: multilingualImeViewModel,
    themesViewModel: ThemesLoadingViewModel,
    onSetUp: (String) -> Any?,
) {
    val context = LocalContext.current
    val config = AppConfig.theme
    val isDark = when (context.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    BackHandler { navController.popBackStack() }
    LaunchedEffect(Unit) { themesViewModel.preloadKeyboardLists() }
    val standard = themesViewModel.standardKeyboard.collectAsState()
    val dark = themesViewModel.darkKeyboard.collectAsState()
    val classic = themesViewModel.classicKeyboardList.collectAsState()
    val darkNeon = themesViewModel.darkNeonKeyboardList.collectAsState()
    val monochrome = themesViewModel.monochromeKeyboardList.collectAsState()
    val gradient = themesViewModel.lightGradientKeyboardList.collectAsState()
    val candy = themesViewModel.candyKeyboardList.collectAsState()
    val premiumViewModel = hiltViewModel<PremiumViewModel>()
    val unlockedThemes = premiumViewModel.allPremiumThemes.collectAsState()
    val isEnabled = observeKeyboardEnabled()
    val isSelected = observeKeyboardSelected()
    val isOnline = rememberInternetStatus()

    // The tapped card: its category label, index and item, and whether it is still locked.
    val selectedCategory = remember { mutableStateOf<String?>(null) }
    val selectedName = remember { mutableStateOf("") }
    val selectedIndex = remember { mutableStateOf<Int?>(null) }
    val selectedHeader = remember { mutableStateOf<String?>(null) }
    val selectedPosition = remember { mutableStateOf<Int?>(null) }
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    val premiumLocked = remember { mutableStateOf(false) }
    val showPreview = remember { mutableStateOf(false) }
    // The card applied here, as the grid marks it.
    val appliedName = remember { mutableStateOf("") }
    val appliedIndex = remember { mutableStateOf<Int?>(null) }
    val category = remember { mutableStateOf(themeCategories[config.defaultSelectedCategoryIndex.coerceIn(0, themeCategories.size - 1)]) }
    // The tabs scroll to the default category when it lies past the first ones.
    val categoryListState = rememberLazyListState()
    LaunchedEffect(Unit) { ThemeCategoryScrollTask(config, themeCategories, categoryListState)(this) }

    val onThemeClick = ThemeSelectionCallback(
        prefs, unlockedThemes.value, { onSetUp(it) }, isEnabled, isSelected, selectedCategory, selectedName,
        selectedIndex, selectedHeader, selectedPosition, selectedItem, premiumLocked, showPreview
    )
    val applyTheme = ThemeSelectionAction(
        navController, selectedCategory, standard, selectedIndex, imeViewModel, context, appliedName, appliedIndex,
        dark, classic, darkNeon, gradient, monochrome, candy, showPreview
    )

    Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        ToolbarWithWarning(title = stringResource(R.string.home_themes), onBack = { navController.navigateUp() })
        val selectedColor = Color(0xFF7C4DFF)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = categoryListState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = ThemeItemsContent(
                themeCategories, category.value, selectedColor, if (isDark) Color(0xFF2A2B31) else Color.White, isDark,
                { category.value = it }, Color.White, if (isDark) Color.White else Color(0xFF101828)
            )
        )
        // The lists show while online; offline the grid shows its no-connection item.
        ThemesTabContent(
            config, imeViewModel, navController, standard.value, dark.value, classic.value, darkNeon.value,
            monochrome.value, gradient.value, candy.value, themesViewModel.dayItem.collectAsState().value,
            themesViewModel.nightItem.collectAsState().value, isOnline.value, 0, null, appliedName.value,
            appliedIndex.value, unlockedThemes.value, prefs, onThemeClick, { onSetUp("themes") }, isSelected.value,
            isEnabled.value, { onSetUp("themes") }, isDark, Modifier.weight(1f), rememberLazyGridState(), category.value
        )
    }

    if (showPreview.value) {
        ThemePreviewDialogLambda16(
            config, selectedItem.value, selectedCategory.value, premiumLocked.value, prefs,
            { showPreview.value = false },
            NavigatePremiumAction(navController, showPreview, true),
            PreferenceComponentsLambda(premiumViewModel, showPreview, remember { mutableStateOf(false) }, selectedCategory, selectedIndex),
            applyTheme, { showPreview.value = false }, 0
        )()
    }
}

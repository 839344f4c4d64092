package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.observeKeyboardEnabled
import com.renrolin.keyboard.data.utils.observeKeyboardSelected
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * My Themes (route `diy`, HomeNavScreenContent id 2): the custom themes stored in the database, as a
 * grid (MyThemesScreenKtExternalSyntheticLambda17, a ThemeGridItemContent each): a tap applies one
 * (or asks for the keyboard set-up through [onSetUp]), a long tap edits it, its delete button
 * removes it.
 */
@Composable
fun MyThemesScreen(
    controller: NavHostController,
    model: multilingualImeViewModel,
    themesModel: ThemesLoadingViewModel,
    onSetUp: (String) -> Unit,
) {
    val context = LocalContext.current
    val themesViewModel = hiltViewModel<KeyboardThemeViewModel>()
    val themes = themesViewModel.themes.collectAsState()
    val isEnabled = observeKeyboardEnabled()
    val isSelected = observeKeyboardSelected()
    // The header and index of the category list's selection, which applying a stored theme clears.
    val selectedHeader = remember { mutableStateOf("") }
    val selectedIndex = remember { mutableStateOf(-1) }
    // The theme whose delete button was tapped; MyThemesScreenKtExternalSyntheticLambda4 deletes it.
    val toDelete = remember { mutableStateOf<Any?>(null) }
    val deleting = remember { mutableStateOf<Any?>(false) }
    BackHandler { controller.popBackStack() }
    Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        ToolbarWithWarning(title = stringResource(R.string.my_themes), onBack = { controller.navigateUp() })
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = MyThemesScreenKtExternalSyntheticLambda17(
                themes.value, context, null, isEnabled.value, isSelected.value, model,
                { selectedHeader.value = it }, { selectedIndex.value = it }, { onSetUp("diy") }, controller,
                onSetUp,
                { toDelete.value = it; MyThemesScreenKtExternalSyntheticLambda4(toDelete, themesViewModel, context, deleting, 0)() }
            )
        )
    }
}

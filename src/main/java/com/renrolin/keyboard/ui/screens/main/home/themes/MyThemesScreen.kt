package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
 * removes it. Its create card opens the customisation for a new theme.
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
        CreateCustomThemeCard(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp)) {
            controller.navigate("themecustomization?themeId=-1")
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            // An applied theme asks for nothing more before its preview: the keyboard is set up
            // (the set-up dialog would apply the default theme over it).
            content = MyThemesScreenKtExternalSyntheticLambda17(
                themes.value, context, null, isEnabled.value, isSelected.value, model,
                { selectedHeader.value = it }, { selectedIndex.value = it }, {}, controller,
                onSetUp,
                { toDelete.value = it; MyThemesScreenKtExternalSyntheticLambda4(toDelete, themesViewModel, context, deleting, 0)() }
            )
        )
        TryKeyboardField(isEnabled, isSelected, onSetUp)
    }
}

/**
 * The field to try the keyboard in: a tap goes to MyThemesScreenKtExternalSyntheticLambda14, which
 * focuses it (the keyboard shows) or clears its focus once the keyboard is set up, and asks for
 * the set-up otherwise.
 */
@Composable
fun TryKeyboardField(isEnabled: MutableState<Boolean>, isSelected: MutableState<Boolean>, onSetUp: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    val requester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(requester).onFocusChanged { isFocused.value = it.isFocused },
            placeholder = { Text(stringResource(R.string.try_keyboard)) },
        )
        Box(
            Modifier.matchParentSize().clickable(remember { MutableInteractionSource() }, null) {
                MyThemesScreenKtExternalSyntheticLambda14(isFocused.value, focusManager, requester, onSetUp, isEnabled, isSelected, 0)()
            }
        )
    }
}

/** The card that starts a new custom theme. */
@Composable
fun CreateCustomThemeCard(modifier: Modifier, onClick: () -> Unit) {
    Card(modifier.clickable(onClick = onClick), shape = RoundedCornerShape(16.dp)) {
        Row(Modifier.fillMaxWidth().padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Add, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Text(stringResource(R.string.create_custom_theme), Modifier.padding(start = 12.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** Asks before leaving the customisation with unsaved changes. */
@Composable
fun DiscardChangesDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.discard)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.keep_editing)) } },
        title = { Text(stringResource(R.string.discard_changes)) },
        text = { Text(stringResource(R.string.discard_changes_message)) },
    )
}

/** The theme's falling effect: none, snow or autumn leaves. */
@Composable
fun ThemeEffectRadioGroup(effect: ThemeEffect, onSelect: (ThemeEffect) -> Unit) {
    Column(Modifier.padding(horizontal = 27.dp)) {
        for ((choice, label) in listOf(ThemeEffect.NONE to R.string.none, ThemeEffect.SNOW to R.string.snowy, ThemeEffect.LEAF_FALL to R.string.autumn)) {
            RadioOptionItem(stringResource(label), effect == choice) { onSelect(choice) }
        }
    }
}

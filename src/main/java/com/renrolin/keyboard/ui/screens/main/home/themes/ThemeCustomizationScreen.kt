/*
 * Edits a keyboard theme held in the view model's ui state, which is mirrored into a remembered
 * state that the section helpers read. Once the themes list arrives, the theme to edit is loaded,
 * and the first loaded state is kept as a baseline so that back can ask before dropping changes.
 * The colour rows of every section share three states: dialog shown, selected colour key and seed
 * colour. openColorPicker sets them, and the dialog reads them, handing the picked colour and key
 * to ThemeCustomizationScreenLambda7 on Select. A cropped background returns through the back
 * stack entry's saved state, and saving resets the baseline before ThemeCustomizationClickAction
 * runs.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.imagePickerUtils
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.nav.HomeNavControllerCallback
import com.renrolin.keyboard.ui.nav.HomeNavExternalSyntheticLambda2
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ApplyButton
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import io.brilenex.colorpicker.ColorPicker
import io.brilenex.colorpicker.ColorPickerType
import io.brilenex.colorpicker.pickers.ClassicColorPickerLambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/** Opens the colour dialog for the colour [key] (a key of ThemeCustomizationScreenLambda67), seeded with [color]. */
fun openColorPicker(
    showColorPickerDialog: MutableState<Any?>,
    selectedColorType: MutableState<Any?>,
    selectedColorValue: MutableState<Any?>,
    key: String,
    color: Color,
) {
    // The key and seed are set before the flag. The dialog seeds its picked colour from
    // selectedColorValue when it first composes, and Select reads selectedColorType.
    selectedColorType.value = key
    selectedColorValue.value = color
    showColorPickerDialog.value = true
}

/** A colour row: [title] and a swatch of [color]; [size] indents it further (dp). */
@Composable
fun NewThemeColorPickerItem(title: String, color: Color, size: Float = 0f, onClick: () -> Unit) {
    // The whole row is the click target, and the start inset grows with size, for example size 10
    // gives 35 + 10 = 45 dp.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = (35 + size).dp, end = 25.dp, top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take the free width, pushing the swatch to the row's end.
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // The swatch is drawn by ThemeCustomizationScreenLambda17, given the same colour for both
        // of its colour arguments.
        ThemeCustomizationScreenLambda17(color, color)
    }
}

/** A row with [title] and a switch. */
@Composable
fun NewThemeSwitchItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // A tap anywhere on the row reports the negation of checked. Nothing is held here, so the
    // switch only flips if the caller feeds the new value back.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(horizontal = 35.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        CustomThemeSwitch(checked, onCheckedChange)
    }
}

/** A slider over [range] under [title], its value shown as a percentage or, unless [isPercentage], as it is. */
@Composable
fun NewThemeSlider(
    title: String,
    value: Float,
    range: ClosedFloatingPointRange<Float> = 0f..100f,
    isPercentage: Boolean = true,
    onValueChange: (Float) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 35.dp, vertical = 4.dp)) {
        Row {
            Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // Percentages are rounded, for example 37.6 shows as 38%. Other values keep one
            // decimal, formatted in the default locale, so the separator may be a comma.
            Text(if (isPercentage) "${value.roundToInt()}%" else String.format("%.1f", value), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The shown value is coerced into range, so a stored 150 over 0..100 sits at the end. The
        // stored value itself changes only when the user drags.
        Slider(value.coerceIn(range), onValueChange, valueRange = range)
    }
}

/**
 * A key's colours: its colour, the gradient switch with the second colour while it is on, and the
 * transparency slider ([transparencyTitle] or "Transparency"; hidden with [hideTransparency]). A
 * given [onTitleClick] takes the first colour row's click instead of [onPickFirstColor]. The
 * callers pass the state's transparency twice, as [transparency] and [shownTransparency].
 */
@Composable
fun NewThemeDropdown(
    title: String,
    gradientTitle: String,
    transparencyTitle: String?,
    secondTitle: String,
    isGradient: Boolean,
    hideTransparency: Boolean,
    transparency: Float,
    onGradientChange: (Boolean) -> Unit,
    onTitleClick: (() -> Unit)?,
    onPickFirstColor: () -> Unit,
    onTransparencyChange: (Float) -> Unit,
    onPickSecondColor: () -> Unit,
    color: Color,
    secondColor: Color,
    @Suppress("UNUSED_PARAMETER") shownTransparency: Float,
) {
    // When onTitleClick is given, it replaces onPickFirstColor as the first row's click.
    NewThemeColorPickerItem(title, color, onClick = onTitleClick ?: onPickFirstColor)
    NewThemeSwitchItem(gradientTitle, isGradient, onGradientChange)
    // The second colour row appears only while the gradient is on. Switching it off only hides the
    // row.
    if (isGradient) NewThemeColorPickerItem(secondTitle, secondColor, onClick = onPickSecondColor)
    if (!hideTransparency) {
        // With no transparencyTitle, the title falls back to the transparency string resource.
        NewThemeSlider(transparencyTitle ?: stringResource(R.string.transparency), transparency, onValueChange = onTransparencyChange)
    }
}

/** A theme card as the stored theme a new custom theme starts from. */
private fun KeyboardItemCard.toMyThemeEntity() = MyThemeEntity(0L, "", isPremiumTheme, dayNightThemeToggle, dayNightThemeButtonSelection, isKeyboardBackgroundImage, isKeyboardBackgroundGradient, isKeyBackgroundGradient, isFunctionKeyGradient, isEnterKeyGradient, isSpaceKeyGradient, themeType, topBarBackPressButtonBackgroundColor, topBarBackPressButtonIconColor, keyboardBackground2ndColor, keyBackground2ndColor, functionKey2ndBgColor, enterKeyBackground2ndColor, spaceKeyBackground2ndColor, keyboardBackgroundColor, keyBackgroundColor, functionKeyBgColor, enterKeyBackgroundColor, spaceKeyBackgroundColor, keyTextColor, functionKeyTextColor, enterKeyTextColor, topBarIconsColor, keyBackgroundTransparency, functionKeyTransparency, enterButtonTransparency, spaceKeyBackgroundTransparency, backgroundImage, backgroundImageTransparency, isAnimation, isAnimationType, buttonCornerRadius, buttonBorderWidth, buttonBorderColor, isButtonBorderEnabled)

/**
 * Theme customisation (route `themecustomization?themeId=`): the keyboard background, the keys'
 * sections (ThemeCustomizationLambda44), the effect and the colour dialog; saving (ThemeCustomizationClickAction)
 * stores the theme and applies it. [themeId] -1 starts a new theme from the first standard theme.
 */
@Composable
fun ThemeCustomizationScreen(
    themesLoadingViewModel: ThemesLoadingViewModel,
    imeViewModel: multilingualImeViewModel,
    navController: NavHostController,
    themeId: Long,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val viewModel: ThemeCustomizationViewModel = viewModel()
    val themeViewModel = hiltViewModel<KeyboardThemeViewModel>()
    // The view model's scope outlives this composition, so a save launched on it keeps running
    // after the screen leaves.
    val scope = viewModel.viewModelScope
    val themes = themeViewModel.themes.collectAsState()
    val state = viewModel.uiState.collectAsState()
    // uiState is reassigned on every recomposition. Helpers that take a MutableState therefore
    // always read the latest collected state.
    val uiState = remember { mutableStateOf(state.value) }
    uiState.value = state.value
    // Null until ThemeCustomizationLoadedTask captures the first initialized state. While it is
    // null, back never asks to discard.
    val initialUiState = remember { mutableStateOf<CustomThemeUiState?>(null) }
    // These are typed Any? because openColorPicker and the section helpers take
    // MutableState<Any?>. The dialog flag is compared with true and cast to Boolean state where
    // used.
    val showColorPickerDialog = remember { mutableStateOf<Any?>(false) }
    val selectedColorType = remember { mutableStateOf<Any?>(null) }
    val selectedColorValue = remember { mutableStateOf<Any?>(Color.White) }
    val showDiscardDialog = remember { mutableStateOf(false) }
    // Resolved here because stringResource works only in composition. The text is then passed to
    // non-composable work such as the crop handler and the save action.
    val photos = stringResource(R.string.photos)
    // Restarts on each new themes list. The starting theme is the first standard keyboard of the
    // loading view model, or else the first standard asset, and first() throws if there are none.
    // The initializer gets a fresh state holding this snapshot of the list.
    LaunchedEffect(themes.value) {
        val start = (themesLoadingViewModel.standardKeyboard.value.firstOrNull()?.item ?: KeyboardThemeUtility.getStandardAssets(context).first()).toMyThemeEntity()
        ThemeCustomizationScreenInitializer(viewModel, themeId, start, mutableStateOf(themes.value))(this)
    }
    // The first loaded state, which back compares with to ask before dropping changes; the
    // loading shows until a second after it.
    val showLoading = remember { mutableStateOf(true) }
    // Keyed on isInitialized, so it runs on first composition and again when loading completes. It
    // is given the collected state directly.
    LaunchedEffect(state.value.isInitialized) { ThemeCustomizationLoadedTask(state, initialUiState, showLoading)(this) }
    // A background cropped by the image crop route comes back in this entry's saved state
    // (the first commit's ClassicColorPickerLambda id 3 takes it).
    val savedState = remember { navController.currentBackStackEntry?.savedStateHandle }
    // Null when there is no current entry. In that case no cropped image is ever picked up.
    val croppedUri = savedState?.getStateFlow<String?>("cropped_uri", null)?.collectAsState()
    // The State itself is passed, not its value. As long as the flow exists, the lambda runs on
    // first composition with a null value too, and again for every new cropped uri. The
    // transparency is read from the saved state at each run.
    LaunchedEffect(croppedUri?.value) {
        croppedUri?.let { (ClassicColorPickerLambda(viewModel, navController, it, photos, mutableStateOf<Any?>(savedState?.get<Float>("cropped_image_transparency")), null) as suspend CoroutineScope.() -> Unit)(this) }
    }
    // A picked uri is handed to HomeNavControllerCallback with 10. A null uri does nothing.
    val imagePicker = imagePickerUtils { uri -> uri?.let { HomeNavControllerCallback(navController, 10)(it) } }
    // The discard dialog shows only when a baseline exists and differs by equals from the current
    // state. Otherwise back leaves at once.
    val back = { if (initialUiState.value != null && initialUiState.value != uiState.value) showDiscardDialog.value = true else onBack() }
    // System back and the toolbar's back share this lambda, so both ask before dropping changes.
    BackHandler(onBack = back)
    Column(Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        ToolbarWithWarning(title = stringResource(R.string.customize_theme), onBack = back)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            SectionTitle(stringResource(R.string.keyboard_background))
            HomeNavExternalSyntheticLambda2(uiState, showColorPickerDialog, selectedColorType, selectedColorValue, viewModel, remember { MutableInteractionSource() }, imagePicker, context)(null)
            // List order is the display order. The number is the section passed to
            // ThemeCustomizationLambda44: main keys 4, function keys 0, enter 1, space 2, buttons
            // 3.
            for ((heading, section) in listOf(R.string.main_keys to 4, R.string.function_keys to 0, R.string.enter_key to 1, R.string.space_key to 2, R.string.buttons to 3)) {
                SectionTitle(stringResource(heading))
                ThemeCustomizationLambda44(uiState, viewModel, showColorPickerDialog, selectedColorType, selectedColorValue, section)(this)
            }
            SectionTitle(stringResource(R.string.effects))
            // isAnimation is checked first, so when both flags are true the effect shows as
            // LEAF_FALL.
            val effect = when {
                uiState.value.isAnimation -> ThemeEffect.LEAF_FALL
                uiState.value.isAnimationType -> ThemeEffect.SNOW
                else -> ThemeEffect.NONE
            }
            ThemeEffectRadioGroup(effect, ThemeCustomizationStateUpdater(8, viewModel))
        }
        ApplyButton(stringResource(R.string.save_theme)) {
            // The baseline is set before the save action runs. A later back then finds no
            // difference and leaves without asking.
            initialUiState.value = uiState.value
            // The first argument runs each block it is given straight away.
            ThemeCustomizationClickAction({ it() }, imeViewModel, viewModel, photos, scope, uiState, themeId, themeViewModel, navController)()
        }
    }
    // Drawn after the Column so it covers the whole screen while shown.
    FullScreenLoading(showLoading.value)
    if (showColorPickerDialog.value == true) {
        // The remember sits inside the condition, so it is dropped when the dialog closes. Each
        // opening seeds again from selectedColorValue.
        val picked = remember { mutableStateOf(selectedColorValue.value as Color) }
        val pickTitle = stringResource(R.string.pick_a_colour)
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { showColorPickerDialog.value = false },
            confirmButton = {
                TextButton({ ThemeCustomizationScreenLambda7(viewModel, selectedColorType, showColorPickerDialog as MutableState<Boolean>)(picked.value) }) { Text(stringResource(R.string.select)) }
            },
            dismissButton = { TextButton({ showColorPickerDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(pickTitle) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Dragging changes only the local picked colour. The view model changes only
                    // on Select, so Cancel or dismissing drops the pick.
                    ColorPicker(Modifier.fillMaxWidth().height(260.dp).semantics { contentDescription = pickTitle }, ColorPickerType.Classic()) { picked.value = it }
                    // A swatch below the picker shows the colour being picked.
                    ThemeCustomizationScreenLambda17(picked.value, picked.value)
                }
            },
        )
    }
    if (showDiscardDialog.value) {
        // Confirming closes the dialog and then leaves, without saving the current edits.
        DiscardChangesDialog(onConfirm = { showDiscardDialog.value = false; onBack() }, onDismiss = { showDiscardDialog.value = false })
    }
}

/**
 * A faint divider and a heading, placed before each section of the screen.
 */
@Composable
private fun SectionTitle(text: String) {
    HorizontalDivider(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp), 1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
    Text(text, Modifier.padding(horizontal = 25.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.primary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

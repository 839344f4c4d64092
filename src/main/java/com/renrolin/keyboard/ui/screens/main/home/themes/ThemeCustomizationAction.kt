/*
 * Runs one of two theme actions picked by classId, and each public constructor fixes that id while
 * storing its arguments in shared, loosely typed fields that invoke casts back. The delete path
 * removes the theme whose id equals themeId from the list held in uiState and shows a toast. It
 * then resets the IME view model to the first preview card as the standard theme, launches
 * ApplyNeonThemeTask, navigates and hides the success dialog. The apply path builds a theme entity
 * from the customization view model, copies its fields into the IME view model through setters,
 * and finally launches SaveCustomThemeTask in the caller's scope.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.KeyboardBackground.Image
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.data.utils.themes.ApplyNeonThemeTask
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// classId 0: delete a saved theme and fall back to the standard theme; 1: apply the edited custom theme.
class ThemeCustomizationAction private constructor(
    private val contextOrViewModel: Any,
    private val themeViewModel: KeyboardThemeViewModel,
    private val uiState: MutableState<*>,
    private val themeId: Long,
    private val previewsOrScope: Any?,
    private val imeModel: multilingualImeViewModel,
    private val navigation: Any?,
    private val secondary: Any?,
    private val classId: Int,
) : () -> Unit {

    /**
     * Delete path: the context, the preview list and the dialog state go into the generic fields.
     * Branch 0 casts them back to a Context, a State of ThemePreviewItem list and a
     * MutableState<Boolean>, and it expects uiState to hold a List<MyThemeEntity>.
     */
    constructor(
        themeViewModel: KeyboardThemeViewModel,
        context: Context,
        uiState: MutableState<*>,
        themeId: Long,
        previewItems: MutableState<*>,
        imeModel: multilingualImeViewModel,
        navigation: () -> Unit,
        showSuccessDialog: MutableState<*>,
    ) : this(
        contextOrViewModel = context,
        themeViewModel = themeViewModel,
        uiState = uiState,
        themeId = themeId,
        previewsOrScope = previewItems,
        imeModel = imeModel,
        navigation = navigation,
        secondary = showSuccessDialog,
        classId = 0,
    )

    /**
     * Apply path: the parameter named themeCustomizationViewModel is the multilingualImeViewModel
     * and is stored as imeModel, while imeModel is the ThemeCustomizationViewModel and is stored
     * as contextOrViewModel. uiState must hold a CustomThemeUiState.
     */
    constructor(
        themeCustomizationViewModel: multilingualImeViewModel,
        imeModel: ThemeCustomizationViewModel,
        themeName: String,
        coroutineScope: CoroutineScope,
        uiState: MutableState<*>,
        themeId: Long,
        themeViewModel: KeyboardThemeViewModel,
        navController: NavHostController,
    ) : this(
        contextOrViewModel = imeModel,
        themeViewModel = themeViewModel,
        uiState = uiState,
        themeId = themeId,
        previewsOrScope = coroutineScope,
        imeModel = themeCustomizationViewModel,
        navigation = navController,
        secondary = themeName,
        classId = 1,
    )

    /**
     * Any classId other than 0 takes the apply branch; the two constructors only ever set 0 or 1.
     */
    override fun invoke() {
        when (classId) {
            0 -> {
                // These casts undo the loose field types. The cast to Context throws if another
                // type was stored, while the generic casts are unchecked and only fail when the
                // elements are used.
                val context = contextOrViewModel as Context
                val previewItems = previewsOrScope as State<List<ThemePreviewItem>>
                val navigation = navigation as () -> Unit
                val showSuccessDialog = secondary as MutableState<Boolean>
                val customThemes = uiState.value as List<MyThemeEntity>
                // If no saved theme has themeId, nothing is deleted and no toast appears, but the
                // reset to the standard theme below still runs.
                customThemes.firstOrNull { it.id == themeId }?.let { currentTheme ->
                    themeViewModel.delete(currentTheme)
                    Toast.makeText(
                        context,
                        R.string.delete_success,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // With an empty preview list nothing is applied and navigation is skipped; the
                // dialog is still closed afterwards.
                previewItems.value.firstOrNull()?.let { previewItem ->
                    val keyboardItemCard = previewItem.item
                    val standardLabel = context.getString(R.string.standard)
                    val viewModel = imeModel

                    // Selection state is set before the apply task is launched: the default theme
                    // gets -1, the day/night toggle and button selection come from the first
                    // preview card, and index 0 is labelled with the localized standard string.
                    viewModel.setDefaultTheme(-1)
                    viewModel.setDayNightThemesToggleButtonState(keyboardItemCard.dayNightThemeToggle)
                    viewModel.setDayNightButtonsSelection(keyboardItemCard.dayNightThemeButtonSelection)
                    viewModel.currentSelectedTheme(0, standardLabel)

                    // The task runs on Dispatchers.Default in the view model's scope, so it
                    // continues after this click; navigation below is invoked straight after the
                    // launch without waiting for the task.
                    viewModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = ApplyNeonThemeTask(
                            viewModel,
                            0,
                            standardLabel,
                            keyboardItemCard,
                            null,
                            3,
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                    navigation.invoke()
                }
                // Always reached, whether or not a theme matched or a preview card existed.
                showSuccessDialog.value = false
            }

            else -> {
                val previewItem = contextOrViewModel as ThemeCustomizationViewModel
                val customThemeName = secondary as String
                val coroutineScope = previewsOrScope as CoroutineScope
                val navController = navigation as NavHostController
                val activeThemeViewModel = imeModel
                // The resource id is only taken when the current background is an Image; any other
                // background gives null.
                val currentBackground = activeThemeViewModel.background.value
                val currentImageUri = (currentBackground as? Image)?.resId
                val customizationState = uiState.value as CustomThemeUiState

                // Picks the image to keep. With image mode on, a non-empty state image wins, then
                // the current Image resId as a string, then the state value (which is empty by
                // then). With image mode off the result is always empty. Example: image mode on,
                // state image empty and resId present gives resId.toString().
                val sanitizedBackgroundImage = if (customizationState.isKeyboardBackgroundImage) {
                    when {
                        customizationState.backgroundImage.isNotEmpty() -> customizationState.backgroundImage
                        currentImageUri != null -> currentImageUri.toString()
                        else -> customizationState.backgroundImage
                    }
                } else {
                    ""
                }

                // The copy clears the name and sets themeType to the caller's themeName only for
                // image backgrounds; otherwise it is the literal Custom.
                val editingTheme = previewItem.toMyThemeEntity().copy(
                    name = "",
                    themeType = if (customizationState.isKeyboardBackgroundImage) {
                        customThemeName
                    } else {
                        "Custom"
                    },
                    backgroundImage = sanitizedBackgroundImage,
                )

                // Each setter mirrors one entity field into the IME view model. Note that
                // enterButtonTransparency is fed to setInputKeyTransparency.
                activeThemeViewModel.setKeyboardBackgroundColor(editingTheme.keyboardBackgroundColor)
                activeThemeViewModel.setKeyBackgroundColor(editingTheme.keyBackgroundColor)
                activeThemeViewModel.setKeyboardBackground2ndColor(editingTheme.keyboardBackground2ndColor)
                activeThemeViewModel.setKeyBackground2ndColor(editingTheme.keyBackground2ndColor)
                activeThemeViewModel.setFunctionKeyBgColor(editingTheme.functionKeyBgColor)
                activeThemeViewModel.setFunctionKey2ndBgColor(editingTheme.functionKey2ndBgColor)
                activeThemeViewModel.setEnterKeyBackgroundColor(editingTheme.enterKeyBackgroundColor)
                activeThemeViewModel.setEnterKeyBackground2ndColor(editingTheme.enterKeyBackground2ndColor)
                activeThemeViewModel.setSpaceKeyBackgroundColor(editingTheme.spaceKeyBackgroundColor)
                activeThemeViewModel.setSpaceKeyBackground2ndColor(editingTheme.spaceKeyBackground2ndColor)
                activeThemeViewModel.setKeyTextColor(editingTheme.keyTextColor)
                activeThemeViewModel.setFunctionKeyTextColor(editingTheme.functionKeyTextColor)
                activeThemeViewModel.setEnterKeyTextColor(editingTheme.enterKeyTextColor)
                activeThemeViewModel.setTopBarIconsColor(editingTheme.topBarIconsColor)
                activeThemeViewModel.setIsKeyboardBackgroundGradient(editingTheme.isKeyboardBackgroundGradient)
                activeThemeViewModel.setIsKeyBackgroundGradient(editingTheme.isKeyBackgroundGradient)
                activeThemeViewModel.setIsSpaceKeyGradient(editingTheme.isSpaceKeyGradient)
                activeThemeViewModel.setTopBarBackPressButtonBackgroundColor(editingTheme.topBarBackPressButtonBackgroundColor)
                activeThemeViewModel.setTopBarBackPressButtonIconColor(editingTheme.topBarBackPressButtonIconColor)
                activeThemeViewModel.setKeyBackgroundTransparency(editingTheme.keyBackgroundTransparency)
                activeThemeViewModel.setFunctionKeyTransparency(editingTheme.functionKeyTransparency)
                activeThemeViewModel.setInputKeyTransparency(editingTheme.enterButtonTransparency)
                activeThemeViewModel.setSpaceKeyBackgroundTransparency(editingTheme.spaceKeyBackgroundTransparency)
                activeThemeViewModel.setImageBackgroundTransparency(editingTheme.backgroundImageTransparency)
                activeThemeViewModel.setIsKeyboardBackgroundImage(editingTheme.isKeyboardBackgroundImage)
                activeThemeViewModel.setIsFunctionKeyGradient(editingTheme.isFunctionKeyGradient)
                activeThemeViewModel.setIsEnterKeyGradient(editingTheme.isEnterKeyGradient)
                // The switch states are derived from transparency rather than stored: 0.0f turns a
                // switch off, and any value above zero, such as 0.3f, turns it on.
                activeThemeViewModel.setFunctionKeySwitchState(editingTheme.functionKeyTransparency > 0.0f)
                activeThemeViewModel.setInputKeySwitchState(editingTheme.enterButtonTransparency > 0.0f)

                // The URI is only set for image themes with a non-empty path. A parse exception is
                // printed, and the remaining setters and the save still run.
                if (editingTheme.isKeyboardBackgroundImage && editingTheme.backgroundImage.isNotEmpty()) {
                    try {
                        val uri = Uri.parse(editingTheme.backgroundImage)
                        activeThemeViewModel.setKeyBoardImageUri(uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // isAnimation takes precedence, so if both flags are true LEAF_FALL is saved, and
                // with neither flag set NONE is saved.
                activeThemeViewModel.saveThemeEffect(
                    when {
                        editingTheme.isAnimation -> ThemeEffect.LEAF_FALL
                        editingTheme.isAnimationType -> ThemeEffect.SNOW
                        else -> ThemeEffect.NONE
                    },
                )
                activeThemeViewModel.setDayNightThemesToggleButtonState(
                    editingTheme.dayNightThemeToggle,
                )
                activeThemeViewModel.setDayNightButtonsSelection(
                    editingTheme.dayNightThemeButtonSelection,
                )
                activeThemeViewModel.isFromMyThemesEdit()
                activeThemeViewModel.setButtonCornerRadius(editingTheme.buttonCornerRadius)
                activeThemeViewModel.setButtonBorderWidth(editingTheme.buttonBorderWidth)
                activeThemeViewModel.setButtonBorderColor(editingTheme.buttonBorderColor)
                activeThemeViewModel.setIsButtonBorderEnabled(editingTheme.isButtonBorderEnabled)

                // Saving is launched last, after every setter above, in the caller's scope. It
                // receives the edited entity, themeId, both view models and the nav controller;
                // the last argument is null.
                coroutineScope.launch(
                    block = SaveCustomThemeTask(
                        editingTheme,
                        themeId,
                        themeViewModel,
                        activeThemeViewModel,
                        navController,
                        null,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}

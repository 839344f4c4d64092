/*
 * Renders one cell of a lazy grid of saved themes, picked from items by the grid index, as either
 * an animated preview or a card preview. The choice rests on comparing the theme's type string
 * with strings from the app's resources: photo, autumn and winter themes are converted with
 * toKeyboardRemote for the animated preview, and every other type is copied field by field into a
 * KeyboardItemCard. Tap, long-press and delete handlers are action objects built from the
 * constructor's values and callbacks. A cell is drawn as selected when its id equals
 * selectedThemeId.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import com.renrolin.keyboard.data.mapper.toKeyboardRemote
import com.renrolin.keyboard.ime.media.GifInputLayoutLongTapAction
import com.renrolin.keyboard.ui.screens.main.home.themes.components.themes.KeyboardAnimatedPreview
import com.renrolin.keyboard.ui.screens.main.home.themes.components.themes.KeyboardPreview

/**
 * Every constructor value is a read-only val, so a new list, selection or keyboard status only
 * shows up once the caller builds a new instance.
 */
class ThemeGridItemContent(
    private val items: List<MyThemeEntity>,
    private val context: Context,
    private val selectedThemeId: Long?,
    private val isKeyboardEnabled: Boolean,
    private val isKeyboardSelected: Boolean,
    private val viewModel: multilingualImeViewModel,
    private val setSelectedItemHeader: (String) -> Unit,
    private val setSelectedItemIndex: (Int) -> Unit,
    private val onRequestKeyboard: () -> Unit,
    private val navController: NavHostController,
    private val setUpClick: (String) -> Unit,
    private val onDeleteTheme: (MyThemeEntity) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {

    /**
     * The grid calls this once per cell; scope is unused, and an index outside items makes the
     * list lookup throw IndexOutOfBoundsException.
     */
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val theme = items[index]
        // File name of the background image: the part after the last "/" without any query string
        val n = theme.backgroundImage.lastIndexOf("/")
        // Example: for ".../bg/snow.png?v=2", n points at the last slash and fileName becomes
        // "snow.png?v=2"; with no slash at all, the whole string is kept.
        val fileName = if (n != -1) {
            theme.backgroundImage.substring(n + 1, theme.backgroundImage.length)
        } else {
            theme.backgroundImage
        }

        // substringBefore returns the whole string when there is no "?", so "snow.png?v=2" becomes
        // "snow.png" and "snow.png" is left unchanged.
        val cleanFileName = fileName.substringBefore("?")

        // The type is matched against resource text read through context, so the comparison
        // depends on the strings resolved for the current configuration; isSnowy only controls the
        // pro tag in the card branch.
        val isSnowy = theme.themeType == context.getString(R.string.snowy)
        val isPhotos = theme.themeType == context.getString(R.string.photos)

        // Photo themes and autumn/winter themes use the animated preview, all others the card preview
        if (isPhotos) {
            // The entity is converted once, so the preview, the apply and edit actions and the
            // selection check all share the same remote object.
            val remote = theme.toKeyboardRemote()
            // In this branch the delete button is hidden, but a delete action is still passed to
            // the preview.
            KeyboardAnimatedPreview(
                context = context,
                keyboardRemote = remote,
                onClick = MyThemesApplyAction(
                    isKeyboardEnabled,
                    isKeyboardSelected,
                    viewModel,
                    remote,
                    setSelectedItemHeader,
                    context,
                    setSelectedItemIndex,
                    theme.themeType,
                    onRequestKeyboard,
                    navController,
                    setUpClick
                ),
                onLongClick = MyThemesEditAction(
                    setSelectedItemHeader,
                    context,
                    setSelectedItemIndex,
                    viewModel,
                    remote,
                    theme.themeType,
                    navController
                ),
                fileName = cleanFileName,
                showClearEditorBody = selectedThemeId == remote.id,
                showDeleteButton = false,
                onDeleteClick = MyThemesDeleteAction(onDeleteTheme, theme)
            )
        } else if (theme.themeType != context.getString(R.string.autumn) &&
            theme.themeType != context.getString(R.string.winter)
        ) {

            // Each display field is copied across unchanged; the entity id is kept so that the
            // selection check against selectedThemeId below still matches.
            val myTheme = KeyboardItemCard(
                id = theme.id,
                isPremiumTheme = theme.isPremiumTheme,
                themeType = theme.themeType,
                isKeyboardBackgroundImage = theme.isKeyboardBackgroundImage,
                isKeyboardBackgroundGradient = theme.isKeyboardBackgroundGradient,
                isKeyBackgroundGradient = theme.isKeyBackgroundGradient,
                isFunctionKeyGradient = theme.isFunctionKeyGradient,
                isSpaceKeyGradient = theme.isSpaceKeyGradient,
                isEnterKeyGradient = theme.isEnterKeyGradient,
                dayNightThemeToggle = theme.dayNightThemeToggle,
                dayNightThemeButtonSelection = theme.dayNightThemeButtonSelection,
                backgroundImage = theme.backgroundImage,
                isAnimation = theme.isAnimation,
                isAnimationType = theme.isAnimationType,
                keyboardBackground2ndColor = theme.keyboardBackground2ndColor,
                keyBackground2ndColor = theme.keyBackground2ndColor,
                functionKey2ndBgColor = theme.functionKey2ndBgColor,
                enterKeyBackground2ndColor = theme.enterKeyBackground2ndColor,
                spaceKeyBackground2ndColor = theme.spaceKeyBackground2ndColor,
                topBarBackPressButtonBackgroundColor = theme.topBarBackPressButtonBackgroundColor,
                topBarBackPressButtonIconColor = theme.topBarBackPressButtonIconColor,
                enterKeyTextColor = theme.enterKeyTextColor,
                keyboardBackgroundColor = theme.keyboardBackgroundColor,
                keyBackgroundColor = theme.keyBackgroundColor,
                functionKeyBgColor = theme.functionKeyBgColor,
                enterKeyBackgroundColor = theme.enterKeyBackgroundColor,
                spaceKeyBackgroundColor = theme.spaceKeyBackgroundColor,
                keyTextColor = theme.keyTextColor,
                functionKeyTextColor = theme.functionKeyTextColor,
                topBarIconsColor = theme.topBarIconsColor,
                keyBackgroundTransparency = theme.keyBackgroundTransparency,
                functionKeyTransparency = theme.functionKeyTransparency,
                enterButtonTransparency = theme.enterButtonTransparency,
                spaceKeyBackgroundTransparency = theme.spaceKeyBackgroundTransparency,
                backgroundImageTransparency = theme.backgroundImageTransparency,
                buttonCornerRadius = theme.buttonCornerRadius,
                buttonBorderWidth = theme.buttonBorderWidth,
                buttonBorderColor = theme.buttonBorderColor,
                isButtonBorderEnabled = theme.isButtonBorderEnabled
            )

            // Card previews always show the delete icon, and the pro tag appears only for the
            // snowy type, which can reach this branch because it is neither photos, autumn nor
            // winter.
            KeyboardPreview(
                theme = myTheme,
                showClearEditorBody = selectedThemeId == myTheme.id,
                showDeleteIcon = true,
                showProTag = isSnowy,
                themeType = theme.themeType,
                onClick = MyThemesApplyAction(
                    isKeyboardEnabled, isKeyboardSelected, viewModel, myTheme,
                    setSelectedItemHeader, context, setSelectedItemIndex, theme.themeType,
                    onRequestKeyboard, navController, setUpClick
                ),
                onLongClick = MyThemesEditAction(
                    setSelectedItemHeader, context, setSelectedItemIndex, viewModel, myTheme,
                    theme.themeType, navController
                ),
                onDeleteClick = MyThemesDeleteAction(onDeleteTheme, theme)
            )
        } else {
            // Autumn and winter themes take the remote apply action and
            // GifInputLayoutLongTapAction, not the MyThemes apply and edit actions, and no
            // themeType is passed to either.
            val remote = theme.toKeyboardRemote()
            // Here the delete button is shown only when remote.isAnimation is true, and the delete
            // action always receives the original entity rather than the converted remote.
            KeyboardAnimatedPreview(
                context = context,
                keyboardRemote = remote,
                onClick = MyThemesRemoteApplyAction(
                    isKeyboardEnabled,
                    isKeyboardSelected,
                    viewModel,
                    remote,
                    setSelectedItemHeader,
                    context,
                    setSelectedItemIndex,
                    onRequestKeyboard,
                    navController,
                    setUpClick
                ),
                onLongClick = GifInputLayoutLongTapAction(
                    setSelectedItemHeader,
                    context,
                    setSelectedItemIndex,
                    viewModel,
                    remote,
                    navController
                ),
                fileName = cleanFileName,
                showClearEditorBody = selectedThemeId == remote.id,
                showDeleteButton = remote.isAnimation,
                onDeleteClick = MyThemesDeleteAction(onDeleteTheme, theme)
            )
        }
    }
}

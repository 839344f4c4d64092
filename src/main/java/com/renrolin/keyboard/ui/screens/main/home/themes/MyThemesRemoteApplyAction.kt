/*
 * Applies a KeyboardRemote theme to the keyboard when the user taps apply, if the keyboard is both
 * enabled and selected; otherwise only setUpClick is called. It reads the theme's day/night,
 * color, transparency, gradient, animation and background-image fields into locals and writes each
 * one through a setter on multilingualImeViewModel. It also derives one ThemeEffect from the two
 * animation flags, logs an analytics event and resets the caller's header and index. The raw
 * animation flags are also written straight into the view model, and the keyboard request and
 * navigation to theme_test_preview come last.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context

import androidx.core.net.toUri
import androidx.navigation.NavHostController

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Takes item as KeyboardRemote directly, so no type check is needed; every input is fixed at
 * construction, and an instance can be passed wherever a () -> Unit click handler is expected.
 */
class MyThemesRemoteApplyAction(
    private val isKeyboardEnabled:Boolean,
    private val isKeyboardSelected:Boolean,
    private val viewModel: multilingualImeViewModel,
    private val item: KeyboardRemote,
    private val setSelectedItemHeader: (String) -> Unit,
    private val context: Context,
    private val setSelectedItemIndex: (Int) -> Unit,
    private val onRequestKeyboard: () -> Unit,
    private val navController: NavHostController,
    private val setUpClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {

        // The two flags are the values captured at construction; if either is false, no view model
        // field changes.
        if (isKeyboardEnabled && isKeyboardSelected) {
            // Called before any theme field is written.
            viewModel.setDefaultTheme(-1)

            val dayNightSelection = item.dayNightThemeButtonSelection

            val toggleDayNight: Boolean = item.dayNightThemeToggle
            val uri: String=item.backgroundImage
            val settingAnimationType: Boolean = item.isAnimationType
            val settingAnimation: Boolean =item.isAnimation
            val keyboardBgColor =item.keyboardBackgroundColor
            val keyboardBackground2ndColor =item.keyboardBackground2ndColor
            val topBarIconsColor =item.topBarIconsColor
            val topBarBackPressButtonIconColor =item.topBarBackPressButtonIconColor
            val topBarBackPressButtonBackgroundColor =item.topBarBackPressButtonBackgroundColor
            val keyTextColor =item.keyTextColor
            val enterKeyTextColor =item.enterKeyTextColor
            val enterKeyBackgroundColor =item.enterKeyBackgroundColor
            val functionKeyBgColor =item.functionKeyBgColor


            val keyBackgroundTransparency =item.keyBackgroundTransparency
            val functionKeyTransparency =item.functionKeyTransparency
            val spaceKeyTransparency =item.spaceKeyBackgroundTransparency
            val enterButtonTransparency =item.enterButtonTransparency

            // Next Values

            val functionKey2ndBgColor =item.functionKey2ndBgColor
            val enterKeyBackgroundColor2nd =item.enterKeyBackground2ndColor
            val keyBackgroundColor2nd =item.keyBackground2ndColor
            val isKeyboardGradient: Boolean =item.isKeyboardBackgroundGradient
            val isKeyGradient: Boolean =item.isKeyBackgroundGradient
            val imageTransparency = item.backgroundImageTransparency
            // id is a Long here, and the later toInt call keeps only its low 32 bits, so an id
            // above Int.MAX_VALUE becomes a different Int, possibly a negative one.
            val id: Long=item.id



            viewModel.setDayNightThemesToggleButtonState(toggleDayNight)
            viewModel.setDayNightButtonsSelection(dayNightSelection)
            viewModel.changeSelectedThemeId(id)
            // Previous Values
            viewModel.setKeyboardBackgroundColor(keyboardBgColor)
            viewModel.setKeyboardBackground2ndColor(keyboardBackground2ndColor)
            viewModel.setTopBarIconsColor(topBarIconsColor)
            viewModel.setTopBarBackPressButtonIconColor(topBarBackPressButtonIconColor)
            viewModel.setTopBarBackPressButtonBackgroundColor(
                topBarBackPressButtonBackgroundColor
            )

            viewModel.setKeyTextColor(keyTextColor)
            viewModel.setEnterKeyTextColor(enterKeyTextColor)
            viewModel.setEnterKeyBackgroundColor(enterKeyBackgroundColor)

            viewModel.setFunctionKeyBgColor(functionKeyBgColor)
            viewModel.setKeyBackgroundTransparency(keyBackgroundTransparency)
            viewModel.setFunctionKeyTransparency(functionKeyTransparency)
            viewModel.setSpaceKeyBackgroundTransparency(spaceKeyTransparency)
            viewModel.setInputKeyTransparency(enterButtonTransparency)

            // isAnimation is checked first: with both flags true the effect is LEAF_FALL, and with
            // only isAnimationType true it is SNOW.
            when {
                settingAnimation -> {
                    viewModel.saveThemeEffect(ThemeEffect.LEAF_FALL)
                }
                settingAnimationType -> {
                    viewModel.saveThemeEffect(ThemeEffect.SNOW)
                }
                else -> {
                    viewModel.saveThemeEffect(ThemeEffect.NONE)

                }
            }

            // Next Values
            viewModel.setFunctionKey2ndBgColor(functionKey2ndBgColor)

            viewModel.setEnterKeyBackground2ndColor(enterKeyBackgroundColor2nd)
            viewModel.setIsKeyboardBackgroundGradient(isKeyboardGradient)
            viewModel.setIsKeyBackgroundGradient(isKeyGradient)
            viewModel.setKeyBackground2ndColor(keyBackgroundColor2nd)
            // Cleared before the check so a theme without a usable image turns the flag off; an
            // empty uri or isKeyboardBackgroundImage false both leave it false and skip the URI
            // and image transparency.
            viewModel.setIsKeyboardBackgroundImage(false)
            if (uri.isNotEmpty() && item.isKeyboardBackgroundImage) {
                viewModel.setKeyBoardImageUri(imageUri = uri.toUri())
                viewModel.setIsKeyboardBackgroundImage(true)
                viewModel.setImageBackgroundTransparency(imageTransparency)
            }

            val cate = "Custom"
            val theme = item.name
            EventsManager.logEvent(
                "ThemesScreen", "themes_screen_apply_theme_click",
                "theme_category" to cate,
                "theme_name" to theme,
            )
            setSelectedItemHeader(context.getString(R.string.none))
            setSelectedItemIndex(-1)
            // The second argument is the autumn string resource, not a constructor parameter, so
            // every remote apply sends that same category value.
            viewModel.setEditButton(id.toInt(),context.getString(R.string.autumn))
            // The raw flags are assigned to the backing values directly, so the view model keeps
            // both the chosen effect and the two original flags.
            viewModel._isAnimation.value = settingAnimation
            viewModel._isAnimationType.value = settingAnimationType

            // Runs last, so the keyboard request and the preview navigation follow every setter
            // above.
            onRequestKeyboard()
            navController.navigate("theme_test_preview")


        } else {
            setUpClick("nothing")
        }

    }
}

/*
 * Applies a saved theme to the keyboard when the user taps apply, but only if the keyboard is both
 * enabled and selected. The action accepts either a KeyboardItemCard or a KeyboardRemote. It reads
 * the theme's colors, transparencies, gradient flags and background image, plus border settings
 * for cards, and pushes each value through a setter on multilingualImeViewModel. It also derives
 * one ThemeEffect from two animation flags, logs an analytics event and resets the caller's header
 * and index through callbacks. Last, it requests the keyboard and navigates to the
 * theme_test_preview route. When the keyboard is not ready, the only effect is the setUpClick
 * callback.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri
import androidx.navigation.NavHostController

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Implements the function type () -> Unit, so an instance can be handed directly to any parameter
 * that expects a no-argument click lambda; every input is fixed at construction, so a new instance
 * is needed whenever the item or the keyboard state changes.
 */
class MyThemesApplyAction(
    private val isKeyboardEnabled:Boolean,
    private val isKeyboardSelected:Boolean,
    private val viewModel: multilingualImeViewModel,
    private val item: Any,
    private val setSelectedItemHeader: (String) -> Unit,
    private val context: Context,
    private val setSelectedItemIndex: (Int) -> Unit,
    private val myThemeCat: String,
    private val onRequestKeyboard: () -> Unit,
    private val navController: NavHostController,
    private val setUpClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {

        // Both flags are the values captured when the action was built, not re-read on click; if
        // either is false, nothing in the view model is touched and only setUpClick runs.
        if (isKeyboardEnabled && isKeyboardSelected) {
            // Runs before the type check, so it is called even when item matches neither branch
            // below.
            viewModel.setDefaultTheme(-1)
            val themeEffect: ThemeEffect
            // item is typed Any and only KeyboardItemCard and KeyboardRemote are handled; any
            // other value leaves the theme fields unchanged and does not navigate.
            when (item) {
                is KeyboardItemCard -> {
                    // The card's fields are copied into locals first; the setters below read from
                    // these locals and from item directly, and both give the same values.
                    val id = item.id
                    val toggleDayNight = item.dayNightThemeToggle
                    val dayNightSelection = item.dayNightThemeButtonSelection
                    val keyBackground = item.backgroundImage
                    val functionKeyBgColor = item.functionKeyBgColor
                    val keyboardBgColor = item.keyboardBackgroundColor
                    val spaceKeyBgColor = item.spaceKeyBackgroundColor
                    val keyBackgroundColor = item.keyBackgroundColor
                    val functionKeyTransparency = item.functionKeyTransparency
                    val enterButtonTransparency = item.enterButtonTransparency
                    val spaceKeyBackgroundTransparency = item.spaceKeyBackgroundTransparency
                    val keyboardBackground2ndColor = item.keyboardBackground2ndColor
                    val keyTextColor = item.keyTextColor
                    val enterKeyTextColor = item.enterKeyTextColor
                    val enterKeyBackgroundColor = item.enterKeyBackgroundColor
                    val topBarIconsColor = item.topBarIconsColor
                    val topBarBackPressButtonIconColor = item.topBarBackPressButtonIconColor
                    val topBarBackPressButtonBackgroundColor = item.topBarBackPressButtonBackgroundColor
                    val isKeyboardGradient = item.isKeyboardBackgroundGradient
                    val isKeyGradient = item.isKeyBackgroundGradient
                    val keyBackgroundTransparency = item.keyBackgroundTransparency
                    val imageTransparency = item.backgroundImageTransparency
                    viewModel.setDayNightThemesToggleButtonState(toggleDayNight)
                    viewModel.setDayNightButtonsSelection(dayNightSelection)
                    // Resets the caller's header to the localized none string and its index to -1
                    // through the callbacks, before any visual field is written.
                    setSelectedItemHeader(context.getString(R.string.none))
                    setSelectedItemIndex(-1)
                    viewModel.changeSelectedThemeId(id)
                    // myThemeCat is passed as the custom category, and id is converted with toInt
                    // before use.
                    viewModel.setEditButton(id.toInt(), custom = myThemeCat)

                    // isAnimation is checked first, so it wins when both flags are set:
                    // isAnimation=true with isAnimationType=true gives LEAF_FALL, only
                    // isAnimationType=true gives SNOW, and neither gives NONE.
                    themeEffect = when {
                        item.isAnimation -> {
                            ThemeEffect.LEAF_FALL
                        }

                        item.isAnimationType -> {
                            ThemeEffect.SNOW
                        }

                        else -> {
                            ThemeEffect.NONE
                        }
                    }
                    // Saved once from the local, which the when expression above is guaranteed to
                    // have assigned.
                    viewModel.saveThemeEffect(themeEffect)

                    viewModel.setTopBarBackPressButtonBackgroundColor(topBarBackPressButtonBackgroundColor)
                    viewModel.setTopBarBackPressButtonIconColor(topBarBackPressButtonIconColor)
                    viewModel.setKeyboardBackgroundColor(keyboardBgColor)
                    viewModel.setKeyTextColor(keyTextColor)
                    viewModel.setFunctionKeyTextColor(item.functionKeyTextColor)
                    viewModel.setKeyBackgroundColor(keyBackgroundColor)
                    viewModel.setFunctionKeyBgColor(functionKeyBgColor)
                    viewModel.setEnterKeyBackgroundColor(enterKeyBackgroundColor)
                    viewModel.setSpaceKeyBackgroundColor(spaceKeyBgColor)
                    viewModel.setEnterKeyTextColor(enterKeyTextColor)
                    viewModel.setTopBarIconsColor(topBarIconsColor)
                    viewModel.setIsKeyboardBackgroundGradient(isKeyboardGradient)
                    viewModel.setIsKeyBackgroundGradient(isKeyGradient)

                    // Second colors are written next to the gradient flags, so a gradient theme
                    // receives both of its colors in the same apply.
                    viewModel.setKeyboardBackground2ndColor(keyboardBackground2ndColor)
                    viewModel.setKeyBackground2ndColor(item.keyBackground2ndColor)
                    viewModel.setFunctionKey2ndBgColor(functionKeyBgColor)
                    viewModel.setEnterKeyBackground2ndColor(item.enterKeyBackground2ndColor)

                    viewModel.setSpaceKeyBackgroundTransparency(spaceKeyBackgroundTransparency)
                    viewModel.setKeyBackgroundTransparency(keyBackgroundTransparency)
                    viewModel.setFunctionKeyTransparency(functionKeyTransparency)
                    // The enter button's transparency is stored through setInputKeyTransparency,
                    // the same setter the other apply paths use for it.
                    viewModel.setInputKeyTransparency(enterButtonTransparency)

                    // Corner radius and border settings are applied only in the card branch; the
                    // remote branch below leaves whatever border values the view model already
                    // holds.
                    viewModel.setButtonCornerRadius(item.buttonCornerRadius)
                    viewModel.setButtonBorderWidth(item.buttonBorderWidth)
                    viewModel.setButtonBorderColor(item.buttonBorderColor)
                    viewModel.setIsButtonBorderEnabled(item.isButtonBorderEnabled)

                    // The image flag is cleared first so that a flag set by a previously applied
                    // theme does not stay on when this theme has no usable image.
                    viewModel.setIsKeyboardBackgroundImage(false)
                    // Both conditions are required: an empty backgroundImage with
                    // isKeyboardBackgroundImage true, or a path with the flag false, leaves the
                    // flag false and skips the URI and image transparency.
                    if (keyBackground.isNotEmpty() && item.isKeyboardBackgroundImage) {
                        viewModel.setIsKeyboardBackgroundImage(true)
                        viewModel.setKeyBoardImageUri(imageUri = Uri.parse(keyBackground))
                        viewModel.setImageBackgroundTransparency(imageTransparency)
                        val cate = "Custom"
                        val theme = item.name
                        // The same event, with category Custom and the theme name, is logged on
                        // both sides of the image check, so each card apply logs exactly once.
                        EventsManager.logEvent(
                            "ThemesScreen", "themes_screen_apply_theme_click",
                            "theme_category" to cate,
                            "theme_name" to theme,
                        )
                    } else {
                        val cate = "Custom"
                        val theme = item.name
                        EventsManager.logEvent(
                            "ThemesScreen", "themes_screen_apply_theme_click",
                            "theme_category" to cate,
                            "theme_name" to theme,
                        )

                    }

                    // Runs after every setter, so the keyboard request and the preview route both
                    // happen with the new theme values already stored.
                    onRequestKeyboard()
                    navController.navigate("theme_test_preview")
                }

                is KeyboardRemote -> {
                    // Only a few fields are copied to locals here; most are passed straight from
                    // item.
                    val id = item.id
                    val toggleDayNight = item.dayNightThemeToggle
                    val dayNightSelection = item.dayNightThemeButtonSelection
                    val keyBackground = item.backgroundImage
                    val functionKeyBgColor = item.functionKeyBgColor
                    val keyTextColor = item.keyTextColor
                    val imageTransparency = item.backgroundImageTransparency
                    viewModel.setDayNightThemesToggleButtonState(toggleDayNight)
                    viewModel.setDayNightButtonsSelection(dayNightSelection)
                    // Unlike the card branch, the header, index and edit-button resets come at the
                    // end of this branch, after logging, rather than before the color setters.
                    viewModel.changeSelectedThemeId(id)

                    themeEffect = when {
                        item.isAnimation -> {
                            ThemeEffect.LEAF_FALL
                        }

                        item.isAnimationType -> {
                            ThemeEffect.SNOW
                        }

                        else -> {
                            ThemeEffect.NONE
                        }
                    }
                    viewModel.saveThemeEffect(themeEffect)

                    viewModel.setKeyboardBackgroundColor(item.keyboardBackgroundColor)
                    viewModel.setKeyTextColor(keyTextColor)
                    viewModel.setTopBarIconsColor(item.topBarIconsColor)
                    viewModel.setTopBarBackPressButtonIconColor(item.topBarBackPressButtonIconColor)
                    viewModel.setTopBarBackPressButtonBackgroundColor(
                        item.topBarBackPressButtonBackgroundColor
                    )
                    viewModel.setEnterKeyTextColor(item.enterKeyTextColor)
                    viewModel.setKeyBackgroundColor(item.keyBackgroundColor)
                    viewModel.setFunctionKeyBgColor(functionKeyBgColor)
                    viewModel.setEnterKeyBackgroundColor(item.enterKeyBackgroundColor)
                    viewModel.setKeyBackgroundTransparency(item.keyBackgroundTransparency)
                    viewModel.setFunctionKeyTransparency(item.functionKeyTransparency)
                    viewModel.setInputKeyTransparency(item.enterButtonTransparency)

                    viewModel.setKeyboardBackground2ndColor(item.keyboardBackground2ndColor)
                    viewModel.setFunctionKey2ndBgColor(functionKeyBgColor)
                    viewModel.setEnterKeyBackground2ndColor(item.enterKeyBackground2ndColor)
                    viewModel.setIsKeyboardBackgroundGradient(item.isKeyboardBackgroundGradient)
                    viewModel.setIsKeyBackgroundGradient(item.isKeyBackgroundGradient)
                    viewModel.setKeyBackground2ndColor(item.keyBackground2ndColor)
                    viewModel.setSpaceKeyBackgroundColor(item.spaceKeyBackgroundColor)
                    viewModel.setSpaceKeyBackgroundTransparency(item.spaceKeyBackgroundTransparency)
                    viewModel.setFunctionKeyTextColor(keyTextColor)

                    viewModel.setIsKeyboardBackgroundImage(false)
                    // Same rule as the card branch: the URI is set only for a non-empty path with
                    // the image flag on, and the androidx toUri extension parses the string into a
                    // Uri.
                    if (keyBackground.isNotEmpty() && item.isKeyboardBackgroundImage) {
                        viewModel.setKeyBoardImageUri(imageUri = keyBackground.toUri())
                        viewModel.setIsKeyboardBackgroundImage(true)
                        viewModel.setImageBackgroundTransparency(imageTransparency)
                    }

                    // Logged once per remote apply, whatever the result of the image check.
                    val cate = "Custom"
                    val theme = item.name
                    EventsManager.logEvent(
                        "ThemesScreen", "themes_screen_apply_theme_click",
                        "theme_category" to cate,
                        "theme_name" to theme,
                    )
                    setSelectedItemHeader(context.getString(R.string.none))
                    setSelectedItemIndex(-1)
                    viewModel.setEditButton(id.toInt(), custom = myThemeCat)

                    // Kept last, so the keyboard request and preview navigation follow every
                    // setter in this branch.
                    onRequestKeyboard()
                    navController.navigate("theme_test_preview")

                }
            }


        } else {
            // "nothing" is the only value this action ever passes to setUpClick.
            setUpClick("nothing")
        }

    }
}

/*
 * Holds the theme being edited as one immutable CustomThemeUiState inside a MutableStateFlow and
 * exposes it read-only through uiState. Edits go through updateState, which swaps in a new state
 * atomically. toMyThemeEntity copies the current state into a MyThemeEntity field by field. The
 * starting state has id -1, and most of its colors are Color.Unspecified.
 */
package com.renrolin.keyboard.ui.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThemeCustomizationViewModel : ViewModel() {

    /**
     * The mutable state holder: updateState replaces its value and toMyThemeEntity reads it.
     */
    @JvmField
    val _uiState: MutableStateFlow<CustomThemeUiState>

    /**
     * Read-only view of _uiState, so collectors see every update but cannot set the value
     * themselves.
     */
    @JvmField
    val uiState: StateFlow<CustomThemeUiState>

    init {
        val unspecified = Color.Unspecified
        // Arguments are positional and must match the CustomThemeUiState constructor order. The
        // leading -1L is the id that toMyThemeEntity turns into 0.
        val defaults = CustomThemeUiState(
            -1L,
            unspecified,
            false,
            unspecified,
            false,
            "",
            100.0f,
            unspecified,
            false,
            unspecified,
            100.0f,
            unspecified,
            unspecified,
            false,
            unspecified,
            100.0f,
            unspecified,
            unspecified,
            false,
            unspecified,
            100.0f,
            unspecified,
            unspecified,
            false,
            unspecified,
            100.0f,
            unspecified,
            unspecified,
            unspecified,
            false,
            false,
            "",
            false,
            true,
            false,
            false,
            6.0f,
            0.0f,
            Color.Transparent,
            false
        )

        this._uiState = MutableStateFlow(defaults)
        // Must run after _uiState is assigned, because asStateFlow wraps that exact instance.
        this.uiState = this._uiState.asStateFlow()
    }

    /**
     * Reads the flow's value once, so every copied field comes from the same state even if
     * updateState runs at the same time. For example, an id of 42 is copied as 42, while -1
     * becomes 0.
     */
    fun toMyThemeEntity(): MyThemeEntity {
        val state = this._uiState.value
        // An id of -1 marks a theme that has not been saved yet
        val entity = MyThemeEntity(
            if (state.id == -1L) 0L else state.id,
            "",
            state.isPremiumTheme,
            state.dayNightThemeToggle,
            state.dayNightThemeButtonSelection,
            state.isKeyboardBackgroundImage,
            state.isKeyboardBackgroundGradient,
            state.isKeyBackgroundGradient,
            state.isFunctionKeyGradient,
            state.isEnterKeyGradient,
            state.isSpaceKeyGradient,
            state.themeType,
            state.topBarBackPressButtonBackgroundColor,
            state.topBarBackPressButtonIconColor,
            state.keyboardBackground2ndColor,
            state.keyBackground2ndColor,
            state.functionKey2ndBgColor,
            state.enterKeyBackground2ndColor,
            state.spaceKeyBackground2ndColor,
            state.keyboardBackgroundColor,
            state.keyBackgroundColor,
            state.functionKeyBgColor,
            state.enterKeyBackgroundColor,
            state.spaceKeyBackgroundColor,
            state.keyTextColor,
            state.functionKeyTextColor,
            state.enterKeyTextColor,
            state.topBarIconsColor,
            state.keyBackgroundTransparency,
            state.functionKeyTransparency,
            state.enterButtonTransparency,
            state.spaceKeyBackgroundTransparency,
            state.backgroundImage,
            state.backgroundImageTransparency,
            state.isAnimation,
            state.isAnimationType,
            state.buttonCornerRadius,
            state.buttonBorderWidth,
            state.buttonBorderColor,
            state.isButtonBorderEnabled
        )
        return entity
    }

    /**
     * Runs a compare-and-set loop: it reads the current state, computes the next one and retries
     * if another writer changed the flow in between, so no concurrent edit is lost. The transform
     * may therefore run more than once and should have no side effects. Its result must be a
     * CustomThemeUiState, or the cast throws ClassCastException.
     */
    fun updateState(transform: (CustomThemeUiState) -> Any?) {
        var prev: CustomThemeUiState
        var next: CustomThemeUiState

        do {
            prev = this._uiState.value
            next = transform.invoke(prev) as CustomThemeUiState
        } while (!this._uiState.compareAndSet(prev, next))
    }
}

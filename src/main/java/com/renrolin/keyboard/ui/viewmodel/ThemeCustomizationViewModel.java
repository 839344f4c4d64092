package com.renrolin.keyboard.ui.viewmodel;

import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModel;

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class ThemeCustomizationViewModel extends ViewModel {

    public final StateFlowImpl _uiState;

    public final ReadonlyStateFlow uiState;

    public ThemeCustomizationViewModel() {
        // Unspecified marks every color that has not been picked yet.
        long unspecified = Color.Unspecified;
        // Arguments are positional and must follow CustomThemeUiState's constructor order. A
        // reordering there compiles but swaps values of the same type.
        CustomThemeUiState defaults = new CustomThemeUiState(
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
        );

        this._uiState = FlowKt.MutableStateFlow(defaults);
        // Read-only view for observers. All writes go through _uiState, normally via updateState.
        this.uiState = FlowKt.asStateFlow(this._uiState);
    }

    /**
     * Reads one snapshot, so the entity's fields all come from the same state even while updates
     * run. The name is always empty.
     */
    public final MyThemeEntity toMyThemeEntity() {
        CustomThemeUiState state = (CustomThemeUiState) this._uiState.getValue();
        // An id of -1 marks a theme that has not been saved yet
        MyThemeEntity entity = new MyThemeEntity(
            state.id == -1L ? 0L : state.id,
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
        );
        return entity;
    }

    /**
     * Atomically replaces the state with transform(prev). Under contention transform can run
     * several times, so it must be side-effect free and must not mutate prev.
     */
    public final void updateState(Function1 transform) {
        Object prev;
        Object next;

        // Retries until no other writer has changed the state between the read and the
        // compare-and-set.
        do {
            prev = this._uiState.getValue();
            next = transform.invoke(prev);
        } while (!this._uiState.compareAndSet(prev, next));
    }
}

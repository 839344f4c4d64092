/*
 * Seeds the theme customization screen's UI state once, when its effect first runs. invoke logs a
 * screen event and then checks whether the view model's state is already marked initialized. If it
 * is not, invoke picks a source theme: the supplied default entity when the id is -1, otherwise
 * the stored theme with that id. It copies every styling field of that entity into a fresh
 * CustomThemeUiState with isInitialized set to true. It installs that state through a
 * compare-and-set loop on the view model's state flow, so later runs leave the state, and any
 * edits made since, untouched.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Initialization effect wrapper class
 */
class ThemeCustomizationScreenInitializer(
    private val themeCustomizationViewModel: ThemeCustomizationViewModel,
    private val myThemeId: Long,
    private val dt: MyThemeEntity,
    private val storedThemes: MutableState<List<MyThemeEntity>>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Initialize theme data from storage
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Logged on every run, including runs that find the state already initialized.
        EventsManager.logEvent("ThemeCustomization", "custom_theme_creation_screen")
        // Snapshot of the stored list taken once; later changes to storedThemes are not seen by
        // this run.
        val allThemes = storedThemes.value
        val flowRef = themeCustomizationViewModel._uiState
        // Guards against reseeding: a relaunched effect would otherwise discard the user's unsaved
        // edits.
        if (!(flowRef.value as CustomThemeUiState).isInitialized) {
                val themeId = myThemeId
                // Id -1 selects dt; any other id is looked up by equality, e.g. id 42 against
                // stored ids [7, 42] yields the second entry, and the first match wins if ids
                // repeat.
                val source = if (themeId == -1L) dt else allThemes.firstOrNull { it.id == themeId }
                // No matching theme: the state keeps isInitialized false, so a later run can still
                // seed it once the theme appears in storedThemes.
                if (source == null) return
                // Retry until the state flow accepts the new state
                do {
                    // The new state does not depend on the old one; the old value is read only so
                    // compareAndSet can detect a concurrent change and retry.
                    val oldStateRef = flowRef.value
                    val newStateRef = CustomThemeUiState(
                        themeId,
                        source.keyboardBackgroundColor,
                        source.isKeyboardBackgroundGradient,
                        source.keyboardBackground2ndColor,
                        source.isKeyboardBackgroundImage,
                        source.backgroundImage,
                        source.backgroundImageTransparency,
                        source.keyBackgroundColor,
                        source.isKeyBackgroundGradient,
                        source.keyBackground2ndColor,
                        source.keyBackgroundTransparency,
                        source.keyTextColor,
                        source.functionKeyBgColor,
                        source.isFunctionKeyGradient,
                        source.functionKey2ndBgColor,
                        source.functionKeyTransparency,
                        source.functionKeyTextColor,
                        source.enterKeyBackgroundColor,
                        source.isEnterKeyGradient,
                        source.enterKeyBackground2ndColor,
                        source.enterButtonTransparency,
                        source.enterKeyTextColor,
                        source.spaceKeyBackgroundColor,
                        source.isSpaceKeyGradient,
                        source.spaceKeyBackground2ndColor,
                        source.spaceKeyBackgroundTransparency,
                        source.topBarIconsColor,
                        source.topBarBackPressButtonBackgroundColor,
                        source.topBarBackPressButtonIconColor,
                        source.isAnimation,
                        source.isAnimationType,
                        source.themeType,
                        source.dayNightThemeToggle,
                        source.dayNightThemeButtonSelection,
                        source.isPremiumTheme,
                        true, // isInitialized
                        source.buttonCornerRadius,
                        source.buttonBorderWidth,
                        source.buttonBorderColor,
                        source.isButtonBorderEnabled
                    )
                } while (!flowRef.compareAndSet(oldStateRef, newStateRef))
        }
    }
}

package com.renrolin.keyboard

import androidx.compose.runtime.State
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import com.renrolin.keyboard.ui.screens.main.home.themes.applyStandardKeyboardTheme

/**
 * The input view's default theme, moved out of the merged ImeUiWrapperLambda (its classId 0,
 * which calls this) so that ImeUiWrapper can launch it: the default light or dark keyboard theme
 * by the DEFAULT_THEME setting in [state].
 */
class ImeUiWrapperDefaultThemeTask(
    val isDarkTheme: Boolean,
    val service: KeyboardMainService,
    val state: State<*>,
) {
    operator fun invoke() {
        // The state is read once per run, so a change made later is seen only on the next run.
        val value = state.value
        // Branch 0 needs the state value to be a Number. Any value other than 1, 2 or 3
        // leaves the theme unchanged.
        // 1 follows the dark-theme flag, 2 forces light, 3 forces dark
        when ((value as Number).toInt()) {
            1 -> {
                if (isDarkTheme) {
                    val viewModel = service.multilingualImeViewModel
                    val context = service
                    // Only the first entry of the default list is applied.
                    val item = KeyboardThemeUtility.getDefaultDarkTheme(context).first() as KeyboardItemCard
                    applyStandardKeyboardTheme(viewModel, context, item)
                } else {
                    val viewModel2 = service.multilingualImeViewModel
                    val context2 = service
                    val item2 = KeyboardThemeUtility.getDefaultLightTheme(context2).first() as KeyboardItemCard
                    applyStandardKeyboardTheme(viewModel2, context2, item2)
                }
            }
            2 -> {
                val viewModel3 = service.multilingualImeViewModel
                val context3 = service
                val item3 = KeyboardThemeUtility.getDefaultLightTheme(context3).first() as KeyboardItemCard
                applyStandardKeyboardTheme(viewModel3, context3, item3)
            }
            3 -> {
                val viewModel4 = service.multilingualImeViewModel
                val context4 = service
                val item4 = KeyboardThemeUtility.getDefaultDarkTheme(context4).first() as KeyboardItemCard
                applyStandardKeyboardTheme(viewModel4, context4, item4)
            }
        }
    }
}

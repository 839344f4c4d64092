/*
 * Finishes keyboard setup as a suspend function object. It acts only when both the IME-enabled and
 * IME-selected flags are true: it applies a default keyboard theme, shows a completion toast, then
 * calls onNext. If either flag is false it does nothing, so running it again before both steps are
 * done is harmless.
 */
package com.renrolin.keyboard.ui.screens.main

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import com.renrolin.keyboard.ui.screens.main.home.themes.applyStandardKeyboardTheme
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.CoroutineScope

class SetUpDialogCompletion(
    val isDark: Boolean,
    val viewModel: multilingualImeViewModel,
    val activity: Activity,
    val context: Context,
    val onNext: () -> Unit,
    val isImeEnabled: MutableState<Boolean>,
    val isImeSelected: MutableState<Boolean>,
    val defaultTheme: State<Number>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both states must be true at the moment of the call; the scope argument is not used.
        if (isImeEnabled.value && isImeSelected.value) {
            // defaultTheme holds a Number, so a value such as 3.0 truncates to 3 and picks the
            // dark theme. 1 follows isDark and 2 forces light. Any other value applies no theme
            // but still toasts and advances.
            when (defaultTheme.value.toInt()) {
                1 -> {
                    if (isDark) {
                        KeyboardThemeUtility.getDefaultDarkTheme(activity).first().let { applyStandardKeyboardTheme(viewModel, activity, it) }
                    } else {
                        KeyboardThemeUtility.getDefaultLightTheme(activity).first().let { applyStandardKeyboardTheme(viewModel, activity, it) }
                    }
                }
                2 -> KeyboardThemeUtility.getDefaultLightTheme(activity).first().let { applyStandardKeyboardTheme(viewModel, activity, it) }
                3 -> KeyboardThemeUtility.getDefaultDarkTheme(activity).first().let { applyStandardKeyboardTheme(viewModel, activity, it) }
            }
            // The toast and onNext run only after any theme step has finished.
            Toast.makeText(context, context.getString(R.string.keyboard_set_up_completed), Toast.LENGTH_SHORT).show()
            onNext()
        }
    }
}

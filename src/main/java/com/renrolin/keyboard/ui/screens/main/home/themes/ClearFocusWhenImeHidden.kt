/*
 * A suspend callback that ignores its CoroutineScope argument and clears focus through the
 * FocusManager only when the captured visibility flag is false.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class ClearFocusWhenImeHidden(
    private val isImeVisible: Boolean,
    private val focusManager: FocusManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!isImeVisible) focusManager.clearFocus()
    }
}

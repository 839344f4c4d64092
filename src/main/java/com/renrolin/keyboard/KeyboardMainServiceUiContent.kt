package com.renrolin.keyboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import com.renrolin.keyboard.ime.input.LocalInputFeedbackController
import com.renrolin.keyboard.ime.keyboard.ProvideKeyboardRowBaseHeight
import com.renrolin.keyboard.ime.theme.multilingualImeTheme

/**
 * Composable content of the keyboard's input view. [classId] selects the layer:
 * 0 row height, 2 feedback controller, 3 theme, 4 layout, 1 and others recompose the UI.
 */
class KeyboardMainServiceUiContent : @Composable () -> Unit {
    /**
     * The same class serves every layer of a nested chain, and classId picks the layer.
     */
    val classId: Int
    val service: KeyboardMainService

    constructor(service: KeyboardMainService, classId: Int) {
        this.classId = classId
        this.service = service
    }

    /**
     * The layers nest as 0 → 2 → 3 → 4. Row height, the feedback controller and the theme are
     * therefore all provided before the layout in 4 is composed.
     */
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                ProvideKeyboardRowBaseHeight { KeyboardMainServiceUiContent(service, 2)() }
            }
            1 -> {
                service.ImeUiWrapper()
            }
            2 -> {
                CompositionLocalProvider(
                    LocalInputFeedbackController provides service.inputFeedbackController,
                ) { KeyboardMainServiceUiContent(service, 3)() }
            }
            3 -> {
                multilingualImeTheme { KeyboardMainServiceUiContent(service, 4)() }
            }
            4 -> {
                val companion = Modifier
                // Stacks its children from the top, aligned to the start edge.
                Column(modifier = companion.fillMaxWidth()) {
                    // No spacer is emitted in fullscreen mode while the extract UI is shown.
                    if (!(service.isFullscreenUiMode && service.isExtractUiShown)) {
                        // Empty box taking the remaining height above the keyboard
                        Box(modifier = companion.fillMaxWidth().weight(1.0f))
                    }
                    // ImeUi is emitted after the optional spacer, so it sits at the bottom of the
                    // column.
                    service.ImeUi()
                }
                // This is composed after the column has closed, so it is outside the column's
                // layout.
                SystemUiIme()
            }
            else -> {
                service.ImeUi()
            }
        }
    }

    /**
     * The flags argument is ignored.
     */
    constructor(service: KeyboardMainService, flags: Int, classId: Int) {
        this.classId = classId
        this.service = service
    }
}

/*
 * Holds Compose snapshot state for a preview text field, so any composable reading text or
 * isVisible recomposes when either changes.
 */
package com.renrolin.keyboard.ui.screens.main.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

class PreviewFieldController {
    val focusRequester = FocusRequester()
    /**
     * Starts empty; TextFieldValue keeps selection with the text.
     */
    var text by mutableStateOf(TextFieldValue(""))
    var isVisible by mutableStateOf(false)
}

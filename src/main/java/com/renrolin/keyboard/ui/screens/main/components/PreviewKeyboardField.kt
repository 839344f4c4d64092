package com.renrolin.keyboard.ui.screens.main.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import ir.kaaveh.sdpcompose.sdp

/**
 * A text field to try the keyboard in, shown while [controller] is visible: its text and focus
 * are the controller's. [placeholder] shows while it is empty; with [autoFocus] it takes the focus
 * (and so the keyboard) when it appears.
 */
@Composable
fun PreviewKeyboardField(
    controller: PreviewFieldController,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    autoFocus: Boolean = false
) {
    if (!controller.isVisible) return
    OutlinedTextField(
        value = controller.text,
        onValueChange = { controller.text = it },
        modifier = modifier.padding(horizontal = 12.sdp, vertical = 6.sdp).fillMaxWidth()
            .focusRequester(controller.focusRequester),
        placeholder = placeholder?.let { { Text(it) } }
    )
    if (autoFocus) {
        LaunchedEffect(Unit) { controller.focusRequester.requestFocus() }
    }
}

package com.renrolin.keyboard.ime.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A sheet over the input view: while [isShowing], [content] at the bottom over a dimmed scrim; a tap
 * on the scrim calls [onHide].
 */
@Composable
fun BottomSheetHostUi(isShowing: Boolean, onHide: () -> Unit, content: @Composable () -> Unit) {
    if (!isShowing) return
    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.3f)).pointerInput(Unit) { detectTapGestures { onHide() } })
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).pointerInput(Unit) { detectTapGestures { } }) { content() }
    }
}

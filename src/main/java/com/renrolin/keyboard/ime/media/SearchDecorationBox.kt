/*
 * Decorates a search text field with a half-transparent hint while the bound text is empty, then
 * the field's own content, then, if showCursor is set, a drawn cursor placed by CursorOffset. The
 * hint and the cursor take their color from the shared color state, so changing it recomposes
 * both.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import ir.kaaveh.sdpcompose.ssp

class SearchDecorationBox(
    private val text: MutableState<String>,
    private val showCursor: Boolean,
    private val offset: Float,
    private val color: MutableState<Color>,
    private val variant: Int
) {
    @Composable
    operator fun invoke(inlineContent: @Composable (() -> Unit)) {
        Box(
            contentAlignment = Alignment.CenterStart
        ) {
            if (text.value.isEmpty()) {
                Text(
                    text = stringResource(R.string.search_via_klipy),
                    fontSize = 12.ssp,
                    color = color.value.copy(alpha = .5f)
                )
            }
            // Drawn after the hint, so the Box lays it on top of the hint, and both start at the
            // left.
            inlineContent()
            if (showCursor) {
                // The offset is remembered with offset as its only key, so CursorOffset is rebuilt
                // only when offset changes.
                Box(
                    modifier = Modifier.offset(remember(offset) { CursorOffset(variant, offset) }),
                    contentAlignment = Alignment.TopStart
                ) {
                    FakeCursor(color.value)
                }
            }
        }
    }
}

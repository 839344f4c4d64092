/*
 * Two small pieces of the quick actions editor: a padded heading text, and a translucent rounded
 * block that marks where a dragged action will land.
 */
package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A heading of the quick actions editor. */
@Composable
fun Subheader(text: String, color: Color, fontSize: TextUnit, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier, so the padding always applies.
    Text(text = text, color = color, fontSize = fontSize, modifier = (modifier ?: Modifier).padding(horizontal = 8.dp, vertical = 4.dp))
}

/** The gap where a dragged action lands in the quick actions editor. */
@Composable
fun DragMarkerPlaceholder(modifier: Modifier = Modifier) {
    // Full width and a fixed 48 dp height come after the caller's modifier, over a gray fill at
    // 30% alpha.
    Box(modifier = modifier.fillMaxWidth().height(48.dp).background(Color.Gray.copy(alpha = 0.3f), RoundedCornerShape(8.dp)))
}

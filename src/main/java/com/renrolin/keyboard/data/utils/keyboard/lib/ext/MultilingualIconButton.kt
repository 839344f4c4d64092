/*
 * Places an ImageVector inside a Material 3 IconButton. The click, enabled state and modifier go
 * to the button, and the tint and iconModifier go to the icon.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** An icon button whose icon keeps a padding inside the button's touch area. */
@Composable
fun multilingualIconButtonWithInnerPadding(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector,
    enabled: Boolean = true,
    iconModifier: Modifier = Modifier,
    iconColor: Color = Color.Unspecified,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // The 4 dp padding comes after iconModifier, so a size set there includes it: a 24 dp size
        // leaves 16 dp for the glyph. The icon has no content description.
        Icon(icon, contentDescription = null, modifier = iconModifier.padding(4.dp), tint = iconColor)
    }
}

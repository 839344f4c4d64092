/*
 * Forwards the label, colour, size and click handler unchanged to NewThemeColorPickerItem.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Recomposes NewThemeColorPickerItem with the captured arguments
@Composable
private fun ThemeCustomizationScreenLambda18(
    label: String,
    color: Color,
    size: Float,
    onClick: () -> Unit
) {
    // The arguments are positional, so their order must match NewThemeColorPickerItem's
    // parameters.
    NewThemeColorPickerItem(
        label,
        color,
        size,
        onClick
    )
}

/*
 * Holds an icon resource, a background and a tint for a toolbar icon preview. On each invoke with
 * a Composer, it passes them with variant to ToolbarIcon when kind is 0, or to CustomToolbarIcon
 * otherwise.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color

// kind 0 recomposes the built-in toolbar icon, any other value the custom one
class KeyboardPreviewThemesLambda9(
    private val iconRes: Int,
    private val backgroundColor: Color,
    private val tint: Color,
    private val changedBits: Int,
    private val variant: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches use changedBits with bit 0 set as the flag word.
            0 -> ToolbarIcon(iconRes, backgroundColor, tint, composer, Updater.updateChangedFlags(changedBits or 1), this.variant)
            else -> CustomToolbarIcon(iconRes, backgroundColor, tint, composer, Updater.updateChangedFlags(changedBits or 1), this.variant)
        }
    }
}

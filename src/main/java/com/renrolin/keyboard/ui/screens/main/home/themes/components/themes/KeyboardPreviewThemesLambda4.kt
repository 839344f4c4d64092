/*
 * Keeps the label, modifier, colors, sizes and selection state of one preview key in a (Composer,
 * Int) -> Unit function, so the key can be redrawn with a new Composer. On invoke, kind picks
 * PreviewKeyItem for 0 or CustomPreviewKeyItem otherwise, and both receive identical arguments.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// kind 0 recomposes the built-in key preview, any other value the custom one
class KeyboardPreviewThemesLambda4(
    private val label: String,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val width: Float,
    private val isSelected: Boolean,
    private val borderColor: Color,
    private val cornerRadius: Float,
    private val elevation: Float,
    private val shadowColor: Color,
    private val changedBits: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // The flags are changedBits with bit 0 set; the changed argument of invoke plays no
            // part.
            0 -> PreviewKeyItem(label, modifier, backgroundColor, textColor, width, isSelected, borderColor, cornerRadius, elevation, shadowColor, composer, Updater.updateChangedFlags(changedBits or 1))
            else -> CustomPreviewKeyItem(label, modifier, backgroundColor, textColor, width, isSelected, borderColor, cornerRadius, elevation, shadowColor, composer, Updater.updateChangedFlags(changedBits or 1))
        }
    }
}

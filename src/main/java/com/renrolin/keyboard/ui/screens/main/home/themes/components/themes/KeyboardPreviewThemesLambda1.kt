/*
 * Stores every argument of a key row preview in a (Composer, Int) -> Unit function object, so the
 * same row can be drawn again later with a fresh Composer. Each invoke forwards the ten stored
 * values, the composer, a flag word and variant to one of two row composables, chosen by kind.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color

// kind 0 recomposes the built-in key row preview, any other value the custom one
class KeyboardPreviewThemesLambda1(
    private val keys: List<String>,
    private val keyColor: Color,
    private val textColor: Color,
    private val keyWidth: Float,
    private val keyHeight: Float,
    private val isActive: Boolean,
    private val borderColor: Color,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val backgroundColor: Color,
    private val changedBits: Int,
    private val variant: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The flag word comes from changedBits captured at construction, with its lowest bit
            // set; the changed argument given to invoke is not read.
            0 -> KeyRowPreview(keys, keyColor, textColor, keyWidth, keyHeight, isActive, borderColor, horizontalPadding, verticalPadding, backgroundColor, composer, Updater.updateChangedFlags(changedBits or 1), this.variant)
            else -> CustomKeyRowPreview(keys, keyColor, textColor, keyWidth, keyHeight, isActive, borderColor, horizontalPadding, verticalPadding, backgroundColor, composer, Updater.updateChangedFlags(changedBits or 1), this.variant)
        }
    }
}

/*
 * Wraps a toolbar preview's modifier and three colors in a (Composer, Int) -> Unit function, so
 * the toolbar can be drawn again with a new Composer. On invoke it hands them to KeyboardToolbar01
 * or CustomToolbarPreview, depending on kind.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// kind 0 recomposes the built-in toolbar preview, any other value the custom one
class KeyboardPreviewThemesLambda2(
    private val modifier: Modifier,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val accentColor: Color,
    changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches pass updateChangedFlags(1); the changed value given to the constructor
            // is not stored, so it never reaches either toolbar.
            0 -> KeyboardToolbar01(modifier, primaryColor, secondaryColor, accentColor, composer, Updater.updateChangedFlags(1))
            else -> CustomToolbarPreview(modifier, primaryColor, secondaryColor, accentColor, composer, Updater.updateChangedFlags(1))
        }
    }
}

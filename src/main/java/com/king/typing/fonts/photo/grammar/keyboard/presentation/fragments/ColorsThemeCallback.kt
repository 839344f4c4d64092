/*
 * Forwards a picked solid-color theme to the fragment's preview under the "color" tag with the
 * model's own item id; the list position is ignored and a null model does nothing.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.DefaultThemeCallback

class ColorsThemeCallback(private val fragment: KeyboardThemesFragment) : DefaultThemeCallback {
    override fun onThemeSelected(model: ThemeModel?, position: Int) {
        model?.let { fragment.previewTheme(it, "color", it.itemId) }
    }
}

/*
 * Handles a pick in the dark gradient list by setting the shared media theme flag to 2, then
 * previewing the model under the "dark" tag.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import com.king.typing.fonts.photo.grammar.keyboard.data.models.MediaThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.MediaThemeCallback

class DarkGradientThemeCallback(private val fragment: KeyboardThemesFragment) : MediaThemeCallback {
    override fun onThemeSelected(model: MediaThemeModel?) {
        // The flag is set before the null check, so a null pick still changes it.
        fragment.prefs.mThemingApp.mediaTheme = 2
        model?.let { fragment.previewTheme(it, "dark", it.itemId) }
    }
}

/*
 * On a default-theme pick, opens a preview dialog for the model; its first callback stores the
 * item id in shared preferences and runs the fragment's default-theme procedure, and its second
 * asks the fragment to refresh its data.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.interfaces.DefaultThemeCallback
import com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs.ThemesPreviewDialog

class DefaultThemeSelectionCallback(private val fragment: KeyboardThemesFragment) : DefaultThemeCallback {
    override fun onThemeSelected(model: ThemeModel?, position: Int) {
        model?.let {
            // A null model opens no dialog, and the dialog instance is not kept after
            // construction.
            ThemesPreviewDialog(
                fragment.requireActivity(),
                true,
                fragment.sharedPrefs,
                it,
                model.itemId,
                {
                    // The theme id is written before the fragment procedure runs, so the procedure
                    // starts only after the choice is stored.
                    fragment.sharedPrefs.setKeyboardTheme(model.itemId)
                    fragment.onDefaultThemeSelectedProcedure(model)
                },
                {
                    fragment.notifyDataChanged()
                }
            )
        }
    }
}

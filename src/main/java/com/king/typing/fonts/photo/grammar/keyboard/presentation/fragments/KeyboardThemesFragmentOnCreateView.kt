/*
 * Builds the five preset theme lists, then on the main thread shows the scroll view, hides the
 * progress bar and binds each list to its section adapter; the gallery section takes no prepared
 * list.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import android.view.View
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView

import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.LatestThemeFillerHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KeyboardThemesFragment.loadThemes(nestedView: NestedScrollView, progressBar: ProgressBar) {
    val defaultItems = LatestThemeFillerHelper.fillDefaultThemes()
    val colorItems = LatestThemeFillerHelper.fillColoredThemes()
    val lightGradientItems = LatestThemeFillerHelper.fillLightGradientThemes()
    val darkGradientItems = LatestThemeFillerHelper.fillDarkGradientThemes()
    val landscapeItems = LatestThemeFillerHelper.fillLandscapesThemes()

    // View and adapter changes happen only inside this main-thread block, after every list is
    // ready, so all sections appear together.
    withContext(Dispatchers.Main) {
        nestedView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        setDefaultThemesAdapter(defaultItems)
        setColorsThemesAdapter(colorItems)
        setLightGradientThemesAdapter(lightGradientItems)
        setDarkGradientThemesAdapter(darkGradientItems)
        setLandscapesThemesAdapter(landscapeItems)
        setGalleryThemesAdapter()
    }
}

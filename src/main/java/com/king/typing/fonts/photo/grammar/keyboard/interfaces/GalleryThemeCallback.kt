/*
 * Lets a gallery theme list report selecting or deleting a theme, and a tap on picking one.
 */
package com.king.typing.fonts.photo.grammar.keyboard.interfaces

import com.king.typing.fonts.photo.grammar.keyboard.data.models.LatestGalleryThemeModel

interface GalleryThemeCallback {

    fun onThemeSelected(model: LatestGalleryThemeModel)
    fun onThemeDeleted(model: LatestGalleryThemeModel)
    fun onThemePickingClicked()

}

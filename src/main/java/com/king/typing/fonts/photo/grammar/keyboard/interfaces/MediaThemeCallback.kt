/*
 * Tells a listener which media theme model was picked.
 */
package com.king.typing.fonts.photo.grammar.keyboard.interfaces

import com.king.typing.fonts.photo.grammar.keyboard.data.models.MediaThemeModel

interface MediaThemeCallback {

    fun onThemeSelected(model: MediaThemeModel)

}

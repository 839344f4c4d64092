/*
 * Tells a listener which default theme was picked and at what list position.
 */
package com.king.typing.fonts.photo.grammar.keyboard.interfaces

import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel

interface DefaultThemeCallback {

    fun onThemeSelected(model: ThemeModel, position: Int)

}

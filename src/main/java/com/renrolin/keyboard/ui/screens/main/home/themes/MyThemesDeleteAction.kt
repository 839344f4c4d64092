/*
 * Forwards the single theme entity it was built with to the delete callback whenever it is invoked
 * as a click handler.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity

class MyThemesDeleteAction(
    private val onDeleteTheme:(MyThemeEntity)->Unit,
    private val value:MyThemeEntity
) : () -> Unit {
    override fun invoke() {
        onDeleteTheme(value)
    }
}

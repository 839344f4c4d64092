/*
 * Tells a listener which font item was picked and its position.
 */
package com.king.typing.fonts.photo.grammar.keyboard.interfaces

import com.king.typing.fonts.photo.grammar.keyboard.data.models.FontModel

interface FontsItemCallback {

    fun onItemSelected(model: FontModel, pos : Int)

}

/*
 * Reports the position of a selected item, with no model attached.
 */
package com.king.typing.fonts.photo.grammar.keyboard.interfaces

interface MainItemCallback {

    fun onItemSelected(position : Int)
}

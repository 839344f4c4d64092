/*
 * Inserts the fragment's latestInputView as the first child of its parentLayout.
 */
package com.king.typing.fonts.photo.grammar.keyboard.fragments

fun addLatestInputView(fragment: LatestThemesFragment) {
    fragment.parentLayout.addView(fragment.latestInputView, 0)
}

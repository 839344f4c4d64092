/*
 * Forwards a tab click to the category callback, but only when that tab is not already selected.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

internal class CategoryClickAction(
    private val isSelected: Boolean,
    private val onCategoryClick: (String) -> Unit,
    private val category: String
) : Function0<Unit> {
  override fun invoke() {
    if (!isSelected) {
      onCategoryClick(category)
    }
  }
}

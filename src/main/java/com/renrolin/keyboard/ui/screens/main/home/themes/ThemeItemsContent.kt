/*
 * Fills a lazy list with one ThemeCategoryTabsItem per category string, passing the index so each
 * item looks up its own category and selection state.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

internal class ThemeItemsContent(
    private val items: List<String>,
    private val selectedCategory: String,
    private val selectedColor: Color,
    private val unselectedBackground: Color,
    private val isDark: Boolean,
    private val onCategoryClick: (String) -> Unit,
    private val selectedTextColor: Color,
    private val unselectedTextColor: Color
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    // Category strings act as item keys, so items must not contain duplicates, since repeated keys
    // make the lazy list throw; a null content type puts every tab in one reuse group.
    scope.items(
        items.size,
        key = { index -> items[index] },
        contentType = { null },
    ) { index ->
      ThemeCategoryTabsItem(
          items,
          selectedCategory,
          selectedColor,
          unselectedBackground,
          isDark,
          onCategoryClick,
          selectedTextColor,
          unselectedTextColor,
          index,
      )
    }
  }
}

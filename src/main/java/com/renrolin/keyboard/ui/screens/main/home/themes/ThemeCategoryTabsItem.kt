/*
 * Renders the pill-shaped category tab at one index of the list. It looks up the category,
 * compares it with the selected one and wraps CategoryTabContent in a Surface. The Surface's fill,
 * shadow and border all switch on that comparison.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ir.kaaveh.sdpcompose.sdp

@Composable
internal fun ThemeCategoryTabsItem(
    items: List<String>,
    selectedCategory: String,
    selectedColor: Color,
    unselectedBackground: Color,
    isDark: Boolean,
    onCategoryClick: (String) -> Unit,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    index: Int,
) {
  // The index must be within items; ThemeItemsContent only passes indices from 0 up to items.size
  // minus one.
  val category = items[index]
  val selected = category == selectedCategory
  val horizontal = 28.sdp
  val width = Modifier
      .height(horizontal)
      .widthIn(min = 60.sdp)
  val circle = CircleShape
  val background = if (selected) selectedColor else unselectedBackground
  val elevation = if (selected) 5f else 3f
  // Only unselected tabs get a thin outline, with its color chosen by isDark; the selected tab
  // stands out by its fill and higher shadow (5 instead of 3).
  val stroke = if (selected) null else BorderStroke(
      0.5f.dp,
      Color(if (isDark) 4280889921L else 4293454834L))
  Surface(
      modifier = width,
      shape = circle,
      color = background,
      shadowElevation = elevation.dp,
      border = stroke,
  ) {
    CategoryTabContent(selected, onCategoryClick, category, selectedTextColor, unselectedTextColor)
  }
}

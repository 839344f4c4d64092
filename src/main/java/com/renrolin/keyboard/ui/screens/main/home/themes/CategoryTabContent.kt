/*
 * Draws the clickable label of one category tab as a centered, single-line text. Its color and
 * weight follow the selection state. Its click action does not report a category that is already
 * selected.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import ir.kaaveh.sdpcompose.sdp

@Composable
internal fun CategoryTabContent(
    isSelected: Boolean,
    onCategoryClick: (String) -> Unit,
    category: String,
    selectedTextColor: Color,
    unselectedTextColor: Color
) {
  // Keyed on all three inputs, so a new action is built whenever selection, callback or category
  // changes; a cached action would otherwise keep a stale isSelected.
  val onClick = remember(isSelected, onCategoryClick, category) {
    CategoryClickAction(isSelected, onCategoryClick, category)
  }
  val padding = Modifier
      .clickable(onClick = onClick)
      .padding(horizontal = 12.sdp)
  Box(modifier = padding, contentAlignment = Alignment.Center) {
    val textColor = if (isSelected) selectedTextColor else unselectedTextColor
    val fontSize = scaledSsp(10.5)
    // Turning off includeFontPadding stops the platform from adding extra space above and below
    // the glyphs, which helps keep the label centered in the fixed-height tab.
    Text(
        text = category,
        color = textColor,
        fontSize = fontSize,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold,
        maxLines = 1,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
  }
}

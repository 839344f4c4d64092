/*
 * Renders one category tab of a lazy row as an item-content function: for an index it reads the
 * category string, draws a padded box highlighted with selectedBackgroundColor when the shared
 * gifCategory state equals that category, and shows the name in the color held in
 * topBarIconsColor. Clicking a tab launches a coroutine in the given scope that looks up the
 * category in categoryNames and scrolls the pager to that page. The invoke method merges the
 * caller's change flags with its own checks on itemScope and index, then either runs the body
 * inside a replace group or skips to the group's end.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Constructor fields hold everything the tab reads, so the object can be passed where the lazy
 * layout wants a four-argument item function; the label comes from items, while the click searches
 * categoryNames.
 */
class GifCategoryTab(private val items: List<String>,
                     private val gifCategory: MutableState<String>,
                     private val selectedBackgroundColor:Color,
                     private val categoryNames: List<String>,
                     private val scope: CoroutineScope,
                     private val pagerState: PagerState,
                     private val topBarIconsColor:MutableState<Color>,
                     private val variant: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller's flags leave the itemScope bits at zero, the composer is asked
        // directly, adding 4 if it changed or 2 if not.
        if ((changed and 6 == 0)) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        // The same check for index adds 32 if it changed or 16 if not.
        if ((changed and 48 == 0)) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body runs unless the masked flags equal exactly 146; otherwise the earlier output is
        // kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            val category = items[index]

            // The group key depends on variant, and every start here must be matched by the
            // endReplaceGroup call below.
            composer.startReplaceGroup(if (variant == 0) -1525163482 else 615033935)
            val content: @Composable () -> Unit = {
          Box(
              modifier = Modifier
                  .widthIn(min = 25.sdp)
                      .padding(5.sdp)
                      .background(
                          if (gifCategory.value != category) Color.Transparent else selectedBackgroundColor,
                          shape = RectangleShape
                      ).clickable(
                          onClick = {
              scope.launch {
                  // This shadows the item index; indexOf gives -1 when the category is absent from
                  // categoryNames, and that value is passed on as is.
                  val index =  categoryNames.indexOf(category)
                  // scrollToPage suspends, which is why it runs inside scope.launch rather than
                  // directly in the click handler.
                  pagerState.scrollToPage(index)
              }
          }
                      ),

              contentAlignment = Alignment.Center
          ) {
              // Only a lowercase first character is title-cased, so "trending" becomes "Trending"
              // while "GIFs" and an empty string stay unchanged.
              Text("${category.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }}", modifier = Modifier.padding(5.sdp ,3.sdp), color = topBarIconsColor.value, fontSize = 10.ssp,)
          }
            }
            // Runs the composable item body with the composer handed in by the lazy layout
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()

        } else {
            composer.skipToGroupEnd()
        }
    }

}

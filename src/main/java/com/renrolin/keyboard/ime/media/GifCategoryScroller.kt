/*
 * Moves the pager to the page at the current category's position in the name list.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class GifCategoryScroller(val categoryNames: List<String>,
val gifCategory: MutableState<String>, val pagerState: PagerState) {
  suspend operator fun invoke(p1: CoroutineScope) {
    var index = categoryNames.indexOf(gifCategory.value)
    // An unknown name gives -1 and leaves the page unchanged.
    if (index>= 0) {
      if (!(pagerState.currentPage== index)) 
        pagerState.scrollToPage(index)
      
    }
  }
}

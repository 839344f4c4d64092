package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.MutableIntState

// Span provider for the fonts grid: every item spans the number of cells held in spanCount.
class KeyboardFontsScreenLambda23(private val spanCount: MutableIntState, private val classId:Int) : Function1<LazyGridItemSpanScope, GridItemSpan> {
  /**
   * The scope is unused, so every item gets the same span regardless of its position.
   */
  override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
    return when (classId) {
      0 -> {
        // The state is read on each call, so a changed count applies to later layouts.
        GridItemSpan(spanCount.intValue)

      }
      else -> {
        GridItemSpan(spanCount.intValue)

      }
    }
  }
}

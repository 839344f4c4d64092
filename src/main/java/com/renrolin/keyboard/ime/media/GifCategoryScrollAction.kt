package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.launch

@Composable
fun rememberSelectCategoryAction(
    category: String,
    categoryNames: List<String>,
    pagerState: PagerState
): () -> Unit {
    val scope = rememberCoroutineScope()

    // Keyed on all three, so new categoryNames or pagerState are picked up at once, not when the
    // category changes.
    return remember(category, categoryNames, pagerState) {
        fun(){
            val index = categoryNames.indexOf(category)
            // Names not in the list are ignored.
            if (index >= 0) {
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
}

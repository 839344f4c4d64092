/*
 * Keeps the pager, the category bar and the view model's content in step whenever the visible page
 * changes. Each effect restarts on pagerState.currentPage, maps that index to a category name,
 * scrolls the bar to the matching tab, then asks the view model for that category's content. The
 * shared isFirstPagerScroll flag makes only the first run jump without animation. The two effects
 * differ only in the view model calls they make.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.data.models.GifCategory
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

@Composable
fun GifCategorySelectionEffect(
    pagerState: DefaultPagerState,
    categoryNames: List<String>,
    categoryListState: LazyListState,
    gifCategory: MutableState<String?>,
    viewModel: multilingualImeViewModel,
    gifCategories: MutableState<List<GifCategory>>,
    isFirstPagerScroll: MutableState<Boolean>
) {
    // A page change cancels the run started for the previous page, including any bar scroll still
    // animating.
    LaunchedEffect(pagerState.currentPage) {
        val index = pagerState.currentPage
        // An index past the end of categoryNames, such as while the names are still empty, ends
        // the run with no scroll and no fetch.
        val selectCategoryName = categoryNames.getOrNull(index) ?: return@LaunchedEffect

        if (!isFirstPagerScroll.value) {
            // Only scroll the category bar when the selected tab is not fully visible
            val layoutInfo = categoryListState.layoutInfo
            val itemInfo =
                layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            val isVisible =
                itemInfo?.let {
                    // Both edges must lie in the viewport: with viewportEndOffset 1000, an item at
                    // offset 900 with size 150 ends at 1050, so the bar scrolls. An item missing
                    // from visibleItemsInfo also counts as not visible.
                    it.offset >= 0 && it.offset + it.size <= layoutInfo.viewportEndOffset
                } ?: false
            if (!isVisible) {
                categoryListState.animateScrollToItem(index)
            }
        } else {
            // First pager position jumps without animation
            isFirstPagerScroll.value = false
            // The flag is cleared before this call suspends, so if a page change cancels this run,
            // the next run takes the animated path.
            categoryListState.scrollToItem(index)
        }

        // Post selection action
        if (gifCategory.value != selectCategoryName) {
            // Runs only when the stored category differs, so landing on the already selected
            // category fetches nothing.
            viewModel.changeGifCategory(selectCategoryName)
            // "Recent" only records the change and triggers no fetch.
            if (selectCategoryName != "Recent") {
                when (selectCategoryName) {
                    "Trending" -> viewModel.fetchTrendingGifs()
                    else -> {
                        // The display name itself is the search text when no GifCategory matches
                        // it.
                        val searchQuery = gifCategories.value.find { 
                            it.category == selectCategoryName 
                        }?.query ?: selectCategoryName
                        viewModel.searchedGifs(searchQuery, false)
                    }
                }
            }
        }
    }
}

@Composable
fun StickerCategorySelectionEffect(
    pagerState: DefaultPagerState,
    categoryNames: List<String>,
    categoryListState: LazyListState,
    gifCategory: MutableState<String?>,
    viewModel: multilingualImeViewModel,
    gifCategories: MutableState<List<GifCategory>>,
    isFirstPagerScroll: MutableState<Boolean>
) {
    LaunchedEffect(pagerState.currentPage) {
        val index = pagerState.currentPage
        val selectCategoryName = categoryNames.getOrNull(index) ?: return@LaunchedEffect

        if (!isFirstPagerScroll.value) {
            // Only scroll the category bar when the selected tab is not fully visible
            val layoutInfo = categoryListState.layoutInfo
            val itemInfo =
                layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            val isVisible =
                itemInfo?.let {
                    it.offset >= 0 && it.offset + it.size <= layoutInfo.viewportEndOffset
                } ?: false
            if (!isVisible) {
                categoryListState.animateScrollToItem(index)
            }
        } else {
            // First pager position jumps without animation
            isFirstPagerScroll.value = false
            categoryListState.scrollToItem(index)
        }

        // Post selection action
        if (gifCategory.value != selectCategoryName) {
            viewModel.changeStickerCategory(selectCategoryName)
            if (selectCategoryName != "Recent") {
                when (selectCategoryName) {
                    "Trending" -> viewModel.fetchTrendingStickers()
                    else -> {
                        val searchQuery = gifCategories.value.find { 
                            it.category == selectCategoryName 
                        }?.query ?: selectCategoryName
                        // The second argument is true here and false in the GIF effect.
                        viewModel.searchedGifs(searchQuery, true)
                    }
                }
            }
        }
    }
}

package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.lazy.LazyListState
import com.renrolin.keyboard.data.config.ThemeConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the themes screen's category tabs to the configured default category (the body of the
 * merged LaunchFutureContinuation's classId 22, which calls this; KeyboardThemesScreen launches it).
 */
class ThemeCategoryScrollTask(
    private val config: ThemeConfig,
    private val categories: List<*>,
    private val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Indices 0 to 2 never scroll, and the index must lie inside the list; with 6 items, index
        // 4 scrolls while 2 and 6 do not.
        if (config.defaultSelectedCategoryIndex > 2 &&
            config.defaultSelectedCategoryIndex < categories.size
        ) {
            state.animateScrollToItem(config.defaultSelectedCategoryIndex)
        }
    }
}

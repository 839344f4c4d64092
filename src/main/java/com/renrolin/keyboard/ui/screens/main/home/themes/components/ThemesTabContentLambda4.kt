/*
 * Renders a lazy-grid cell that holds a full-width column with the themes list ad centered inside
 * it. The stored flag and theme config feed the ad's arguments. The class id picks the index
 * handed to the column's layout modifier.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.ui.components.UnifiedAdLayout

// Grid item showing the themes list ad; classId selects the layout lambda variant.
class ThemesTabContentLambda4(
    private val showAds: Boolean,
    private val themeConfig: ThemeConfig,
    private val classId: Int
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope
    ) {
        // The class id maps to an index through a fixed table: for example, class id 2 gives 5,
        // and any id outside 0..5 gives 4.
        val index = when (this.classId) {
            0 -> 3
            1 -> 7
            2 -> 5
            3 -> 8
            4 -> 6
            5 -> 0
            else -> 4
        }
        // The remember call has no keys, so the layout object is built once for this composition
        // slot and is not rebuilt if the index later changes.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.Companion.fillMaxWidth().layout(remember { ThemesTabContentLambda(index) }),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            // The ad ids and type are read from the theme config on each recomposition, while the
            // screen and placement labels are fixed.
            UnifiedAdLayout(
                isDarkTheme = showAds,
                nativeAdId = themeConfig.themeListNativeAdId,
                bannerAdId = themeConfig.themeListBannerAdId,
                adType = themeConfig.themeListAdType,
                screenName = "ThemesScreen",
                placement = "themes_list"
            )
        }
    }
}

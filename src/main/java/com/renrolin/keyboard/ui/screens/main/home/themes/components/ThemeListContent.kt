package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.`TextFieldKeyInputKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavHostController
import coil.util.ContinuationCallback
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.text.TextInputLayoutItemsDefault
import com.renrolin.keyboard.ui.nav.HomeNavLambda
import com.renrolin.keyboard.ui.nav.StartNavKeyLambda
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardThemesLambda
import com.renrolin.keyboard.ui.screens.start.AppLanguageItemsDefault
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`

/**
 * Builds the items of a lazy grid for one theme category. The grid calls it with its interval
 * content, and items appear in the order they are registered below.
 */
class ThemeListContent(
    private val category: String,
    private val showThemeLists: Boolean,
    private val standardThemes: List<ThemePreviewItem>,
    private val themeConfig: ThemeConfig,
    private val prefs: SharedPrefs,
    private val darkThemes: List<ThemePreviewItem>,
    private val classicThemes: List<ThemePreviewItem>,
    private val neonThemes: List<ThemePreviewItem>,
    private val monochromeThemes: List<ThemePreviewItem>,
    private val gradientThemes: List<ThemePreviewItem>,
    private val candyThemes: List<ThemePreviewItem>,
    private val defaultPreview: ThemePreviewItem,
    private val index: Int,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val viewModel: multilingualImeViewModel,
    private val context: Context,
    private val onClick: () -> Unit,
    private val navController: NavHostController,
    private val onNavigate: HomeNavLambda,
    private val secondPreview: ThemePreviewItem,
    private val allPreviews: List<ThemePreviewItem>,
    private val selectedId: Long?,
    private val selectedName: String?,
    private val selectedIndex: Int?,
    private val onThemeSelected: KeyboardThemesLambda,
    private val showAds: Boolean
,
) : (LazyGridIntervalContent) -> Unit {
    /**
     * At most one category branch runs, because category can equal only one of the names. The
     * checks are independent ifs, so reordering the branches does not change the result.
     */
    override fun invoke(content: LazyGridIntervalContent) {
        // Category names are compared exactly and case-sensitively. "Default" adds its two preview
        // cells ahead of everything else and matches none of the list branches below. With
        // showThemeLists true it therefore shows only these two cells. An unknown name adds no
        // theme cells.
        if (category == "Default") {
              val defaultThemeAny: Any = ComposableLambdaImpl(`TextFieldKeyInputKt$$ExternalSyntheticLambda0`(defaultPreview, index, isSelected, isEnabled, viewModel, context, onClick, navController, onNavigate, 1), true, -2121667071)
              content.item(content = defaultThemeAny as @Composable LazyGridItemScope.() -> Unit)
              // Both default cells share index, isSelected and isEnabled. Only the preview and the
              // trailing argument differ between them.
              val secondDefaultThemeAny: Any = ComposableLambdaImpl(`TextFieldKeyInputKt$$ExternalSyntheticLambda0`(secondPreview, index, isSelected, isEnabled, viewModel, context, onClick, navController, onNavigate, 2), true, -1441915542)
              content.item(content = secondDefaultThemeAny as @Composable LazyGridItemScope.() -> Unit)
        }
        // When the lists are hidden, the grid ends with one item using its own span instead of any
        // category cells. For "Default" this item comes after the two preview cells.
        if (!showThemeLists) {
              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(8) as LazyGridItemSpanScope.() -> GridItemSpan, content = applyButtonGridItemContent)
        } else {
              // Each category shows its first four themes, then an optional ad row, then the remaining themes.
              if (category == "Standard") {
                  // take(4) on a shorter list returns the whole list, and drop(4) returns an empty
                  // one. So 3 themes give a 3-cell first block and no second block, and an empty
                  // list registers no cells at all.
                  val prefixList: List<ThemePreviewItem> = standardThemes.take(4)
                  val suffixList: List<ThemePreviewItem> = standardThemes.drop(4)
                  val prefixKeyAny: Any = StartNavKeyLambda(29)
                  // Each block receives only its own slice to lay out. allPreviews and the
                  // selection values are the same for every block.
                  val prefixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(prefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 0), true, -1942245546)
                  val prefixLambda: Function1<Int, Unit> = ContinuationCallback(16, prefixKeyAny, prefixList)
                  val prefixCount: Int = prefixList.size
                  // The content type groups cells so the grid can reuse compositions between cells
                  // of the same type while scrolling.
                  val prefixContentTypeAny: Any = AppLanguageItemsDefault(1, prefixList)
                  // Compose requires every key in one grid to be distinct. The keys made for this
                  // block must therefore not collide with those of the block after the ad row or
                  // with any other item in the grid.
                  content.items(count = prefixCount, key = prefixLambda, contentType = prefixContentTypeAny as (Int) -> Any?, itemContent = prefixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  // Exactly four themes fill the first block and leave nothing after it, so the ad
                  // row and the second block are both skipped. An ad row only appears when at
                  // least one theme follows it.
                  if (standardThemes.size > 4) {
                        // The ad row is added only when the config's ad type is nonzero and the
                        // user is not premium. showAds is handed to the item but does not decide
                        // here whether the row exists. Both conditions are read again each time
                        // this builder runs.
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val adBannerAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 4), true, 1319863824)
                              // The ad row sits between the two blocks. Its place in the grid
                              // therefore follows directly from the first block holding four
                              // cells.
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(9) as LazyGridItemSpanScope.() -> GridItemSpan, content = adBannerAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val contentKeyAny: Any = `CombinedContext$$ExternalSyntheticLambda0`(1)
                        val contentContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(suffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 13), true, -1942245546)
                        val contentLambda: Function1<Int, Unit> = ContinuationCallback(26, contentKeyAny, suffixList)
                        val contentCount: Int = suffixList.size
                        val contentTypeAny: Any = AppLanguageItemsDefault(6, suffixList)
                        // The index given to each cell counts from zero within the remaining
                        // themes. Index 0 here is the fifth theme of the category, so with 10
                        // themes this block has 6 cells, indexes 0 to 5.
                        content.items(count = contentCount, key = contentLambda, contentType = contentTypeAny as (Int) -> Any?, itemContent = contentContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
              // Dark, Classic, Neon, Monochrome, Gradient and Candy repeat the Standard layout
              // with their own lists. A change to the split size or to the ad rule has to be made
              // in every branch to keep them alike.
              if (category == "Dark") {
                  val darkPrefixList: List<ThemePreviewItem> = darkThemes.take(4)
                  val darkSuffixList: List<ThemePreviewItem> = darkThemes.drop(4)
                  val darkKeyAny: Any = `CombinedContext$$ExternalSyntheticLambda0`(2)
                  val darkContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(darkPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 1), true, -1942245546)
                  val darkLambda: Function1<Int, Unit> = ContinuationCallback(27, darkKeyAny, darkPrefixList)
                  val darkCount: Int = darkPrefixList.size
                  val darkContentTypeAny: Any = TextInputLayoutItemsDefault(22, darkPrefixList)
                  content.items(count = darkCount, key = darkLambda, contentType = darkContentTypeAny as (Int) -> Any?, itemContent = darkContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  if (darkThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val darkAdAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 5), true, -171242055)
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(10) as LazyGridItemSpanScope.() -> GridItemSpan, content = darkAdAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val darkSuffixKeyAny: Any = StartNavKeyLambda(27)
                        val darkSuffixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(darkSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 2), true, -1942245546)
                        val darkSuffixLambda: Function1<Int, Unit> = ContinuationCallback(14, darkSuffixKeyAny, darkSuffixList)
                        val darkSuffixCount: Int = darkSuffixList.size
                        val darkSuffixContentTypeAny: Any = TextInputLayoutItemsDefault(23, darkSuffixList)
                        content.items(count = darkSuffixCount, key = darkSuffixLambda, contentType = darkSuffixContentTypeAny as (Int) -> Any?, itemContent = darkSuffixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
              if (category == "Classic") {
                  val classicPrefixList: List<ThemePreviewItem> = classicThemes.take(4)
                  val classicSuffixList: List<ThemePreviewItem> = classicThemes.drop(4)
                  val classicKeyAny: Any = `CombinedContext$$ExternalSyntheticLambda0`(3)
                  val classicContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(classicPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 3), true, -1942245546)
                  val classicLambda: Function1<Int, Unit> = ContinuationCallback(15, classicKeyAny, classicPrefixList)
                  val classicCount: Int = classicPrefixList.size
                  val classicContentTypeAny: Any = TextInputLayoutItemsDefault(24, classicPrefixList)
                  content.items(count = classicCount, key = classicLambda, contentType = classicContentTypeAny as (Int) -> Any?, itemContent = classicContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  if (classicThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val classicAdAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 0), true, 1120228568)
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(11) as LazyGridItemSpanScope.() -> GridItemSpan, content = classicAdAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val classicSuffixKeyAny: Any = `CombinedContext$$ExternalSyntheticLambda0`(4)
                        val classicSuffixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(classicSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 4), true, -1942245546)
                        val classicSuffixLambda: Function1<Int, Unit> = ContinuationCallback(17, classicSuffixKeyAny, classicSuffixList)
                        val classicSuffixCount: Int = classicSuffixList.size
                        val classicSuffixContentTypeAny: Any = TextInputLayoutItemsDefault(25, classicSuffixList)
                        content.items(count = classicSuffixCount, key = classicSuffixLambda, contentType = classicSuffixContentTypeAny as (Int) -> Any?, itemContent = classicSuffixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
              if (category == "Neon") {
                  val neonPrefixList: List<ThemePreviewItem> = neonThemes.take(4)
                  val neonSuffixList: List<ThemePreviewItem> = neonThemes.drop(4)
                  val neonKeyAny: Any = `CombinedContext$$ExternalSyntheticLambda0`(5)
                  val neonContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(neonPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 5), true, -1942245546)
                  val neonLambda: Function1<Int, Unit> = ContinuationCallback(18, neonKeyAny, neonPrefixList)
                  val neonCount: Int = neonPrefixList.size
                  val neonContentTypeAny: Any = TextInputLayoutItemsDefault(26, neonPrefixList)
                  content.items(count = neonCount, key = neonLambda, contentType = neonContentTypeAny as (Int) -> Any?, itemContent = neonContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  if (neonThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val neonAdAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 6), true, -1883268105)
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(12) as LazyGridItemSpanScope.() -> GridItemSpan, content = neonAdAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val neonSuffixKeyAny: Any = `CombinedContext$$ExternalSyntheticLambda0`(6)
                        val neonSuffixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(neonSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 6), true, -1942245546)
                        val neonSuffixLambda: Function1<Int, Unit> = ContinuationCallback(19, neonSuffixKeyAny, neonSuffixList)
                        val neonSuffixCount: Int = neonSuffixList.size
                        val neonSuffixContentTypeAny: Any = TextInputLayoutItemsDefault(27, neonSuffixList)
                        content.items(count = neonSuffixCount, key = neonSuffixLambda, contentType = neonSuffixContentTypeAny as (Int) -> Any?, itemContent = neonSuffixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
              if (category == "Monochrome") {
                  val monoPrefixList: List<ThemePreviewItem> = monochromeThemes.take(4)
                  val monoSuffixList: List<ThemePreviewItem> = monochromeThemes.drop(4)
                  val monoKeyAny: Any = StartNavKeyLambda(22)
                  val monoContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(monoPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 7), true, -1942245546)
                  val monoLambda: Function1<Int, Unit> = ContinuationCallback(20, monoKeyAny, monoPrefixList)
                  val monoCount: Int = monoPrefixList.size
                  val monoContentTypeAny: Any = TextInputLayoutItemsDefault(28, monoPrefixList)
                  content.items(count = monoCount, key = monoLambda, contentType = monoContentTypeAny as (Int) -> Any?, itemContent = monoContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  if (monochromeThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val monoAdAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 1), true, -591797482)
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(5) as LazyGridItemSpanScope.() -> GridItemSpan, content = monoAdAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val monoSuffixKeyAny: Any = StartNavKeyLambda(23)
                        val monoSuffixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(monoSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 8), true, -1942245546)
                        val monoSuffixLambda: Function1<Int, Unit> = ContinuationCallback(21, monoSuffixKeyAny, monoSuffixList)
                        val monoSuffixCount: Int = monoSuffixList.size
                        val monoSuffixContentTypeAny: Any = TextInputLayoutItemsDefault(29, monoSuffixList)
                        content.items(count = monoSuffixCount, key = monoSuffixLambda, contentType = monoSuffixContentTypeAny as (Int) -> Any?, itemContent = monoSuffixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
              if (category == "Gradient") {
                  val gradPrefixList: List<ThemePreviewItem> = gradientThemes.take(4)
                  val gradSuffixList: List<ThemePreviewItem> = gradientThemes.drop(4)
                  val gradKeyAny: Any = StartNavKeyLambda(24)
                  val gradContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(gradPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 9), true, -1942245546)
                  val gradLambda: Function1<Int, Unit> = ContinuationCallback(22, gradKeyAny, gradPrefixList)
                  val gradCount: Int = gradPrefixList.size
                  val gradContentTypeAny: Any = AppLanguageItemsDefault(2, gradPrefixList)
                  content.items(count = gradCount, key = gradLambda, contentType = gradContentTypeAny as (Int) -> Any?, itemContent = gradContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  if (gradientThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val gradAdAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 2), true, 699673141)
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(6) as LazyGridItemSpanScope.() -> GridItemSpan, content = gradAdAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val gradSuffixKeyAny: Any = StartNavKeyLambda(25)
                        val gradSuffixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(gradSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 10), true, -1942245546)
                        val gradSuffixLambda: Function1<Int, Unit> = ContinuationCallback(23, gradSuffixKeyAny, gradSuffixList)
                        val gradSuffixCount: Int = gradSuffixList.size
                        val gradSuffixContentTypeAny: Any = AppLanguageItemsDefault(3, gradSuffixList)
                        content.items(count = gradSuffixCount, key = gradSuffixLambda, contentType = gradSuffixContentTypeAny as (Int) -> Any?, itemContent = gradSuffixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
              if (category == "Candy") {
                  val candyPrefixList: List<ThemePreviewItem> = candyThemes.take(4)
                  val candySuffixList: List<ThemePreviewItem> = candyThemes.drop(4)
                  val candyKeyAny: Any = StartNavKeyLambda(26)
                  val candyContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(candyPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 11), true, -1942245546)
                  val candyLambda: Function1<Int, Unit> = ContinuationCallback(24, candyKeyAny, candyPrefixList)
                  val candyCount: Int = candyPrefixList.size
                  val candyContentTypeAny: Any = AppLanguageItemsDefault(4, candyPrefixList)
                  content.items(count = candyCount, key = candyLambda, contentType = candyContentTypeAny as (Int) -> Any?, itemContent = candyContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  if (candyThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val candyAdAny: Any = ComposableLambdaImpl(ThemeListAdItem(showAds, themeConfig, 3), true, 1991143764)
                              content.item(span = `InstantKt$$ExternalSyntheticLambda0`(7) as LazyGridItemSpanScope.() -> GridItemSpan, content = candyAdAny as @Composable LazyGridItemScope.() -> Unit)
                        }
                        val candySuffixKeyAny: Any = StartNavKeyLambda(28)
                        val candySuffixContentAny: Any = ComposableLambdaImpl(ThemesTabContentItemsIndexed(candySuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 12), true, -1942245546)
                        val candySuffixLambda: Function1<Int, Unit> = ContinuationCallback(25, candySuffixKeyAny, candySuffixList)
                        val candySuffixCount: Int = candySuffixList.size
                        val candySuffixContentTypeAny: Any = AppLanguageItemsDefault(5, candySuffixList)
                        content.items(count = candySuffixCount, key = candySuffixLambda, contentType = candySuffixContentTypeAny as (Int) -> Any?, itemContent = candySuffixContentAny as @Composable LazyGridItemScope.(Int) -> Unit)
                  }
              }
        }
    }
}

/*
 * Fills a lazy theme grid by acting as a function over a LazyGridScope that adds cells when it is
 * invoked. For the "Default" category it first adds up to two keyboard preview cells. It then adds
 * either one full-width cell from ThemesTabContentLambda or, when theme lists are shown, the list
 * matching the category split into a first block of four, an optional full-width ad row and the
 * remaining themes. Each block of theme cells is drawn by its own ThemePreviewGridItemContent,
 * built over only that block's sublist. Premium status is read from prefs during invoke, so the ad
 * row can appear or disappear from one invocation to the next.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeSelectionCallback
import com.renrolin.keyboard.ui.screens.main.home.themes.components.themes.KeyboardPreview
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Holds every input as a private constructor value and uses them only in invoke, so an instance
 * can be passed wherever a LazyGridScope content lambda is expected. Of the seven theme lists,
 * invoke reads only the one whose name equals category.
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
    private val defaultPreview: ThemePreviewItem?,
    private val index: Int,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val viewModel: multilingualImeViewModel,
    private val context: Context,
    private val onClick: () -> Unit,
    private val navController: NavHostController,
    private val onNavigate: () -> Any?,
    private val secondPreview: ThemePreviewItem?,
    private val allPreviews: List<*>,
    private val selectedId: Long?,
    private val selectedName: String?,
    private val selectedIndex: Int?,
    private val onThemeSelected: ThemeSelectionCallback,
    private val showAds: Boolean
,
) : (LazyGridScope) -> Unit {
    /**
     * Cells appear in the grid in the order these calls add them: default previews first, then
     * either the single full-width cell or the category's theme blocks.
     */
    override fun invoke(content: LazyGridScope) {
        // The category tests are separate ifs, not a chain. "Default" matches none of the list
        // names below, so when showThemeLists is true a Default grid holds only these preview
        // cells.
        if (category == "Default") {
              // The let skips the cell when defaultPreview is null. This cell is drawn as selected
              // only when isSelected is true and index is 1. With index 2 the next cell is marked
              // instead, and any other index marks neither.
              defaultPreview?.let { p -> content.item { KeyboardPreview(p.item, isSelected && index == 1, isEnabled, false, false, "DEFAULT", onClick, onNavigate, null, p.props) } }
              // Works like the cell above but for secondPreview, and it is selected only when
              // index is 2.
              secondPreview?.let { p -> content.item { KeyboardPreview(p.item, isSelected && index == 2, isEnabled, false, false, "DEFAULT", onClick, onNavigate, null, p.props) } }
        }
        if (!showThemeLists) {
              // GridItemSpan(maxLineSpan) stretches this one cell across the whole row, whatever
              // the column count. The lambda object is created and invoked at once inside the item
              // content.
              content.item(span = { GridItemSpan(maxLineSpan) }) { ThemesTabContentLambda(2)() }
        } else {
              // Each category shows its first four themes, then an optional ad row, then the remaining themes.
              if (category == "Standard") {
                  // take(4) and drop(4) never throw on short lists. With 10 themes the blocks hold
                  // 4 and 6, with 3 themes they hold 3 and 0, and an empty list gives two empty
                  // blocks, so items(count = 0) adds nothing.
                  val prefixList: List<ThemePreviewItem> = standardThemes.take(4)
                  val suffixList: List<ThemePreviewItem> = standardThemes.drop(4)
                  // The content object gets the sublist rather than the full list because the
                  // index that items passes to it counts from the start of its own block. In the
                  // 10-theme case the sixth theme reaches the suffix content as index 1, not 5.
                  // The last argument differs for each block in this method.
                  val prefixContentAny = ThemePreviewGridItemContent(prefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 0)
                  // This count is at most 4, because it comes from the take(4) result.
                  val prefixCount: Int = prefixList.size
                  // The content type groups cells so the grid can reuse compositions between cells
                  // of the same type while scrolling.
                  // Compose requires every key in one grid to be distinct. The keys made for this
                  // block must therefore not collide with those of the block after the ad row or
                  // with any other item in the grid.
                  content.items(count = prefixCount) { prefixContentAny(this, it) }
                  // The ad row and the suffix block are added only when there are more than four
                  // themes. A list of exactly four therefore shows no ad row, and the ad never
                  // ends the list.
                  if (standardThemes.size > 4) {
                        // An ad row needs both a non-zero themeListAdType and a user who is not
                        // premium. Because && stops early, isPremiumUser is called only when the
                        // ad type is non-zero.
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              // The third argument to ThemesTabContentLambda4 is different for
                              // each category. showAds and themeConfig are handed on unchanged.
                              val adBannerAny = ThemesTabContentLambda4(showAds, themeConfig, 4)
                              // The full span gives the ad a row of its own between the two theme
                              // blocks, instead of one column.
                              content.item(span = { GridItemSpan(maxLineSpan) }) { adBannerAny(this) }
                        }
                        // The suffix block's content gets its own final argument, 13 here, which
                        // differs from the prefix block's 0.
                        val contentContentAny = ThemePreviewGridItemContent(suffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 13)
                        val contentCount: Int = suffixList.size
                        // After this call the Standard grid reads prefix cells, the optional ad
                        // row, then suffix cells. For 10 themes with ads on, that is 4 + 1 + 6 =
                        // 11 grid items.
                        content.items(count = contentCount) { contentContentAny(this, it) }
                  }
              }
              // The Dark branch repeats the Standard steps over darkThemes. Only the final integer
              // arguments to the content and ad lambdas differ.
              if (category == "Dark") {
                  val darkPrefixList: List<ThemePreviewItem> = darkThemes.take(4)
                  val darkSuffixList: List<ThemePreviewItem> = darkThemes.drop(4)
                  val darkContentAny = ThemePreviewGridItemContent(darkPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 1)
                  val darkCount: Int = darkPrefixList.size
                  content.items(count = darkCount) { darkContentAny(this, it) }
                  // The size check uses darkThemes, not the suffix list, so it matches the
                  // Standard rule that more than four themes are needed.
                  if (darkThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val darkAdAny = ThemesTabContentLambda4(showAds, themeConfig, 5)
                              content.item(span = { GridItemSpan(maxLineSpan) }) { darkAdAny(this) }
                        }
                        val darkSuffixContentAny = ThemePreviewGridItemContent(darkSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 2)
                        val darkSuffixCount: Int = darkSuffixList.size
                        content.items(count = darkSuffixCount) { darkSuffixContentAny(this, it) }
                  }
              }
              // Classic follows the same four, then ad, then rest layout over classicThemes, with
              // its own integer arguments.
              if (category == "Classic") {
                  val classicPrefixList: List<ThemePreviewItem> = classicThemes.take(4)
                  val classicSuffixList: List<ThemePreviewItem> = classicThemes.drop(4)
                  val classicContentAny = ThemePreviewGridItemContent(classicPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 3)
                  val classicCount: Int = classicPrefixList.size
                  content.items(count = classicCount) { classicContentAny(this, it) }
                  if (classicThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val classicAdAny = ThemesTabContentLambda4(showAds, themeConfig, 0)
                              content.item(span = { GridItemSpan(maxLineSpan) }) { classicAdAny(this) }
                        }
                        val classicSuffixContentAny = ThemePreviewGridItemContent(classicSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 4)
                        val classicSuffixCount: Int = classicSuffixList.size
                        content.items(count = classicSuffixCount) { classicSuffixContentAny(this, it) }
                  }
              }
              // Neon, and the Monochrome, Gradient and Candy branches after it, each apply the
              // same split and ad rule to their own list.
              if (category == "Neon") {
                  val neonPrefixList: List<ThemePreviewItem> = neonThemes.take(4)
                  val neonSuffixList: List<ThemePreviewItem> = neonThemes.drop(4)
                  val neonContentAny = ThemePreviewGridItemContent(neonPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 5)
                  val neonCount: Int = neonPrefixList.size
                  content.items(count = neonCount) { neonContentAny(this, it) }
                  if (neonThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val neonAdAny = ThemesTabContentLambda4(showAds, themeConfig, 6)
                              content.item(span = { GridItemSpan(maxLineSpan) }) { neonAdAny(this) }
                        }
                        val neonSuffixContentAny = ThemePreviewGridItemContent(neonSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 6)
                        val neonSuffixCount: Int = neonSuffixList.size
                        content.items(count = neonSuffixCount) { neonSuffixContentAny(this, it) }
                  }
              }
              if (category == "Monochrome") {
                  val monoPrefixList: List<ThemePreviewItem> = monochromeThemes.take(4)
                  val monoSuffixList: List<ThemePreviewItem> = monochromeThemes.drop(4)
                  val monoContentAny = ThemePreviewGridItemContent(monoPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 7)
                  val monoCount: Int = monoPrefixList.size
                  content.items(count = monoCount) { monoContentAny(this, it) }
                  // Five monochrome themes with ads shown give 4 cells, one ad row and 1 cell.
                  if (monochromeThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val monoAdAny = ThemesTabContentLambda4(showAds, themeConfig, 1)
                              content.item(span = { GridItemSpan(maxLineSpan) }) { monoAdAny(this) }
                        }
                        val monoSuffixContentAny = ThemePreviewGridItemContent(monoSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 8)
                        val monoSuffixCount: Int = monoSuffixList.size
                        content.items(count = monoSuffixCount) { monoSuffixContentAny(this, it) }
                  }
              }
              if (category == "Gradient") {
                  val gradPrefixList: List<ThemePreviewItem> = gradientThemes.take(4)
                  val gradSuffixList: List<ThemePreviewItem> = gradientThemes.drop(4)
                  val gradContentAny = ThemePreviewGridItemContent(gradPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 9)
                  val gradCount: Int = gradPrefixList.size
                  content.items(count = gradCount) { gradContentAny(this, it) }
                  // Every block builds a separate ThemePreviewGridItemContent, so changing the
                  // shared arguments means editing each call in every branch.
                  if (gradientThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val gradAdAny = ThemesTabContentLambda4(showAds, themeConfig, 2)
                              content.item(span = { GridItemSpan(maxLineSpan) }) { gradAdAny(this) }
                        }
                        val gradSuffixContentAny = ThemePreviewGridItemContent(gradSuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 10)
                        val gradSuffixCount: Int = gradSuffixList.size
                        content.items(count = gradSuffixCount) { gradSuffixContentAny(this, it) }
                  }
              }
              if (category == "Candy") {
                  val candyPrefixList: List<ThemePreviewItem> = candyThemes.take(4)
                  val candySuffixList: List<ThemePreviewItem> = candyThemes.drop(4)
                  val candyContentAny = ThemePreviewGridItemContent(candyPrefixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 11)
                  val candyCount: Int = candyPrefixList.size
                  content.items(count = candyCount) { candyContentAny(this, it) }
                  if (candyThemes.size > 4) {
                        if (themeConfig.themeListAdType != 0 && !prefs.isPremiumUser()) {
                              val candyAdAny = ThemesTabContentLambda4(showAds, themeConfig, 3)
                              content.item(span = { GridItemSpan(maxLineSpan) }) { candyAdAny(this) }
                        }
                        // Candy's suffix block uses 12, the last value before Standard's suffix
                        // value of 13.
                        val candySuffixContentAny = ThemePreviewGridItemContent(candySuffixList, themeConfig, prefs, allPreviews, selectedId, selectedName, selectedIndex, onThemeSelected, 12)
                        val candySuffixCount: Int = candySuffixList.size
                        // This is the last possible addition. A category name matching none of the
                        // tested strings adds no theme cells here, and an empty list adds nothing
                        // at all.
                        content.items(count = candySuffixCount) { candySuffixContentAny(this, it) }
                  }
              }
        }
    }
}

/*
 * Fills a lazy grid with the font list split around an optional inline ad row: the first slice of
 * fonts, then the ad, then the remaining fonts, then a trailing spacer. Both slices share the same
 * selection, ad and preview state, and they differ only in whether a click logs the selection
 * event.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont

internal class FontsGridContent(
    private val fonts: List<KeyboardFont>,
    private val config: FontsConfig,
    private val hasPremium: Boolean,
    private val viewMode: MutableIntState,
    private val isTabVisible: State<Boolean>,
    private val isScreenResumed: State<Boolean>,
    private val navigateToPremium: (String) -> Unit,
    private val unlockedFontIds: State<Set<Int>>,
    private val selectedFont: MutableState<KeyboardFont?>,
    private val needsAd: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
    private val selectedFontId: MutableIntState,
    private val showAd: Boolean,
    private val hideFooter: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {

        // ── Render: fonts before the inline ad, then the rest ─────────────────
        val colCount       = viewMode.intValue * 3
        // With viewMode 2, colCount is 6, so fonts 0 to 5 go above the ad and the rest go below
        // it; with viewMode 1, only three fonts come before it.
        val afterCount     = colCount
        val afterFonts     = fonts.take(afterCount)
        val belowFonts     = fonts.drop(afterCount)

        val afterContent = FontGridItemContent(
            afterFonts, isTabVisible, isScreenResumed, navigateToPremium, hasPremium, config,
            unlockedFontIds, selectedFont, needsAd, showPreview, viewMode, selectedFontId,
            logSelection = false
        )
        // Keys from both slices live in one grid, so font ids must be distinct across the whole
        // list, because lazy grids reject duplicate keys.
        scope.items(count = afterFonts.size, key = FontIdProvider(afterFonts)) { index -> afterContent(index) }


        // When there are no fonts beyond the first slice, the grid gets neither an ad row nor a
        // second block of items.
        if (fonts.size > colCount) {
            // An ad type of 0, or a premium user, leaves the break without an ad row, so the two
            // slices run on one after the other.
            if (config.fontListAdType != 0 && !hasPremium) {
                scope.item(span = { GridItemSpan(viewMode.intValue) }) {
                    Spacer(Modifier.height(20.dp))
                    AiFontItem(show = showAd, config = config)
                    Spacer(Modifier.height(20.dp))
                }
            }
            val belowContent = FontGridItemContent(
                belowFonts, isTabVisible, isScreenResumed, navigateToPremium, hasPremium, config,
                unlockedFontIds, selectedFont, needsAd, showPreview, viewMode, selectedFontId,
                logSelection = true
            )
            scope.items(count = belowFonts.size, key = FontIdProvider(belowFonts)) { index -> belowContent(index) }
        }

        // ── Trailing space, left out while hideFooter is set ─────────────────

        if (!hideFooter.value) {
            scope.item(span = { GridItemSpan(viewMode.intValue) }) {
                Spacer(Modifier.height(80.dp))
            }
        }

    }
}

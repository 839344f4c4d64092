/*
 * Renders one font cell by index for a slice of a lazy grid. It chooses the list or grid item
 * layout from viewMode and hands the item a remembered FontClickAction that writes into the shared
 * selection, ad and preview state.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont

internal class FontGridItemContent(
    private val fonts: List<KeyboardFont>,
    private val isTabVisible: State<Boolean>,
    private val isScreenResumed: State<Boolean>,
    private val navigateToPremium: (String) -> Unit,
    private val hasPremium: Boolean,
    private val config: FontsConfig,
    private val unlockedFontIds: State<Set<Int>>,
    private val selectedFont: MutableState<KeyboardFont?>,
    private val needsAd: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
    private val viewMode: MutableIntState,
    private val selectedFontId: MutableIntState,
    private val logSelection: Boolean
) {
    @Composable operator fun invoke(index: Int) {
        val font = fonts[index]
        // This is recomputed only when the unlocked set or this font's id changes, so membership
        // is not rechecked on every recomposition.
        val isUnlocked = remember(unlockedFontIds.value, font.id) { font.id in unlockedFontIds.value }
        // Remembering the action keeps the same click object across recompositions until one of
        // these keys changes, such as the font becoming unlocked.
        val onCardClick = remember(isTabVisible, isScreenResumed, font, isUnlocked, navigateToPremium) {
            FontClickAction(font, hasPremium, isUnlocked, navigateToPremium,
                isTabVisible, isScreenResumed, selectedFont, needsAd, showPreview, logSelection)
        }
        // viewMode 1 picks the list row, and any other value falls back to the grid tile; the
        // selected flag comes from comparing this font's id with selectedFontId.
        when (viewMode.intValue) {
            1    -> ListFontsItem(font, font.id == selectedFontId.intValue, font.isPremium,
                        hasPremium || !config.showApplyRewardedAd, isUnlocked, onCardClick)
            else -> GridFontItem(font, font.id == selectedFontId.intValue, font.isPremium,
                        hasPremium || !config.showApplyRewardedAd, isUnlocked, onCardClick)
        }
    }
}

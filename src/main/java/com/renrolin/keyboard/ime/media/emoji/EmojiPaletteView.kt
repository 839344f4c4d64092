/*
 * Renders the emoji palette from three sources: the parsed EmojiData, the keyboard manager's emoji
 * history flow and the preferred skin tone setting. The tab row and the pager share one pager
 * state. Tapping a tab scrolls the pager, and the current page decides which tab is highlighted. A
 * tapped emoji goes to the input feedback controller first and then to the keyboard manager's
 * input event dispatcher. icon() supplies each tab's picture.
 */
package com.renrolin.keyboard.ime.media.emoji

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.EmojiFlags
import androidx.compose.material.icons.filled.EmojiFoodBeverage
import androidx.compose.material.icons.filled.EmojiNature
import androidx.compose.material.icons.filled.EmojiObjects
import androidx.compose.material.icons.filled.EmojiPeople
import androidx.compose.material.icons.filled.EmojiSymbols
import androidx.compose.material.icons.filled.EmojiTransportation
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.input.LocalInputFeedbackController
import com.renrolin.keyboard.keyboardManager
import dev.garroren.jetpref.datastore.model.observeAsState
import kotlinx.coroutines.launch

/**
 * The emoji palette: a row of category tabs over a page of emoji per category, the recently used
 * ones first. Each emoji shows in the preferred skin tone where it has one; tapping it types it.
 */
@Composable
fun EmojiPaletteView(fullEmojiMappings: EmojiData, modifier: Modifier = Modifier, textColor: Color) {
    val context = LocalContext.current
    // Read through by from the holder that keyboardManager() returns; it supplies both the history
    // flow and the dispatcher used on tap.
    val keyboardManager by context.keyboardManager()
    val feedback = LocalInputFeedbackController.current
    val prefs by multilingualPreferenceModel()
    // Observed as state, so changing the preferred skin tone in the settings recomposes the pages
    // to show the matching variants.
    val skinTone by prefs.emoji.preferredSkinTone.observeAsState()
    // Collected as state; the recently used page and the choice of start page both read it.
    val history by keyboardManager.emojiHistory.collectAsState()
    val categories = EmojiCategory.entries
    // With no history yet, the palette opens on the first category of emoji.
    val pagerState = rememberPagerState(initialPage = if (history.pinned.isEmpty() && history.recent.isEmpty()) 1 else 0) {
        // One page per category in enum order, so page index and tab index both index categories;
        // initialPage is read only when the state is first remembered, so history arriving later
        // does not move the pager.
        categories.size
    }
    // animateScrollToPage suspends, so tab clicks launch it in this scope.
    val scope = rememberCoroutineScope()
    Column(modifier) {
        Row(Modifier.fillMaxWidth().height(36.dp), verticalAlignment = Alignment.CenterVertically) {
            // Every tab gets weight 1f, so the row splits its width evenly: ten categories each
            // take a tenth.
            categories.forEachIndexed { index, category ->
                Box(
                    Modifier.weight(1f).clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                    contentAlignment = Alignment.Center,
                ) {
                    // Because currentPage is read here, the highlight also follows swipes, not
                    // only tab taps.
                    Icon(
                        category.icon(), contentDescription = category.id,
                        tint = if (pagerState.currentPage == index) textColor else textColor.copy(alpha = 0.4f),
                    )
                }
            }
        }
        // weight(1f) gives the pager all of the column's height left under the 36 dp tab row.
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
            val category = categories[page]
            // The history list shows pinned emoji before recent ones, as stored, with no skin-tone
            // choice applied.
            val emojis = if (category == EmojiCategory.RECENTLY_USED) {
                history.pinned + history.recent
            } else {
                // Shows the variant whose skinTone matches the preference, else the entry's first
                // element. For example, with MEDIUM_SKIN_TONE preferred, an entry with five tone
                // variants shows the medium one, and an entry with no variants shows its base
                // emoji. first() cannot fail on data from EmojiData.parse, which starts every
                // entry with one emoji.
                fullEmojiMappings[category].map { variants -> variants.firstOrNull { it.skinTone == skinTone } ?: variants.first() }
            }
            // Adaptive cells: as many columns as fit at a minimum of 40 dp each, sharing the
            // width.
            LazyVerticalGrid(GridCells.Adaptive(40.dp), Modifier.fillMaxWidth()) {
                items(emojis) { emoji ->
                    Box(
                        Modifier.height(40.dp).clickable {
                            // Feedback for the tap comes first, then sendDownUp sends the emoji
                            // through the dispatcher as one press.
                            feedback.keyPress(emoji)
                            keyboardManager.inputEventDispatcher.sendDownUp(emoji)
                        }.padding(2.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(emoji.value, color = textColor, fontSize = 22.sp)
                    }
                }
            }
        }
    }
}

/**
 * The when is exhaustive over the enum, so a new EmojiCategory fails to compile until it gets an
 * icon here.
 */
private fun EmojiCategory.icon(): ImageVector = when (this) {
    EmojiCategory.RECENTLY_USED -> Icons.Filled.History
    EmojiCategory.SMILEYS_EMOTION -> Icons.Filled.EmojiEmotions
    EmojiCategory.PEOPLE_BODY -> Icons.Filled.EmojiPeople
    EmojiCategory.ANIMALS_NATURE -> Icons.Filled.EmojiNature
    EmojiCategory.FOOD_DRINK -> Icons.Filled.EmojiFoodBeverage
    EmojiCategory.TRAVEL_PLACES -> Icons.Filled.EmojiTransportation
    EmojiCategory.ACTIVITIES -> Icons.Filled.EmojiEvents
    EmojiCategory.OBJECTS -> Icons.Filled.EmojiObjects
    EmojiCategory.SYMBOLS -> Icons.Filled.EmojiSymbols
    EmojiCategory.FLAGS -> Icons.Filled.EmojiFlags
}

/*
 * Chooses and draws what the smartbar shows. TextInputSmartbar collects the suggestions and the
 * current word from SuggestionPredictionViewModel, then picks one of three things: the delete
 * prompt (DeleteWordBar), the suggestion row (SuggestionsBar), or the smartbar passed in. The
 * state these share lives in TextInputSmartbar: the word waiting to be deleted, kept both locally
 * and in the view model's _wordToDelete, and a flag that hides the suggestions until the current
 * word changes. SuggestionsBar lays its words out by the suggestion display mode preference and
 * reports taps, long presses and toggle presses back through its callbacks.
 */
package com.renrolin.keyboard.ime.text

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.lifecycle.viewModelScope
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.smartbar.CandidatesDisplayMode
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.launch
import org.multilingualkeyboard.lib.snygg.ui.solidColor


/**
 * The confirmation prompt for removing a word, one smartbar high and centred: the delete string
 * resource followed by the word in quotes and a question mark, then a cancel button and a delete
 * button. The prompt keeps no state of its own; the caller clears the pending word in both
 * callbacks.
 */
@Composable
@ExperimentalComposeUiApi
@ExperimentalFoundationApi
fun DeleteWordBar(word: String, color: Color, onDelete: () -> Unit, onCancel: () -> Unit) {
    val smartbarStyle = LocalStyle.current.get("smartbar")
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(multilingualImeSizing.smartbarHeight)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For the word helo this reads as the delete string, then "helo" in quotes, then a
        // question mark.
        Text(text = stringResource(R.string.delete) + " \"" +word + "\"?", color = color, fontSize = 16.ssp)
        Spacer(Modifier.width(16.dp))
        Row(verticalAlignment = Alignment.Top) {
            IconButton(onClick = onCancel) {
                Icon(imageVector = Icons.Default.Close, tint = color, contentDescription = null)
            }
            IconButton(onClick = onDelete) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * A single row of smartbar height. The words area takes all the width the toggle leaves, through
 * weight 1f, in each display mode.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@ExperimentalComposeUiApi
@ExperimentalFoundationApi
fun SuggestionsBar(
    model: multilingualImeViewModel,
    textColor: Color,
    list: List<String>,
    currentWord: String,
    layout: SmartbarLayout,
    onSuggestionClick: (String) -> Unit,
    onSuggestionLongClick: (String) -> Unit,
    onToggle: () -> Unit
) {
    val context = LocalContext.current
    val prefs by multilingualPreferenceModel()
    val sharedActionsExpanded by prefs.smartbar.sharedActionsExpanded.observeAsState()
    val flipToggles by prefs.smartbar.flipToggles.observeAsState()
    val displayMode by prefs.suggestion.displayMode.observeAsState()
    val toggleStyle = LocalStyle.current.get("smartbar-shared-actions-toggle")
    val arrowBackgroundColor by model.topBarBackPressButtonBackgroundColor.collectAsState()
    val arrowColor by model.topBarBackPressButtonIconColor.collectAsState()
    // The arrow points right while the shared actions are expanded and left otherwise.
    val arrow = if (sharedActionsExpanded) Icons.Default.KeyboardArrowRight else Icons.Default.KeyboardArrowLeft
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(multilingualImeSizing.smartbarHeight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The collapse toggle is left out in the suggestions-only layout, since there are no
        // actions to switch to. It leads the row, or ends it while the toggles are flipped.
        val toggle: @Composable () -> Unit = {
            if (layout != SmartbarLayout.SUGGESTIONS_ONLY) {
                IconButton(onClick = onToggle) {
                    Icon(
                        imageVector = arrow,
                        modifier = Modifier.background(arrowBackgroundColor, CircleShape),
                        tint = toggleStyle.foreground.solidColor(context, default = arrowColor),
                        contentDescription = null
                    )
                }
            }
        }
        // Only one of this call and the one at the end of the row runs for a given flipToggles
        // value, so the toggle appears exactly once.
        if (!flipToggles) toggle()
        // A word is underlined when it equals the current word ignoring case and the underline
        // preference is on; for example, current word "the" underlines the suggestion "The". The
        // outer padding lies outside the click area and the inner padding inside it. The touch
        // target is therefore larger than the text, while the gaps between words do not react to
        // touches.
        val item: @Composable (String, Modifier) -> Unit = { word, modifier ->
            val underline =
                if (word.equals(currentWord, ignoreCase = true) && prefs.dictionary.underlineCurrentWord.get()) TextDecoration.Underline
                else null
            Text(
                text = word,
                modifier = modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .combinedClickable(
                        onClick = {
                            onSuggestionClick(word)
                        },
                        onLongClick = { onSuggestionLongClick(word) },
                    ).padding(horizontal = 12.dp, vertical = 2.dp),
                color = textColor,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                textDecoration = underline
            )
        }
        // As the display mode setting says: scrollable, every word as wide as it is; dynamic, the
        // words that fit; classic, the first three in columns of equal width.
        if (displayMode == CandidatesDisplayMode.DYNAMIC_SCROLLABLE) {
            LazyRow(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every item shares one content type (null), so the lazy row can reuse any item's
                // composition for any word.
                items(
                    count = list.size,
                    contentType = { null }
                ) { index ->
                    val word = list[index]
                    item(word, Modifier)
                }
            }
        } else {
            Row(modifier = Modifier.weight(1f).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                // Classic shows at most three words, each in an equal share of the row; with only
                // two suggestions, each takes half.
                if (displayMode == CandidatesDisplayMode.CLASSIC) list.take(3).forEach { item(it, Modifier.weight(1f)) }
                else Layout(content = { list.forEach { item(it, Modifier) } }) { measurables, constraints ->
                    val placeables = measurables.map { it.measure(Constraints(maxHeight = constraints.maxHeight)) }
                    // Each word is measured with no width limit, so it keeps its natural width.
                    // takeWhile adds every width to the running total and stops at the first word
                    // that pushes the total past the bar. For example, with a 300 px bar and words
                    // 100, 120 and 90 px wide, the totals run 100, 220 and 310, so only the first
                    // two words are shown.
                    var used = 0
                    val fitting = placeables.takeWhile { used += it.width; used <= constraints.maxWidth }
                    // The layout is as wide as the words it keeps and as tall as the tallest of
                    // them. When even the first word is wider than the bar, nothing is kept, and
                    // the size comes out 0 by 0.
                    layout(fitting.sumOf { it.width }, fitting.maxOfOrNull { it.height } ?: 0) {
                        var x = 0
                        // Words are placed side by side from x = 0; placeRelative mirrors the
                        // positions in right-to-left layouts.
                        fitting.forEach { it.placeRelative(x, 0); x += it.width }
                    }
                }
            }
        }
        if (flipToggles) toggle()
    }
}

/**
 * The smartbar above the text keyboard: the prompt to delete a long-pressed word, else the
 * suggestions for the word being typed, else [smartbar] (the quick actions); nothing while the top
 * bar is turned off. A part of TextInputLayout, which KeyboardMainService.ImeUi shows by itself
 * until TextInputLayout builds.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
fun TextInputSmartbar(model: multilingualImeViewModel, suggestionPrediction: SuggestionPredictionViewModel, smartbar: @Composable () -> Unit) {
    val suggestions by suggestionPrediction.suggestions.collectAsState()
    val currentWord by suggestionPrediction.currentWord.collectAsState()
    val textColor by model.topBarIconsColor.collectAsState()
    val prefs by multilingualPreferenceModel()
    // Returning here, before the remember calls, means the delete and hide states below are not
    // kept while the smartbar is disabled. They start fresh when it is turned back on.
    if (!prefs.smartbar.enabled.observeAsState().value) return
    var wordToDelete by remember { mutableStateOf<String?>(null) }

    var hideSuggestions by remember { mutableStateOf(false) }

    // Keyed on the current word, so each new word resets the flag, and a hide done with the toggle
    // lasts only until the word changes.
    LaunchedEffect(currentWord) {
        hideSuggestions = false
    }

    val smartbarLayout by prefs.smartbar.layout.observeAsState()
    // The prompt is shown from the local state, but the deletion reads the word from the view
    // model's _wordToDelete. Long press sets both, and cancel clears both.
    if (wordToDelete != null) {
        wordToDelete?.let { word ->
            DeleteWordBar(word, textColor,
                onDelete = {
                    wordToDelete = null
                    val pendingWord = suggestionPrediction._wordToDelete.value
                    if (pendingWord != null) {
                        // Launched in the view model's scope, so the deletion is not cancelled
                        // when this prompt leaves composition, which happens at once because
                        // wordToDelete was set to null just above.
                        suggestionPrediction.viewModelScope.launch {
                            suggestionPrediction.deleteWord(pendingWord)
                        }
                    }
                },
                onCancel = {
                    wordToDelete = null
                    suggestionPrediction._wordToDelete.value = null
                }
            )
        }
    }else if (!suggestions.isEmpty() && !hideSuggestions && smartbarLayout != SmartbarLayout.ACTIONS_ONLY && smartbarLayout != SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED) {
        // Suggestions appear only when the list is not empty, the user has not hidden them, and
        // the layout is neither actions-only nor the extended suggestions-and-actions layout; in
        // every other case the plain smartbar is shown. The toggle flips hideSuggestions, which
        // switches to the smartbar.
        SuggestionsBar(model = model, textColor, list = suggestions, currentWord, smartbarLayout,
            onSuggestionClick = { word -> suggestionPrediction.onSuggestionSelected(word) },
            onSuggestionLongClick = { word -> wordToDelete = word; suggestionPrediction._wordToDelete.value = word },
            onToggle = {
                hideSuggestions = !hideSuggestions
            }
        )
    }else smartbar()
}

/*
 * Compose screens for the keyboard's media panels: an emoji palette, GIF and sticker browsers with
 * category paging and search, and a shared bottom tab row. The GIF and sticker layouts read the
 * search flag and query from KeyboardStateManager, categories and load state from a view model,
 * and connectivity from Konnection, then launch effects that fetch or search whenever those inputs
 * change. A pager, a horizontal chip row and the view model's selected category are kept in step
 * by two effects that steer each other. The header rows write to the same shared flags: tapping
 * the search box turns search on and the close button turns it off. Each search field hides its
 * real cursor and draws FakeCursor at the text-end x position, which is reported up through
 * onHeightChanged and passed back down as newHeight. MediaBottomRow switches imeUiMode and hosts a
 * delete key built on KeyboardLikeButton, which turns raw pointer gestures into down, up and
 * cancel events.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.renrolin.keyboard.ime.media

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.multilingualIconButtonWithInnerPadding
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.ime.input.InputEventDispatcher
import com.renrolin.keyboard.ime.input.LocalInputFeedbackController
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.media.emoji.EmojiData
import com.renrolin.keyboard.ime.media.emoji.EmojiPaletteView
import com.renrolin.keyboard.ime.text.TextInputLayout
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import com.renrolin.keyboard.ui.viewmodel.SuggestionViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.tmapps.konnection.Konnection
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.multilingualkeyboard.lib.snygg.ui.SnyggSurface
import org.multilingualkeyboard.lib.snygg.ui.snyggBackground
import kotlin.math.roundToInt

/**
 * Blinking bar that stands in for the text cursor in the search fields. With keyframes over 500 ms
 * and the value 0 pinned at 250 ms, alpha falls linearly from 1 to 0 in the first half, stays 0
 * for the second half, then jumps back to 1 when the infinite repeat restarts.
 */
@Composable
fun FakeCursor(color: Color) {
    val cursorAlpha by rememberInfiniteTransition(label = "cursor").animateFloat(
        initialValue = 1f, targetValue = 0f,
        animationSpec = infiniteRepeatable(keyframes { durationMillis = 500; 0f at 250 }),
        label = "cursorAlpha"
    )

    // A 2 by 16 sdp box, so the caret's width and height scale with the same units used for the
    // rest of the panel.
    Box(
        Modifier
            .size(2.sdp, 16.sdp)
            .background(color.copy(alpha = cursorAlpha))
    )
}

/**
 * GIF browser shown in the IME's GIF mode. It renders either a fixed-height panel with the header,
 * category chips, a status area or a pager of GIF rows, and MediaBottomRow, or, while search is
 * on, a 180 sdp panel followed by TextInputLayout so the user can type the query. The two view
 * models are only passed on to TextInputLayout.
 */
@Composable
fun GifInputLayout(
    model: SuggestionViewModel,
    model1: SuggestionPredictionViewModel
) {
    val context = LocalContext.current
    val isSearchEnabled by KeyboardStateManager.isSearchEnabled.collectAsState()
    val searchQuery = KeyboardStateManager.gifSearchQuery.collectAsState()
    // Remembered, so the view model is built once for this composable's place in the composition.
    // HeaderRow and MediaBottomRow each build their own in the same way.
    val viewModel = remember { multilingualImeViewModel(context) }
    val iconColor by viewModel.topBarIconsColor.collectAsState()
    val scope = rememberCoroutineScope()
    val interaction = remember { MutableInteractionSource() }
    // Nothing is shown while no editor is connected to the keyboard
    val connection = KeyboardMainService.currentInputConnection() ?: return

    // Authority made of the package name plus ".provider.file", for example "com.example" becomes
    // "com.example.provider.file". It is handed unchanged to every RealGifItem.
    val authority = "${context.packageName}.provider.file"
    val selectedCategory by viewModel.selectedGifCategory.collectAsState()
    val categoriesRaw by viewModel.gifCategories.collectAsState()
    val gifsState by viewModel.gifsState.collectAsState()
    // Starts as true but is overwritten by the connectivity effect below. Because connectionState
    // starts as false, the first run of that effect sets this to false until Konnection reports a
    // connection.
    var isInternetAvailable by remember { mutableStateOf(true) }
    val connectionState by Konnection.instance.observeHasConnection().collectAsState(initial = false)
    val focusRequester = remember { FocusRequester() }
    // Recent is always first and appears exactly once. Any "Recent" entry in the raw list is
    // dropped before the rest are appended, so a raw list of Trending, Recent, Cats becomes
    // Recent, Trending, Cats. The list is rebuilt only when categoriesRaw changes.
    val categories = remember(categoriesRaw) {
        listOf("Recent") + categoriesRaw.filter { it.category != "Recent" }.map { it.category }
    }

    // Index of the selected category, or 0 (Recent) when it is absent. rememberPagerState uses
    // this only on first composition. The pageCount lambda reads categories, so the page count
    // follows later list changes.
    val initialPage = categories.indexOf(selectedCategory).takeIf { it >= 0 } ?: 0
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { categories.size })
    val listState = rememberLazyListState()
    // X position in pixels of the end of the query text, reported by HeaderRow's onTextLayout. It
    // places FakeCursor and starts at 0, the left edge of the text.
    var gifHeaderHeight by remember { mutableStateOf(0f) }
    // Makes the page effect skip its first run, so composing the pager at its initial page does
    // not call selectGifCategory.
    var isFirstPageChange by remember { mutableStateOf(true) }

    // Mirrors connectivity into isInternetAvailable and reloads the selected category whenever the
    // connection comes back. Losing the connection triggers no fetch.
    LaunchedEffect(connectionState) {
        isInternetAvailable = connectionState
        if (connectionState) viewModel.fetchGifs(selectedCategory)
    }

    // Runs when search is toggled. Turning search off, or turning it on with an empty query,
    // reloads the normal category list instead of search results.
    LaunchedEffect(isSearchEnabled) {
        if (!isSearchEnabled || searchQuery.value.isEmpty()) viewModel.fetchGifs(selectedCategory)
    }

    // Searches only while search is on and the query is non-empty. Clearing the query while search
    // stays on calls neither method, so the list keeps its last contents until search is toggled.
    LaunchedEffect(searchQuery.value) {
        if (isSearchEnabled && searchQuery.value.isNotEmpty()) viewModel.searchGifs(searchQuery.value)
    }

    // Focuses the search field when search turns on, which lets typed keys reach the
    // BasicTextField in HeaderRow. It is keyed like the fetch effect above, so both restart
    // together on every toggle.
    LaunchedEffect(isSearchEnabled) {
        if (isSearchEnabled) focusRequester.requestFocus()
    }

    // Keeps the pager on the selected category
    LaunchedEffect(selectedCategory, categories) {
        // Uses an instant scrollToPage, and only when the page differs from the index, so this
        // effect and the page effect below settle instead of bouncing. For example, with Cats
        // selected at index 2 and page 0 showing, the pager jumps to 2. The page effect then finds
        // Cats already selected and does nothing further.
        val index = categories.indexOf(selectedCategory)
        if (index >= 0 && index != pagerState.currentPage) pagerState.scrollToPage(index)
    }

    // Syncs the category row and the selection with the current page
    LaunchedEffect(pagerState.currentPage, categories) {
        // The page index can be out of range for a moment after categories shrink, and getOrNull
        // then ends the effect without touching the selection.
        val category = categories.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
        // Scrolls the chip row so the chip for the current page is brought into view. This is
        // possible because chips and pages share the same index.
        listState.animateScrollToItem(pagerState.currentPage)
        // The first run only clears the flag, so opening the panel never overwrites the selected
        // category.
        if (isFirstPageChange) {
            isFirstPageChange = false
        } else if (category != selectedCategory) {
            // Any later page change, whether from a swipe or a chip tap, becomes the view model's
            // selected category. The equality check stops a redundant call when the previous
            // effect moved the pager.
            viewModel.selectGifCategory(category)
        }
    }

    // In search mode the outer column wraps its content, so the 180 sdp panel and TextInputLayout
    // stack below each other. Otherwise the inner panel fixes the height.
    Column(modifier = Modifier
        .fillMaxWidth()
        .then(if (isSearchEnabled) Modifier.wrapContentHeight() else Modifier)) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (isSearchEnabled) Modifier.height(180.sdp)
                    else Modifier.height(multilingualImeSizing.imeUiHeight)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header reports the caret x through onHeightChanged into gifHeaderHeight, and
            // receives it back as newHeight on the next composition.
            HeaderRow(
                isSearchEnabled = isSearchEnabled,
                searchText = searchQuery,
                focusRequester = focusRequester,
                interactionSource = interaction,
                newHeight = gifHeaderHeight,
                onHeightChanged = { gifHeaderHeight = it },
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.sdp)
            ) {
                // The selected chip is highlighted with the icon color at 20% alpha, so the
                // highlight follows the theme's icon color.
                val chipActiveColor = iconColor.copy(alpha = 0.2f)
                LazyRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.sdp)
                        .padding(top = 5.sdp),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(5.sdp),
                ) {
                    items(categories) { category ->
                        val isSelected = selectedCategory == category
                        Text(
                            text = category,
                            color = iconColor,
                            fontSize = 12.ssp,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.sdp))
                                .background(if (isSelected) chipActiveColor else Color.Transparent)
                                .clickable {
                                    // A chip tap only animates the pager. The selection itself
                                    // changes afterwards through the page effect, which keeps one
                                    // path for swipes and taps.
                                    scope.launch { pagerState.animateScrollToPage(categories.indexOf(category)) }
                                }
                                .padding(horizontal = 10.sdp, vertical = 4.sdp)
                        )
                    }
                }

                // Branch order decides what shows. Loading wins first. Being offline then hides
                // every category except Recent, which is allowed offline. An error comes next, and
                // only after all of these are ruled out is the pager shown.
                if (gifsState.loading) {
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(30.sdp),
                            color = Color(0xFF333333),
                            strokeWidth = 4.sdp
                        )
                    }
                } else if (!isInternetAvailable && selectedCategory != "Recent") {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_no_internet_connected),
                            contentDescription = "No Internet connection",
                            tint = iconColor
                        )
                        Text(
                            text = stringResource(R.string.no_internet_connection),
                            color = iconColor,
                            modifier = Modifier.padding(top = 10.sdp)
                        )
                    }
                } else if (gifsState.error != null) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Error",
                            tint = Color.Red
                        )
                        Text(
                            text = stringResource(R.string.failed_to_load_gifs, gifsState.error ?: "Unknown error"),
                            color = iconColor,
                            fontSize = 10.ssp,
                            modifier = Modifier.padding(top = 10.sdp)
                        )
                    }
                } else if (!isInternetAvailable && selectedCategory != "Recent") {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_no_internet_connected),
                            contentDescription = "No Internet connection",
                            tint = iconColor
                        )
                        Text(
                            text = stringResource(R.string.no_internet_connection),
                            color = iconColor,
                            modifier = Modifier.padding(top = 10.sdp)
                        )
                    }
                } else {
                    // Every page renders the same gifsState.gifs list, and the page index is
                    // ignored. Which GIFs appear depends on the last fetch or search that filled
                    // gifsState.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize()
                    ) { _ ->
                        LazyRow(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.spacedBy(5.sdp),
                        ) {
                            // Each item gets the shared scope, authority, context, view model and
                            // input connection, so RealGifItem works on the current editor.
                            items(gifsState.gifs) { gif ->
                                RealGifItem(
                                    gif = gif,
                                    scope = scope,
                                    authority = authority,
                                    context = context,
                                    model = viewModel,
                                    connection = connection
                                )
                            }
                        }
                    }
                }
            }

            // The tab row is hidden in search mode, because TextInputLayout takes its place below
            // the panel.
            if (!isSearchEnabled) {
                MediaBottomRow()
            }
        }

        if (isSearchEnabled) {
            TextInputLayout(viewModel, model, model1)
        }
    }
}

/**
 * Top bar of the GIF panel: a back button, a search box with a hidden-cursor text field, and
 * either a close button (search on) or a tinted attribution image (search off). It writes only to
 * KeyboardStateManager's shared search flag and query. The caret position goes to the caller
 * through onHeightChanged.
 */
@Composable
fun HeaderRow(
    isSearchEnabled: Boolean,
    searchText: State<String>,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    newHeight: Float,
    onHeightChanged: (Float) -> Unit,
) {
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    // Reuses the "clipboard-header" style, so this bar's background follows the same theme entry
    // as that header.
    val headerStyle = LocalStyle.current.get("clipboard-header")
    val viewModel = remember { multilingualImeViewModel(context) }
    val iconColor by viewModel.topBarIconsColor.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(multilingualImeSizing.smartbarHeight)
            .snyggBackground(context, headerStyle),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back returns the keyboard to text mode by setting imeUiMode on the active state.
        multilingualIconButtonWithInnerPadding(
            onClick = { keyboardManager.activeState.imeUiMode = ImeUiMode.TEXT },
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            iconColor = iconColor
        )

        // The grey box takes all remaining width through weight(1f). A tap anywhere in it turns
        // search on without a ripple, because indication is null.
        Box(
            modifier = Modifier
                .height(25.sdp)
                .weight(1f)
                .background(Color(0xFF7B7B7B).copy(alpha = 0.2f), RoundedCornerShape(8.sdp))
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Sets the shared flag. GifInputLayout observes this flag, then focuses the
                    // field and switches to the search layout.
                    KeyboardStateManager.isSearchEnabled.value = true
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 8.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(16.sdp),
                    tint = iconColor
                )
            }

            // The real cursor is hidden; FakeCursor is drawn in the decoration box instead
            BasicTextField(
                value = searchText.value,
                onValueChange = { KeyboardStateManager.gifSearchQuery.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.sdp)
                    .focusRequester(focusRequester)
                    .focusable(true)
                    .onFocusChanged { if (it.isFocused) KeyboardStateManager.isSearchEnabled.value = true },
                textStyle = LocalTextStyle.current.copy(color = iconColor, fontSize = 12.ssp),
                singleLine = true,
                onTextLayout = { onHeightChanged(it.getHorizontalPosition(searchText.value.length, true)) },
                cursorBrush = SolidColor(Color.Transparent),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The text itself is drawn first, so the fake cursor is laid on top of it.
                        innerTextField()
                        // The caret shows only in search mode, so an idle field shows no blinking
                        // bar.
                        if (isSearchEnabled) {
                            // Moves the caret right by the text-end x reported in onTextLayout,
                            // rounded to whole pixels, for example 57.6 becomes 58. An empty query
                            // gives x 0, so the caret sits at the start. The offset is measured
                            // inside the decoration box, which is already inside the field's 24
                            // sdp start padding.
                            Box(Modifier.offset { IntOffset(newHeight.roundToInt(), 0) }) {
                                FakeCursor(iconColor)
                            }
                        }
                    }
                }
            )
        }

        // The close button clears focus before turning search off, so the field no longer holds
        // focus when the layout switches back. The parent's effect then reloads the category list.
        if (isSearchEnabled) {
            val focusManager = LocalFocusManager.current
            IconButton(onClick = {
                focusManager.clearFocus()
                KeyboardStateManager.isSearchEnabled.value = false
            }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = iconColor)
            }
        } else {
            // The attribution image is tinted with the icon color and kept 20 dp tall.
            Image(
                painter = painterResource(R.drawable.ic_klipy_powered_by),
                contentDescription = stringResource(R.string.powered_by_klipy),
                modifier = Modifier
                    .height(20.dp)
                    .padding(horizontal = 8.sdp),
                colorFilter = ColorFilter.tint(iconColor)
            )
        }
    }
}

/**
 * Key-like surface that reports press, release and cancel to the input event dispatcher instead of
 * using a click listener, and restyles itself while pressed.
 */
@Composable
fun KeyboardLikeButton(
    modifier: Modifier = Modifier,
    inputEventDispatcher: InputEventDispatcher,
    keyData: KeyData,
    element: String = "emoji-key",
    content: @Composable () -> Unit,
) {
    val inputFeedbackController = LocalInputFeedbackController.current
    var isPressed by remember { mutableStateOf(false) }
    // The style lookup takes the key code and press state, so the look changes while the key is
    // held.
    val keyStyle = LocalStyle.current.get(element, code = keyData.code, isPressed = isPressed)
    SnyggSurface(
        modifier = modifier.pointerInput(Unit) {
            awaitEachGesture {
                // requireUnconsumed = false lets the key react even when another handler has
                // already consumed the down event.
                awaitFirstDown(requireUnconsumed = false)
                isPressed = true
                // The down event is sent before feedback, and both happen on touch rather than on
                // release, like a physical key press.
                inputEventDispatcher.sendDown(keyData)
                inputFeedbackController.keyPress(keyData)
                // If the handler coroutine is cancelled mid-press, for example when the button
                // leaves the composition, the pressed look is reset and a cancel is sent. The
                // exception is then rethrown so the cancellation still completes.
                val up = try {
                    waitForUpOrCancellation()
                } catch (cancel: CancellationException) {
                    isPressed = false
                    inputEventDispatcher.sendCancel(keyData)
                    throw cancel
                }
                isPressed = false
                // waitForUpOrCancellation returns null when the pointer leaves the bounds or the
                // up is consumed elsewhere. That case sends a cancel instead of an up, so the key
                // action is not committed.
                if (up != null) {
                    inputEventDispatcher.sendUp(keyData)
                } else {
                    inputEventDispatcher.sendCancel(keyData)
                }
            }
        },
        style = keyStyle,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            content()
        }
    }
}

/**
 * Bottom bar shared by the media panels. It has four equal-width tabs that set imeUiMode to TEXT,
 * MEDIA, STICKER or GIF, and a delete key in the fifth slot.
 */
@Composable
fun MediaBottomRow() {
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    val viewModel = remember { multilingualImeViewModel(context) }
    val iconColor by viewModel.topBarIconsColor.collectAsState()
    // Collected so the tab matching the current imeUiMode gets the highlight. Clicks write the
    // mode back through keyboardManager.activeState.
    val activeState by keyboardManager.activeState.collectAsState()
    val activeColor = iconColor.copy(alpha = 0.2f)

    // The row is 80% of a base keyboard row height, and SpaceBetween with five weight(1f) children
    // splits the width evenly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(multilingualImeSizing.keyboardRowBaseHeight * 0.8f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediaTab(
            activeState.imeUiMode == ImeUiMode.TEXT,
            activeColor,
            { keyboardManager.activeState.imeUiMode = ImeUiMode.TEXT },
            Modifier.weight(1f)
        ) {
            Text(text = "ABC", color = iconColor)
        }
        MediaTab(
            activeState.imeUiMode == ImeUiMode.MEDIA,
            activeColor,
            { keyboardManager.activeState.imeUiMode = ImeUiMode.MEDIA },
            Modifier.weight(1f)
        ) {
            Icon(imageVector = Icons.Default.Face, contentDescription = null, tint = iconColor)
        }
        MediaTab(
            activeState.imeUiMode == ImeUiMode.STICKER,
            activeColor,
            { keyboardManager.activeState.imeUiMode = ImeUiMode.STICKER },
            Modifier.weight(1f)
        ) {
            Icon(imageVector = Icons.Default.Star, contentDescription = null, tint = iconColor)
        }
        MediaTab(
            activeState.imeUiMode == ImeUiMode.GIF,
            activeColor,
            { keyboardManager.activeState.imeUiMode = ImeUiMode.GIF },
            Modifier.weight(1f)
        ) {
            Text(text = "GIF", color = iconColor)
        }
        // Delete goes through KeyboardLikeButton with TextKeyData.DELETE, so it sends real down
        // and up key events rather than changing the panel.
        KeyboardLikeButton(
            modifier = Modifier.weight(1f),
            inputEventDispatcher = keyboardManager.inputEventDispatcher,
            keyData = TextKeyData.DELETE,
        ) {
            Icon(imageVector = Icons.Default.Clear, contentDescription = null, tint = iconColor)
        }
    }
}

/**
 * Emoji panel: an emoji palette over MediaBottomRow, at the IME's full UI height.
 */
@Composable
fun MediaInputLayout(model: multilingualImeViewModel) {
    val context = LocalContext.current
    context.keyboardManager()
    val keyTextColor by model.keyTextColor.collectAsState()
    // Starts from EmojiData.Fallback so the palette can render at once. The effect keyed on Unit
    // then loads the full data a single time and swaps it in.
    var emojiData by remember { mutableStateOf(EmojiData.Fallback) }

    LaunchedEffect(Unit) {
        emojiData = EmojiData.get(context)
    }

    // Forces left-to-right layout for the palette and bottom row, whatever the system layout
    // direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(multilingualImeSizing.imeUiHeight)
        ) {
            EmojiPaletteView(
                fullEmojiMappings = emojiData,
                textColor = keyTextColor,
                modifier = Modifier.weight(1f)
            )
            MediaBottomRow()
        }
    }
}

/**
 * One tab cell. The outer box takes the caller's modifier, for example a weight, plus 4 sdp
 * padding. The inner box, up to 100 sdp wide and fully tall, carries the rounded highlight and the
 * ripple click.
 */
@Composable
fun MediaTab(
    isSelected: Boolean,
    activeColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.padding(4.sdp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(100.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(if (isSelected) activeColor else Color.Transparent)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Loading placeholder that fills its parent with a moving light-grey diagonal gradient.
 */
@Composable
fun ShimmerEffect() {

    // The stops go from 60% to 20% and back to 60% alpha, so a fainter band sits in the middle of
    // the gradient.
    val shimmerColorShades = listOf(
        Color.LightGray.copy(0.6f),
        Color.LightGray.copy(0.2f),
        Color.LightGray.copy(0.6f)
    )

    val transition = rememberInfiniteTransition(label = "shimmer")
    // Moves linearly from 0 to 1000 every 1000 ms and then restarts, which pushes the gradient's
    // end point diagonally.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )

    // The gradient runs from the origin to (translateAnim, translateAnim) in pixels. At 500 ms,
    // for example, it spans (0,0) to (500,500), and beyond the end point the last color is
    // extended.
    val brush = Brush.linearGradient(
        colors = shimmerColorShades,
        start = Offset.Zero,
        end = Offset(x = translateAnim, y = translateAnim)
    )

    Box(modifier = Modifier
        .fillMaxSize()
        .background(brush))
}

/**
 * Sticker-panel variant of HeaderRow. It takes the view model as a parameter and writes to the
 * same shared gifSearchQuery and isSearchEnabled. Its text field has no focusable or
 * onFocusChanged modifiers, so it only gains focus through focusRequester. It runs with no text
 * input service.
 */
@Composable
fun StickersHeaderRow(
    model: multilingualImeViewModel,
    isSearchEnabled: Boolean,
    searchText: State<String>,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    newHeight: Float,
    onHeightChanged: (Float) -> Unit,
) {
    val context = LocalContext.current
    val keyboardManager by context.keyboardManager()
    val headerStyle = LocalStyle.current.get("clipboard-header")
    val iconColor by model.topBarIconsColor.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(multilingualImeSizing.smartbarHeight)
            .snyggBackground(context, headerStyle),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        multilingualIconButtonWithInnerPadding(
            onClick = { keyboardManager.activeState.imeUiMode = ImeUiMode.TEXT },
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            iconColor = iconColor
        )

        Box(
            modifier = Modifier
                .height(25.sdp)
                .weight(1f)
                .background(Color(0xFF7B7B7B).copy(alpha = 0.2f), RoundedCornerShape(8.sdp))
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Tapping the box only sets the shared flag. StickersInputLayout then requests
                    // focus for the field.
                    KeyboardStateManager.isSearchEnabled.value = true
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 8.sdp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(16.sdp),
                    tint = iconColor
                )
            }

            // No system text input service, so the system keyboard is not requested for this field
            CompositionLocalProvider(LocalTextInputService provides null) {
                BasicTextField(
                    value = searchText.value,
                    onValueChange = { KeyboardStateManager.gifSearchQuery.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.sdp)
                        .focusRequester(focusRequester),
                    textStyle = LocalTextStyle.current.copy(color = iconColor, fontSize = 12.ssp),
                    singleLine = true,
                    onTextLayout = { onHeightChanged(it.getHorizontalPosition(searchText.value.length, true)) },
                    cursorBrush = SolidColor(Color.Transparent),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The text is drawn first and the caret is stacked on top, as in
                            // HeaderRow.
                            innerTextField()
                            if (isSearchEnabled) {
                                // Places the caret at the rounded text-end x from onTextLayout,
                                // for example 0 for an empty query.
                                Box(Modifier.offset { IntOffset(newHeight.roundToInt(), 0) }) {
                                    FakeCursor(iconColor)
                                }
                            }
                        }
                    }
                )
            }
        }

        // Close clears focus and then turns search off, which makes StickersInputLayout refetch
        // the selected category.
        if (isSearchEnabled) {
            val focusManager = LocalFocusManager.current
            IconButton(onClick = {
                focusManager.clearFocus()
                KeyboardStateManager.isSearchEnabled.value = false
            }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = iconColor)
            }
        } else {
            Image(
                painter = painterResource(R.drawable.ic_klipy_powered_by),
                contentDescription = stringResource(R.string.powered_by_klipy),
                modifier = Modifier
                    .height(20.dp)
                    .padding(horizontal = 8.sdp),
                colorFilter = ColorFilter.tint(iconColor)
            )
        }
    }
}

/**
 * Sticker browser built like GifInputLayout, but with sticker categories, selection and state from
 * the view model. Items are still drawn with RealGifItem. The query comes from the same
 * KeyboardStateManager.gifSearchQuery as the GIF panel.
 */
@Composable
fun StickersInputLayout(
    model: SuggestionViewModel,
    model1: SuggestionPredictionViewModel
) {
    val context = LocalContext.current
    val isSearchEnabled by KeyboardStateManager.isSearchEnabled.collectAsState()
    val searchQuery = KeyboardStateManager.gifSearchQuery.collectAsState()
    val viewModel = remember { multilingualImeViewModel(context) }
    val iconColor by viewModel.topBarIconsColor.collectAsState()
    val scope = rememberCoroutineScope()
    val interaction = remember { MutableInteractionSource() }
    // Nothing is shown while no editor is connected to the keyboard
    val connection = KeyboardMainService.currentInputConnection() ?: return

    val authority = "${context.packageName}.provider.file"
    var isInternetAvailable by remember { mutableStateOf(true) }
    val gifsState by viewModel.stickersState.collectAsState()
    val selectedCategory by viewModel.selectedStickerCategory.collectAsState()
    val categoriesRaw by viewModel.stickerCategories.collectAsState()
    var gifHeaderHeight by remember { mutableStateOf(0f) }
    // Starts as false until Konnection emits. The connectivity effect therefore first marks the
    // panel offline.
    val connectionState by Konnection.instance.observeHasConnection().collectAsState(initial = false)
    val focusRequester = remember { FocusRequester() }
    // Recent is always first and never duplicated, for example a raw list of Recent, Cute, Recent
    // becomes Recent, Cute.
    val categories = remember(categoriesRaw) {
        listOf("Recent") + categoriesRaw.filter { it.category != "Recent" }.map { it.category }
    }

    val initialPage = categories.indexOf(selectedCategory).takeIf { it >= 0 } ?: 0
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { categories.size })
    val listState = rememberLazyListState()
    // Skips the first page-change run, so opening the panel does not reselect a category.
    var isFirstPageChange by remember { mutableStateOf(true) }

    // One effect handles both toggle actions: focus is requested first, then the category list
    // reloads when search turns off or starts with an empty query.
    LaunchedEffect(isSearchEnabled) {
        if (isSearchEnabled) focusRequester.requestFocus()
        if (!isSearchEnabled || searchQuery.value.isEmpty()) viewModel.fetchStickers(selectedCategory)
    }

    // Mirrors connectivity and refetches only when the connection is present.
    LaunchedEffect(connectionState) {
        isInternetAvailable = connectionState
        if (connectionState) viewModel.fetchStickers(selectedCategory)
    }

    // Sticker search runs only while search is on with a non-empty query. An emptied query
    // triggers nothing here.
    LaunchedEffect(searchQuery.value) {
        if (isSearchEnabled && searchQuery.value.isNotEmpty()) viewModel.searchStickers(searchQuery.value)
    }

    // Keeps the pager on the selected category
    LaunchedEffect(selectedCategory, categories) {
        val index = categories.indexOf(selectedCategory)
        // The pager jumps instantly, and only when the page differs from the selection, so it
        // settles with the page effect below.
        if (index >= 0 && index != pagerState.currentPage) pagerState.scrollToPage(index)
    }

    // Syncs the category row and the selection with the current page
    LaunchedEffect(pagerState.currentPage, categories) {
        val category = categories.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
        // Chip index equals page index, so the matching chip scrolls into view.
        listState.animateScrollToItem(pagerState.currentPage)
        if (isFirstPageChange) {
            isFirstPageChange = false
        } else if (category != selectedCategory) {
            // Page changes after the first become the selected sticker category, skipped when the
            // category is already selected.
            viewModel.selectStickerCategory(category)
        }
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .then(if (isSearchEnabled) Modifier.wrapContentHeight() else Modifier)) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (isSearchEnabled) Modifier.height(180.sdp)
                    else Modifier.height(multilingualImeSizing.imeUiHeight)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StickersHeaderRow(
                model = viewModel,
                isSearchEnabled = isSearchEnabled,
                searchText = searchQuery,
                focusRequester = focusRequester,
                interactionSource = interaction,
                newHeight = gifHeaderHeight,
                onHeightChanged = { gifHeaderHeight = it },
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.sdp)
            ) {
                val chipActiveColor = iconColor.copy(alpha = 0.2f)
                LazyRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.sdp)
                        .padding(top = 5.sdp),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(5.sdp),
                ) {
                    items(categories) { category ->
                        val isSelected = selectedCategory == category
                        Text(
                            text = category,
                            color = iconColor,
                            fontSize = 12.ssp,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.sdp))
                                .background(if (isSelected) chipActiveColor else Color.Transparent)
                                .clickable {
                                    // A chip tap animates the pager, and the selection follows
                                    // through the page effect.
                                    scope.launch { pagerState.animateScrollToPage(categories.indexOf(category)) }
                                }
                                .padding(horizontal = 10.sdp, vertical = 4.sdp)
                        )
                    }
                }

                val loading = gifsState.loading
                val error = gifsState.error
                // Loading has priority. Offline hides every category except Recent, then an error
                // is shown, and otherwise the pager appears.
                if (loading) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(30.sdp),
                            color = Color(0xFF333333),
                            strokeWidth = 4.sdp
                        )
                    }
                } else if (!isInternetAvailable && selectedCategory != "Recent") {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_no_internet_connected),
                            contentDescription = "No Internet connection",
                            tint = iconColor
                        )
                        Text(
                            text = stringResource(R.string.no_internet_connection),
                            color = iconColor,
                            modifier = Modifier.padding(top = 10.sdp)
                        )
                    }
                } else if (error != null) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Error",
                            tint = Color.Red
                        )
                        Text(
                            text = stringResource(R.string.failed_to_load_gifs, error),
                            color = iconColor,
                            fontSize = 10.ssp,
                            modifier = Modifier.padding(top = 10.sdp)
                        )
                    }
                } else if (!isInternetAvailable && selectedCategory != "Recent") {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_no_internet_connected),
                            contentDescription = "No Internet connection",
                            tint = iconColor
                        )
                        Text(
                            text = stringResource(R.string.no_internet_connection),
                            color = iconColor,
                            modifier = Modifier.padding(top = 10.sdp)
                        )
                    }
                } else {
                    // All pages show the current stickersState list. The page index does not pick
                    // the items.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize()
                    ) { _ ->
                        LazyRow(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.spacedBy(5.sdp),
                        ) {
                            items(gifsState.gifs) { gif ->
                                RealGifItem(
                                    gif = gif,
                                    scope = scope,
                                    authority = authority,
                                    context = context,
                                    model = viewModel,
                                    connection = connection
                                )
                            }
                        }
                    }
                }
            }

            // In search mode the tab row gives way to TextInputLayout below the panel.
            if (!isSearchEnabled) {
                MediaBottomRow()
            }
        }

        if (isSearchEnabled) {
            TextInputLayout(viewModel, model, model1)
        }
    }
}

/**
 * Same moving grey gradient as ShimmerEffect: the end point travels from (0,0) to (1000,1000)
 * pixels each second and then restarts.
 */
@Composable
fun StickersShimmerEffect() {

    val shimmerColorShades = listOf(
        Color.LightGray.copy(0.6f),
        Color.LightGray.copy(0.2f),
        Color.LightGray.copy(0.6f)
    )

    val transition = rememberInfiniteTransition(label = "shimmer")
    // Moves linearly from 0 to 1000 over 1000 ms, then jumps back to 0 on restart.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )

    val brush = Brush.linearGradient(
        colors = shimmerColorShades,
        start = Offset.Zero,
        end = Offset(x = translateAnim, y = translateAnim)
    )

    Box(modifier = Modifier
        .fillMaxSize()
        .background(brush))
}

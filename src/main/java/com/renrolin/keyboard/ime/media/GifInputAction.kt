/*
 * Runs one of three click handlers, chosen by the integer kind, and reuses the same loosely typed
 * constructor slots for each one. Kinds 0 and 1 start a coroutine that caches a GIF or sticker
 * file on the IO dispatcher. If the file is non-empty, the coroutine moves the item to the front
 * of a recent list held in the view model, saves that list and logs a share, then commits the file
 * to the editor through a FileProvider content URI. Every other kind treats the slots as
 * callbacks, a theme and a navigation controller, copies the theme's settings into the view model
 * and navigates to the customization route. Each branch casts its arguments without checking, so
 * arguments that don't match the kind throw ClassCastException.
 */
package com.renrolin.keyboard.ime.media

import android.content.ClipDescription
import android.content.Context
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.FunctionKeysTransparency
import com.renrolin.keyboard.data.models.UnifiedGifModel
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.KeyboardMainServiceKt.keyboardMainServiceReference
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements Function0 so that an instance can be handed over wherever a no-argument click
 * callback is expected.
 */
class GifInputAction(
    private val scope: Any,  // CoroutineScope or Function1<String, Unit>
    private val context: Context,
    private val gif: Any,  // UnifiedGifModel or Function1<Int, Unit>
    private val viewModel: multilingualImeViewModel,
    private val authority: Any,  // String or KeyboardRemote
    private val inputConnection: Any,  // InputConnection or NavHostController
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Only 0 and 1 are matched explicitly, so every other value, negative ones included, takes
        // the theme branch.
        when (kind) {
            0 -> {
                // GIF click: cache the file, update recents and commit it to the editor
                val gifModel = gif as UnifiedGifModel
                // The authority must name a FileProvider whose configured paths cover the cache
                // file, otherwise getUriForFile throws IllegalArgumentException.
                val auth = authority as String
                val ic = inputConnection as InputConnection

                (scope as CoroutineScope).launch {
                    // The download runs on Dispatchers.IO, and the rest of the block resumes on
                    // the dispatcher of the given scope.
                    val downloadedFile =
                        gifModel.url.let { url ->
                            withContext(Dispatchers.IO) {
                                downloadGiftsToCache(
                                    id = gifModel.id.toString(),
                                    context, url
                                )
                            }
                        }

                    // A missing, null or zero-length file ends the branch silently, with the
                    // recents, the log and the editor all left untouched.
                    if (downloadedFile != null && downloadedFile.exists() && downloadedFile.length() > 0) {
                        val currentRecentGifs = viewModel._recentGifs.value.toMutableList()

                        // Any entry with the same id is removed before the insert, so each item
                        // appears at most once. Clicking an item that sits at index 5 moves it to
                        // index 0 instead of duplicating it.
                        currentRecentGifs.removeAll { it.id == gifModel.id }

                        currentRecentGifs.add(0, gifModel)

                        // Exactly one item is added per click, so dropping one tail entry is
                        // enough to hold the cap. For example, 50 entries plus a new id gives 51,
                        // and the oldest entry, at index 50, is removed.
                        if (currentRecentGifs.size > 50) {
                            currentRecentGifs.removeAt(currentRecentGifs.size - 1)
                        }

                        // The whole copied list is written back as a new value, so observers of
                        // the recent list see the update.
                        viewModel._recentGifs.value = currentRecentGifs

                        // Saving runs in the view model's scope rather than in the caller's scope,
                        // so it is tied to the view model's lifetime.
                        viewModel.viewModelScope.launch {
                            saveRecentGifs(viewModel, currentRecentGifs)
                        }

                        // The visible grid is replaced only while the Recent category is selected,
                        // so another category's contents are never overwritten with recents.
                        if (viewModel._selectedGifCategory.value == "Recent") {
                            viewModel._gifsState.value =
                                viewModel._gifsState.value.copy(gifs = currentRecentGifs)
                        }

                        val gifId = gifModel.id.toString()
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            logGifShare(viewModel, gifId)
                        }

                        // The content URI, together with the read-permission flag passed to
                        // commitContent, lets the receiving app read the cached file without
                        // direct file access.
                        val fileUri = FileProvider.getUriForFile(
                            context,
                            auth,
                            downloadedFile
                        )

                        val currentInputEditorInfo =
                            (keyboardMainServiceReference.get() as KeyboardMainService?)?.currentInputEditorInfo
                                ?: EditorInfo()

                        // The null third argument means no link URI goes with the content, and the
                        // MIME type marks it as a GIF for the editor.
                        val inputContentInfo = InputContentInfo(
                            fileUri,
                            ClipDescription(
                                "GIF", arrayOf(
                                    "image/gif"
                                )
                            ),
                            null
                        )
                        val flags = InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
                        // Failures while committing are logged instead of thrown. By then the
                        // recent list, the save and the share log have already gone ahead.
                        try {
                            ic.commitContent(inputContentInfo, flags, null)
                        } catch (e: Exception) {
                            Log.e("GifInputLayout", "Error committing content: ${e.message}")
                        }
                    }
                }
            }

            // Runs the same sequence as kind 0 but works on the sticker recents and the sticker
            // grid state, labels the clip as a sticker and uses its own log tag. It keeps the same
            // 50-item cap and the same image/gif type.
            1 -> {
                // Sticker click: cache the file, update recents and commit it to the editor
                val gifModel = gif as UnifiedGifModel
                val auth = authority as String
                val ic = inputConnection as InputConnection

                (scope as CoroutineScope).launch {
                    val downloadedFile =
                        gifModel.url.let { url ->
                            withContext(Dispatchers.IO) {
                                downloadGiftsToCache(
                                    id = gifModel.id.toString(),
                                    context, url
                                )
                            }
                        }

                    if (downloadedFile != null && downloadedFile.exists() && downloadedFile.length() > 0) {
                        val currentRecentStickers = viewModel._recentStickers.value.toMutableList()

                        currentRecentStickers.removeAll { it.id == gifModel.id }

                        currentRecentStickers.add(0, gifModel)

                        if (currentRecentStickers.size > 50) {
                            currentRecentStickers.removeAt(currentRecentStickers.size - 1)
                        }

                        viewModel._recentStickers.value = currentRecentStickers

                        viewModel.viewModelScope.launch {
                            // The explicit false is the only difference from the GIF save above,
                            // which calls saveRecentGifs without a third argument.
                            saveRecentGifs(viewModel, currentRecentStickers, false)
                        }

                        if (viewModel._selectedStickerCategory.value == "Recent") {
                            viewModel._stickersState.value =
                                viewModel._stickersState.value.copy(gifs = currentRecentStickers)
                        }

                        val gifId = gifModel.id.toString()
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            logGifShare(viewModel, gifId)
                        }
                        val fileUri = FileProvider.getUriForFile(
                            context,
                            auth,
                            downloadedFile
                        )
                        val currentInputEditorInfo =
                            (keyboardMainServiceReference.get() as KeyboardMainService?)?.currentInputEditorInfo
                                ?: EditorInfo()
                        val inputContentInfo = InputContentInfo(
                            fileUri,
                            ClipDescription(
                                "Sticker",
                                arrayOf("image/gif")
                            ),
                            null
                        )
                        val flags = InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
                        try {
                            ic.commitContent(inputContentInfo, flags, null)
                        } catch (e: Exception) {
                            Log.e("StickersLayout", "Error committing content: ${e.message}")
                        }
                    }
                }
            }

            else -> {
                // Theme selection: apply the theme and open its customization screen
                val onNavigateToColorAdjustment = scope as (String) -> Unit
                val onColorSelected = gif as (Int) -> Unit
                val currentTheme = authority as KeyboardRemote
                val navController = inputConnection as NavHostController

                // Both callbacks run before the view model is changed, resetting the colour state
                // with the none string and -1.
                onNavigateToColorAdjustment(context.getString(R.string.none))
                onColorSelected(-1)

                val remote:KeyboardRemote=currentTheme

                // The id is kept as the remote stores it. setEditButton receives it converted with
                // toInt(), while the navigation route embeds the unconverted value as text.
                val customizeThemeId = remote.id

                // Apply theme
                viewModel.changeSelectedThemeId(customizeThemeId)

                // Update theme name
                val themeName = context.getString(R.string.autumn)
                viewModel.setEditButton(customizeThemeId.toInt(), themeName)

                // Copy toggles from the theme
                viewModel.setDayNightThemesToggleButtonState(remote.dayNightThemeToggle)
                viewModel.setDayNightButtonsSelection(remote.dayNightThemeButtonSelection)

                viewModel.isFromMyThemesEdit()

                // Set transparency
                viewModel._functionKeysTransparency.value =
                    FunctionKeysTransparency(remote.enterButtonTransparency, remote.functionKeyTransparency, remote.spaceKeyBackgroundTransparency)

                // Navigate
                navController.navigate("themecustomization?themeId=$customizeThemeId")
            }
        }
    }
}

/*
 * Renders one GIF cell of a lazy staggered grid as an item-content function: for an index it takes
 * the UnifiedGifModel, loads its url through Coil with crossfade and an ImageDecoder-based
 * decoder, and shows fakeCursorPlaceholder1 while loading. The cell fills the grid column width
 * and takes the image's own height. Clicking launches a coroutine in the given scope that passes
 * the selected model to the view model's emitMediaSelected. The invoke method follows the same
 * pattern as the category tab: it merges change flags for itemScope and index, then runs the body
 * in a replace group or skips it.
 */
package com.renrolin.keyboard.ime.media

import android.content.Context
import android.view.inputmethod.InputConnection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import coil.compose.SubcomposeAsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import com.renrolin.keyboard.data.models.UnifiedGifModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GifThumbnailItem(
    private val items: List<UnifiedGifModel>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: multilingualImeViewModel,
    private val authority: String,
    private val inputConnection: InputConnection,
    private val variant: Int
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller's flags leave these bits at zero, the composer is asked whether
        // itemScope changed, adding 4 or 2.
        if ((changed and 6 == 0)) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        // The same check for index adds 32 if it changed or 16 if not.
        if ((changed and 48 == 0)) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Recomposition of the cell is skipped only when the masked flags equal exactly 146.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            // Index must lie within items, or the list access throws.
            val gif = items[index]
                // The key chosen by variant must be matched by the endReplaceGroup call after the
                // content runs.
                composer.startReplaceGroup(if (variant == 0) 1058691266 else -45894792)
            val content: @Composable () -> Unit = {
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(gif.url)
                    .crossfade(true)
                    .decoderFactory(
                        ImageDecoderDecoder.Factory()
                    )
                    .build(),
                contentDescription = null,
                loading = { fakeCursorPlaceholder1() },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(8.sdp)
                    .clickable(
                        onClick = {
                            scope.launch {
                                // emitMediaSelected is called inside a coroutine, so the click
                                // handler returns before the model is emitted.
                                viewModel.emitMediaSelected(gif)
                            }
                        }
                    )
            )
            }
            // Runs the composable item body with the composer handed in by the lazy layout
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
                composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

}

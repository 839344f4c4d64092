/*
 * Adds the GIF items to a lazy vertical staggered grid. When the grid's content builder calls
 * invoke, it reads the current GifState from the shared MutableState and registers one interval
 * sized to that state's GIF list. The item content captures the coroutine scope, context, view
 * model, text and InputConnection given to the constructor. It also gets a flag of 0 or 1 that
 * matches classId, and the two modes differ only in these numeric arguments.
 */
package com.renrolin.keyboard.ime.media

import android.content.Context
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import coil.util.ContinuationCallback
import com.renrolin.keyboard.data.models.GifState
import com.renrolin.keyboard.data.models.UnifiedGifModel
import com.renrolin.keyboard.ime.text.SuggestionsBarItems
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.CoroutineScope

class GifIntervalsLambda(
    private val state: MutableState<*>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val model: multilingualImeViewModel,
    private val text: String,
    private val connection: InputConnection?,
    private val classId: Int
) : Function1<LazyStaggeredGridIntervalContent, Unit?> {
    override fun invoke(
        it: LazyStaggeredGridIntervalContent
    ): Unit? {
        when (classId) {
            0 -> {
                // The state is read on each call, not at construction, so a rebuilt grid sees the
                // newest list; a value that is not a GifState throws ClassCastException here.
                val gifs: List<UnifiedGifModel> = (state.value as GifState).gifs
                val keyLambda = `GifInputLayoutKt$$ExternalSyntheticLambda3`(1)
                // The interval's item count comes from this size, so an empty list gives zero
                // items.
                val size = gifs.size
                val callback = ContinuationCallback(8, keyLambda, gifs)
                val contentType = SuggestionsBarItems(3, gifs)
                val itemContent =
                    `GifInputLayoutKt$GifInputLayout$lambda$35$lambda$34$lambda$33$lambda$31$lambda$30$$inlined$items$default$4`(
                        gifs, scope, context, model, text, connection, 0
                    )
                val impl = ComposableLambdaImpl(itemContent, true, -334987442)
                // One interval holding every GIF of the current state
                it.intervals.addInterval(size, LazyStaggeredGridInterval(callback, contentType, impl))
            }
            else -> {
                // Same steps as case 0, and any classId other than 0 lands here; only the numbers
                // passed to the key, callback, content type and item content differ.
                val gifs: List<UnifiedGifModel> = (state.value as GifState).gifs
                val keyLambda = `GifInputLayoutKt$$ExternalSyntheticLambda3`(3)
                val size = gifs.size
                val callback = ContinuationCallback(9, keyLambda, gifs)
                val contentType = SuggestionsBarItems(5, gifs)
                val itemContent =
                    `GifInputLayoutKt$GifInputLayout$lambda$35$lambda$34$lambda$33$lambda$31$lambda$30$$inlined$items$default$4`(
                        gifs, scope, context, model, text, connection, 1
                    )
                val impl = ComposableLambdaImpl(itemContent, true, -334987442)
                it.intervals.addInterval(size, LazyStaggeredGridInterval(callback, contentType, impl))
            }
        }
        return Unit
    }
}

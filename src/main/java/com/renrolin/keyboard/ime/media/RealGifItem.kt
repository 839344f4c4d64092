package com.renrolin.keyboard.ime.media

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import coil.compose.SubcomposeAsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renrolin.keyboard.data.models.UnifiedGifModel
import com.renrolin.keyboard.data.prefs.dataStore
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import ir.kaaveh.sdpcompose.sdp
import kotlinx.coroutines.CoroutineScope

/** The recently sent GIFs and stickers in the keyboard's store, as JSON lists. */
val RECENT_GIFS_PREF = stringPreferencesKey("recent_gifs")
val RECENT_STICKERS_PREF = stringPreferencesKey("recent_stickers")

fun recentGifsFromJson(json: String): List<UnifiedGifModel> =
    Gson().fromJson(json, object : TypeToken<List<UnifiedGifModel>>() {}.type)

/** Keeps [recent] as the recently sent GIFs ([isGif]) or stickers. */
suspend fun saveRecentGifs(viewModel: multilingualImeViewModel, recent: List<UnifiedGifModel>, isGif: Boolean = true) {
    viewModel.context.dataStore.edit { it[if (isGif) RECENT_GIFS_PREF else RECENT_STICKERS_PREF] = Gson().toJson(recent) }
}

/** Notes that the GIF [gifId] was sent. */
fun logGifShare(viewModel: multilingualImeViewModel, gifId: String) {
    Log.i("GifInputLayout", "shared $gifId from ${viewModel.context.packageName}")
}

/**
 * One GIF or sticker of the panels: its image; a tap sends it to the editor (GifInputAction, as a
 * sticker while the sticker panel shows).
 */
@Composable
fun RealGifItem(
    gif: UnifiedGifModel,
    scope: CoroutineScope,
    authority: String,
    context: Context,
    model: multilingualImeViewModel,
    connection: InputConnection,
) {
    val kind = if (context.keyboardManager().value.activeState.imeUiMode == ImeUiMode.STICKER) 1 else 0
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context).data(gif.url).crossfade(true).decoderFactory(ImageDecoderDecoder.Factory()).build(),
        contentDescription = gif.title,
        // The GIF or sticker panel's loading placeholder: a shimmer with a spinner.
        loading = { GifInputLayoutLambda(if (kind == 1) 2 else 0)() },
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.sdp))
            .clickable(onClick = GifInputAction(scope, context, gif, model, authority, connection, kind)),
    )
}

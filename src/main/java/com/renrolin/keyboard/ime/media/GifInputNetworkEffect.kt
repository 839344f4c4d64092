/*
 * Chooses what media to load from the network state: classId 0 works on GIFs and any other value
 * on stickers. Offline, the category switches to Recent unless it is already Recent. Online, a
 * non-empty category other than Recent is searched; otherwise Trending is selected and fetched.
 * Each path ends by copying hasNetworkConnection into isNetworkAvailable.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlinx.coroutines.CoroutineScope

class GifInputNetworkEffect(val hasNetworkConnection: MutableState<Boolean>, val gifCategory: MutableState<String>, val viewModel: multilingualImeViewModel, val isNetworkAvailable: MutableState<Boolean>,
val classId: Int) {
  suspend operator fun invoke(p1: CoroutineScope) {
    // Any classId other than 0 handles stickers, 0 handles gifs
    if (classId != 0) {
      if (!hasNetworkConnection.getValue()) {
        if (gifCategory.getValue() != "Recent") 
          viewModel.changeStickerCategory("Recent")
      }
      else if (!(gifCategory.getValue() == "Recent") && gifCategory.getValue().length != 0) {
        viewModel.searchedStickers((gifCategory.getValue()))
      }
      else {
        viewModel.changeStickerCategory("Trending")
        viewModel.fetchTrendingStickers()
      }
      isNetworkAvailable.setValue((hasNetworkConnection.getValue()))
      // Returning here means the GIF branch below runs only for classId 0.
      return 
    }
    if (!hasNetworkConnection.getValue()) {
      if (gifCategory.getValue() != "Recent") 
        viewModel.changeGifCategory("Recent")
      
    } else if (gifCategory.getValue() != "Recent" && gifCategory.getValue().length != 0) {
        viewModel.searchedGifs(gifCategory.getValue(), false)
    } else {
        viewModel.changeGifCategory("Trending")
        viewModel.fetchTrendingGifs()
    }
    isNetworkAvailable.setValue((hasNetworkConnection.getValue()))
  }
}

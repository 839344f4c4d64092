/*
 * Receives a tapped GIF's URI together with its Datum item from the GIF list.
 */
package com.king.typing.fonts.photo.grammar.keyboard.media_inputs.keyboard_giphy_gifs;

import android.net.Uri;

import com.king.typing.fonts.photo.grammar.keyboard.data.gif_model.Datum;

public interface LatestGifAdapterCallback {
      void onGifItemClicked(Uri gifUri, Datum gifItem);
}

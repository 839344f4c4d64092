/*
 * Lets the sticker list report a tapped item's URI along with its Datum entry.
 */
package com.king.typing.fonts.photo.grammar.keyboard.media_inputs.keyboard_giphy_stickers;

import android.net.Uri;

import com.king.typing.fonts.photo.grammar.keyboard.data.gif_model.Datum;

public interface LatestGifStickerAdapterCallback {
      void onGifItemClicked(Uri gifUri, Datum gifItem);
}

package com.renrolin.keyboard.ui.screens.main.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.king.typing.fonts.photo.grammar.keyboard.R

/** Puts [text] on the clipboard as the translation and says so in a short toast. */
fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("translation", text))
    Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
}

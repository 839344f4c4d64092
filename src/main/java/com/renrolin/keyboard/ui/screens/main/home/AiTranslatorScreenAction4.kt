/*
 * Runs one of three click actions chosen by kind. Cases 0 and 1 read the translated text from a
 * TranslateTextUiState held in state and copy it or share it. Any other kind tries to open the
 * system user dictionary settings, then writes false into state whether or not the launch worked.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.TranslateTextUiState

/**
 * Click action selected by [kind]: 0 = copy the translation, 1 = share the translation,
 * anything else = open the user dictionary settings and close the sheet.
 */
class AiTranslatorScreenAction4(
    val context: Context,
    val state: MutableState<*>,
    val kind: Int
) : Function0<Unit>
{

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Cases 0 and 1 need context to be an Activity and state to hold a
                // TranslateTextUiState. The label "translation" is only the clip's description;
                // the copied content is translatedText.
                val systemService = (context as Activity).getSystemService("clipboard")
                (systemService as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("translation",
                        (state.value as TranslateTextUiState).translatedText))
                // A duration of 0 gives a short toast, while the error toast below uses 1, a long
                // one.
                Toast.makeText(context, R.string.copied, 0).show()
            }
            1 -> {
                // Wrapping this intent in createChooser below shows the app picker every time,
                // titled with the share string, rather than going straight to a default handler.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT",
                    (state.value as TranslateTextUiState).translatedText)
                (context as Activity).startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
            }
            else -> {
                // The try covers only the launch. If no activity handles the action, the
                // exception's message is toasted and execution carries on to the state write.
                try {
                    val intent = Intent()
                    intent.action = "android.settings.USER_DICTIONARY_SETTINGS"
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, e.localizedMessage, 1).show()
                }
                // In this branch state holds a Boolean. The cast to MutableState<Any?> is needed
                // because a MutableState<*> cannot be written to.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = false
            }
        }
    }
}

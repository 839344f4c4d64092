/*
 * Checks whether this keyboard's input method is enabled or currently selected, and opens the
 * system screens for enabling or picking an input method. Both checks read system state on every
 * call, so they can be called again after each settings change.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig

object ImeManager {
    private const val IME_ID =
        "com.king.typing.fonts.photo.grammar.keyboard/.main_classes.LatestKeyboardService"

    fun isImeEnabled(context: Context): Boolean {
        // On API 34 and later, any enabled input method from this app's package counts. Older
        // releases split the colon-separated ENABLED_INPUT_METHODS value and need an exact IME_ID
        // entry, so a missing setting gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val imm = context.getSystemService(InputMethodManager::class.java)
            imm?.enabledInputMethodList.orEmpty().any { it.packageName == context.packageName }
        } else {
            val enabled = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ENABLED_INPUT_METHODS
            ).orEmpty()
            enabled.split(':').any { it == IME_ID }
        }
    }

    fun isImeSelected(context: Context): Boolean {
        val selected = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        // Requires an exact string match, so a null setting gives false.
        return selected == IME_ID
    }

    fun openEnableScreen(context: Context) {
        AppConfig.showTempResumeOpenAd = false
        context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addCategory(Intent.CATEGORY_DEFAULT))
    }

    fun showImePicker(context: Context) {
        try {
            context.getSystemService(InputMethodManager::class.java)?.showInputMethodPicker()
        } catch (_: Exception) {
        }
    }
}

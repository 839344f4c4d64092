/*
 * Watches the secure settings for enabled input methods and the default input method, and reports
 * both flags to the onUpdate callback. ImeManager reads the flags. start registers the observer
 * and reports at once, so the caller gets an initial state. stop removes the observer. Each change
 * re-reads both flags and ignores which URI changed.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.ImeManager

class ImeSettingsObserver(
    private val context: Context,
    private val onUpdate: (enabled: Boolean, selected: Boolean) -> Unit
) : ContentObserver(Handler(Looper.getMainLooper())) {

    private val cr: ContentResolver = context.contentResolver
    private val enabledUri: Uri = Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS)
    private val defaultUri: Uri = Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD)

    fun start() {
        cr.registerContentObserver(enabledUri, false, this)
        cr.registerContentObserver(defaultUri, false, this)
        push()
    }

    fun stop() {
        cr.unregisterContentObserver(this)
    }

    private fun push() {
        onUpdate(
            ImeManager.isImeEnabled(context),
            ImeManager.isImeSelected(context)
        )
    }

    /**
     * The ContentObserver was built with a main-looper handler, so change callbacks, and therefore
     * onUpdate, run on the main thread.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        push()
    }
}

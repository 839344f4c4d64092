/*
 * Reads a system setting and exposes it to Compose as state that follows changes. A content
 * observer on the setting's URI reads it again on each change. With foregroundOnly, changes that
 * arrive outside the resumed state are ignored, and a lifecycle observer reads the value again on
 * resume.
 */
package org.multilingualkeyboard.lib.android

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Reading the system settings tables. */
object AndroidSettings {
    /**
     * A table supplies both a reader for a key and the URI whose changes are watched for that same
     * key.
     */
    abstract class SettingsTable {
        abstract fun getString(context: Context, key: String): String?
        abstract fun getUriFor(key: String): Uri
    }

    object Secure : SettingsTable() {
        override fun getString(context: Context, key: String): String? =
            Settings.Secure.getString(context.contentResolver, key)

        override fun getUriFor(key: String): Uri = Settings.Secure.getUriFor(key)
    }
}

/**
 * The setting [key] passed through [transform], kept up to date while it changes; with
 * [foregroundOnly] the setting is read again only while the screen is at least resumed.
 */
@Composable
fun <R> AndroidSettings.SettingsTable.observeAsState(
    key: String,
    foregroundOnly: Boolean = false,
    transform: (String?) -> R,
): MutableState<R> {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The first value is read during composition, so the state starts out filled; a different key
    // starts a new state.
    val state = remember(key) { mutableStateOf(transform(getString(context, key))) }
    DisposableEffect(key, lifecycleOwner) {
        val refresh = { state.value = transform(getString(context, key)) }
        // Callbacks are posted to the main looper, which keeps the state writes on the main
        // thread.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // Changes made while paused are dropped; the ON_RESUME observer below reads the
                // value when the screen returns, so the state is current again on resume.
                if (!foregroundOnly || lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    refresh()
                }
            }
        }
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (foregroundOnly && event == Lifecycle.Event.ON_RESUME) refresh()
        }
        // Only this exact URI is watched, not the URIs below it.
        context.contentResolver.registerContentObserver(getUriFor(key), false, observer)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            context.contentResolver.unregisterContentObserver(observer)
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return state
}

package com.renrolin.keyboard.data.utils

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import dev.garroren.jetpref.datastore.ui.LocalDefaultDialogPrefStrings

/** Shows only the selection dialog of a list preference, without the preference row. */
@Composable
fun <T : Any> ListPreferenceDialogOnly(
    pref: AbstractPreferenceData<T>,
    enabledPref: AbstractPreferenceData<Boolean>? = null,
    title: String,
    entries: List<ListPreferenceEntry<T>>,
    lockedEntries: List<T>? = null,
    strings: DialogPrefStrings = LocalDefaultDialogPrefStrings.current,
    onDismiss: () -> Unit,
) {
    val isDark = isAppInDarkMode(LocalContext.current)
    // The choice is read from the preference once and kept in local state. Nothing is written
    // until confirm, so dismissing discards the change. Later preference changes are not picked up
    // while the dialog stays composed.
    val selected = remember { mutableStateOf<Any?>(pref.get()) }
    // The dialog has no switch of its own: confirming a choice turns the linked switch
    // preference on. With no enabledPref this value is never written.
    val enabled = remember { mutableStateOf<Any?>(true) }
    val primary = MaterialTheme.colorScheme.primary
    val secondary = MaterialTheme.colorScheme.secondary
    val gradient = Brush.horizontalGradient(listOf(secondary, primary)) as LinearGradient
    val backgroundColor = if (isDark) Color(0xFF17171C) else Color.White
    val cardColor = if (isDark) Color.White.copy(alpha = 0.055f) else Color(0xFFF7F7FA)
    val textColor = if (isDark) Color.White else Color(0xFF17171B)
    val secondaryTextColor = if (isDark) Color.White.copy(alpha = 0.6f) else Color(0xFF71717A)
    val borderColor = if (isDark) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.07f)

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        // Locked entries are listed but cannot be clicked. If the stored value is locked, it
        // still shows as selected, and confirm writes it back unchanged.
        PreferenceComponentsLambda1(
            backgroundColor, title, textColor, isDark, onDismiss, entries, lockedEntries ?: emptyList(),
            primary, cardColor, borderColor, selected, secondaryTextColor, gradient, strings, pref,
            enabledPref, enabled,
        )()
    }
}

/** Check if the current theme is dark or not */
@Composable
fun isAppInDarkMode(context: Context): Boolean {
    // AppTheme uses 2 for dark and 1 for light. Any other value, including the default 0, follows
    // the system. Calling isSystemInDarkTheme is why this function must be composable. Changing
    // the stored value does not by itself trigger recomposition.
    val themeMode =
        context
            .getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
            .getInt("AppTheme", 0)
    val isDarkMode =
        when (themeMode) {
            2 -> true
            1 -> false
            else -> isSystemInDarkTheme()
        }
    return isDarkMode
}

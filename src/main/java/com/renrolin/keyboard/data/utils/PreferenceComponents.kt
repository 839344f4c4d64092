package com.renrolin.keyboard.data.utils

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/** One adjustable height value shown as a card with a slider. */
@Composable
fun HeightAdjustmentItem(
    label: String,
    currentValue: Int,
    initialValue: Int,
    finalValue: Int,
    customIcon: (@Composable (Int) -> String)? = null,
    onValueChange: (Int) -> Unit,
    textColor: Color,
    buttonColor: Color,
    iconColor: Color,
    buttonIconColor: Color,
) {
    // The app's own theme setting, not only the system one, decides dark mode here. It only
    // changes the value badge's colours.
    val isDark = isAppInDarkMode(LocalContext.current)
    // Without a formatter the values are shown as plain numbers.
    val formatter: @Composable (Int) -> String = customIcon ?: { it.toString() }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = textColor,
        border = BorderStroke(1.dp, buttonColor),
    ) {
        PreferenceComponentsLambda23(
            currentValue, initialValue, finalValue, onValueChange, label, iconColor, isDark, formatter, buttonIconColor,
        )()
    }
}

/** Dialog for adjusting the keyboard height in portrait and landscape orientation. */
@Composable
fun KeyboardHeightDialog(
    title: String,
    portraitLabel: String?,
    landscapeLabel: String?,
    portraitValue: Int,
    landscapeValue: Int,
    onPortraitValueChange: (Int) -> Unit,
    onLandscapeValueChange: (Int) -> Unit,
    onReset: (() -> Unit)?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onPortraitPreview: (Int) -> Unit = {},
    onLandscapePreview: (Int) -> Unit = {},
    valueLabel: @Composable (Int) -> String = { it.toString() },
    strings: DialogPrefStrings = LocalDefaultDialogPrefStrings.current,
    minValue: Int,
    maxValue: Int,
    landscapeMinValue: Int = minValue,
    landscapeMaxValue: Int = maxValue,
    step: Int,
) {
    val isDark = isAppInDarkMode(LocalContext.current)
    val primary = MaterialTheme.colorScheme.primary
    val secondary = MaterialTheme.colorScheme.secondary
    val gradient = Brush.horizontalGradient(listOf(secondary, primary)) as LinearGradient
    // These palette values are repeated in ListPreferenceDialogOnly. Change both so the two
    // dialogs look alike.
    val backgroundColor = if (isDark) Color(0xFF17171C) else Color.White
    val cardColor = if (isDark) Color.White.copy(alpha = 0.055f) else Color(0xFFF7F7FA)
    val textColor = if (isDark) Color.White else Color(0xFF17171B)
    val secondaryTextColor = if (isDark) Color.White.copy(alpha = 0.6f) else Color(0xFF71717A)
    val borderColor = if (isDark) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.07f)

    // A tap outside the dialog does not close it. The back button does, and routes through
    // onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        // Each drag tick updates the stored value first and then the preview, in that order. The
        // landscape bounds fall back to the portrait bounds unless given separately. The close
        // button and Cancel dismiss; Ok confirms. The confirm only calls onConfirm: the dialog
        // stays open until the caller stops showing it.
        PreferenceSurfaceContent(
            backgroundColor, title, textColor, isDark, onDismiss,
            portraitLabel, portraitValue, minValue, maxValue, valueLabel, onPortraitValueChange, onPortraitPreview,
            cardColor, borderColor, secondaryTextColor,
            landscapeLabel, landscapeValue, landscapeMinValue, landscapeMaxValue, onLandscapeValueChange, onLandscapePreview,
            onDismiss, primary, gradient, onConfirm, strings,
        )()
    }
}

/** Titled section of a preference dialog with an optional trailing element next to the title. */
@Composable
fun PreferenceDialogComponents(
    title: String,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.padding(bottom = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
            trailing()
        }
        content()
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

package dev.garroren.jetpref.datastore.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** Button labels of the preference dialogs. */
class DialogPrefStrings(
    val confirmLabel: String,
    val dismissLabel: String,
    val neutralLabel: String,
    val cancelButtonLabel: String = dismissLabel,
)

/** The labels a preference dialog uses when its caller passes none. */
val LocalDefaultDialogPrefStrings = staticCompositionLocalOf {
    DialogPrefStrings(confirmLabel = "OK", dismissLabel = "Cancel", neutralLabel = "Default")
}

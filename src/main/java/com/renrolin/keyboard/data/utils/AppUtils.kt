@file:JvmName("AppUtils")

package com.renrolin.keyboard.data.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.LocaleListCompat
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import dev.garroren.jetpref.datastore.ui.LocalDefaultDialogPrefStrings
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import org.multilingualkeyboard.lib.android.AndroidSettings
import org.multilingualkeyboard.lib.android.observeAsState

/** One adjustable height value shown as a card with a slider. */
@Composable
fun HeightAdjustmentItem(
    title: String,
    value: Int,
    minValue: Int,
    maxValue: Int,
    valueLabel: (value: Int, min: Int, max: Int) -> String,
    onValueChange: (Int) -> Unit,
    containerColor: Color,
    borderColor: Color,
    textColor: Color,
    secondaryTextColor: Color,
) {
    // The app's own theme setting, not only the system one, decides dark mode here. It only
    // changes the slider's inactive track tint.
    val isDark = isAppInDarkMode(LocalContext.current)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = containerColor,
        border = BorderStroke(1.dp, borderColor),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = valueLabel(value, minValue, maxValue),
                    color = secondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Slider(
                value = value.toFloat(),
                onValueChange = { onValueChange(it.roundToInt()) },
                valueRange = minValue.toFloat()..maxValue.toFloat(),
                colors = SliderDefaults.colors(
                    inactiveTrackColor = if (isDark) Color.White.copy(alpha = 0.2f) else Color.Black.copy(alpha = 0.1f),
                ),
            )
        }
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
    valueLabel: (value: Int, min: Int, max: Int) -> String = { value, _, _ -> value.toString() },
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
    val gradient = Brush.horizontalGradient(listOf(secondary, primary))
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
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = backgroundColor,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = title,
                    color = textColor,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Each drag tick updates the stored value first and then the preview, in that
                // order. Both run on every change, not only on release.
                HeightAdjustmentItem(
                    title = portraitLabel ?: "",
                    value = portraitValue,
                    minValue = minValue,
                    maxValue = maxValue,
                    valueLabel = valueLabel,
                    onValueChange = {
                        onPortraitValueChange(it)
                        onPortraitPreview(it)
                    },
                    containerColor = cardColor,
                    borderColor = borderColor,
                    textColor = textColor,
                    secondaryTextColor = secondaryTextColor,
                )
                // The landscape bounds fall back to the portrait bounds unless given separately.
                HeightAdjustmentItem(
                    title = landscapeLabel ?: "",
                    value = landscapeValue,
                    minValue = landscapeMinValue,
                    maxValue = landscapeMaxValue,
                    valueLabel = valueLabel,
                    onValueChange = {
                        onLandscapeValueChange(it)
                        onLandscapePreview(it)
                    },
                    containerColor = cardColor,
                    borderColor = borderColor,
                    textColor = textColor,
                    secondaryTextColor = secondaryTextColor,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The reset button is shown only when a reset action is supplied.
                    if (onReset != null) {
                        TextButton(onClick = onReset) {
                            Text(text = strings.neutralLabel, color = primary)
                        }
                    }
                    TextButton(onClick = onDismiss) {
                        Text(text = strings.dismissLabel, color = secondaryTextColor)
                    }
                    // Confirm only calls onConfirm. The dialog stays open until the caller stops
                    // showing it.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(gradient)
                            .clickable(onClick = onConfirm)
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                    ) {
                        Text(text = strings.confirmLabel, color = Color.White)
                    }
                }
            }
        }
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

/** Registers an image picker and returns a function that launches it. */
@Composable
fun imagePickerUtils(onImagePicked: (Uri?) -> Unit): () -> Unit {
    // The launcher must be registered during composition. The callback receives null when the user
    // cancels the picker.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }
    // Any image MIME type is accepted.
    return { launcher.launch("image/*") }
}

/** Helper function to check if touch keyboard is enabled from the system settings. */
fun isKeyboardEnabled(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 34) {
        val manager =
            runCatching {
                context.systemService<InputMethodManager>()
            }.getOrNull()
        // This path checks the package only. Any enabled input method from this package counts,
        // while the older path also requires the service class. If the manager lookup fails, the
        // result is false.
        manager?.enabledInputMethodList?.any { it.packageName == context.packageName } == true
    } else {
        // A missing setting counts as not enabled.
        AndroidSettings.Secure
            .getString(
                context,
                Settings.Secure.ENABLED_INPUT_METHODS,
            )?.let { enabledInputMethods ->
                parseKeyboardEnabled(
                    context = context,
                    enabledInputMethods = enabledInputMethods,
                )
            } ?: false
    }

/** Helper function to check if touch keyboard is selected from the system settings. */
fun isKeyboardSelected(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 34) {
        val manager =
            runCatching {
                context.systemService<InputMethodManager>()
            }.getOrNull()
        val currentIme = manager?.currentInputMethodInfo?.packageName
        // When no current input method is known, null is compared with the package name, which
        // gives false.
        currentIme == context.packageName
    } else {
        val current =
            AndroidSettings.Secure
                .getString(
                    context,
                    Settings.Secure.DEFAULT_INPUT_METHOD,
                )
        // A malformed setting value yields null, and the check below is then false.
        val component = current?.let { ComponentName.unflattenFromString(it) }
        // A leading dot in the stored class name is expanded with the package. For example,
        // "com.renrolin.keyboard/.KeyboardMainService" matches.
        component?.packageName == context.packageName &&
            component?.className == "com.renrolin.keyboard.KeyboardMainService"
    }

/**
 * Observes whether Touch Keyboard is enabled in system settings.
 *
 * - On API 34+ the enabled state is re-checked through InputMethodManager while composed.
 * - On older versions it observes the Secure setting "enabled_input_methods".
 */
@Composable
fun observeKeyboardEnabled(): MutableState<Boolean> {
    // The settings observer uses the application context. The polling branch uses the
    // composition's context.
    val applicationContext = LocalContext.current.applicationContext

    return if (Build.VERSION.SDK_INT >= 34) {
        val context = LocalContext.current
        val state = remember { mutableStateOf(isKeyboardEnabled(context)) }
        // This effect is cancelled when the caller leaves composition, which ends the loop at the
        // next delay. A change can show up to one second late.
        LaunchedEffect(Unit) {
            // InputMethodManager offers no change callback, so the value is polled.
            while (true) {
                delay(1000L)
                state.value = isKeyboardEnabled(context)
            }
        }
        state
    } else {
        // On each change of the setting, the full check runs again rather than reading the new
        // value directly.
        AndroidSettings.Secure.observeAsState(
            key = Settings.Secure.ENABLED_INPUT_METHODS,
            foregroundOnly = false,
        ) {
            isKeyboardEnabled(applicationContext)
        }
    }
}

/**
 * Observes whether Touch Keyboard is the selected input method.
 *
 * - On API 34+ we can read the current IME info from InputMethodManager.
 * - Otherwise observe Secure DEFAULT_INPUT_METHOD and compare package/class.
 */
@Composable
fun observeKeyboardSelected(): MutableState<Boolean> {
    // The settings observer uses the application context. The polling branch uses the
    // composition's context.
    val applicationContext = LocalContext.current.applicationContext

    return if (Build.VERSION.SDK_INT >= 34) {
        val context = LocalContext.current
        val state = remember { mutableStateOf(isKeyboardSelected(context)) }
        // This effect is cancelled when the caller leaves composition, which ends the loop at the
        // next delay. A change can show up to one second late.
        LaunchedEffect(Unit) {
            // InputMethodManager offers no change callback, so the value is polled.
            while (true) {
                delay(1000L)
                state.value = isKeyboardSelected(context)
            }
        }
        state
    } else {
        AndroidSettings.Secure.observeAsState(
            key = Settings.Secure.DEFAULT_INPUT_METHOD,
            foregroundOnly = false,
        ) {
            isKeyboardSelected(applicationContext)
        }
    }
}

/** Opens the store page of the given package, falling back to the web page if no store app handles it. */
fun openAppRating(
    context: Context,
    packageName: String,
) {
    val marketIntent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    val webIntent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    // If no app handles the market link, the web link is opened instead. A failure of the web
    // intent is not caught here.
    runCatching {
        context.startActivity(marketIntent)
    }.onFailure {
        context.startActivity(webIntent)
    }
}

/**
 * Interprets the Secure.ENABLED_INPUT_METHODS string robustly.
 */
fun parseKeyboardEnabled(
    context: Context,
    enabledInputMethods: String,
): Boolean {
    // The entries are separated by ':'. For example,
    // "com.a/.Ime:com.renrolin.keyboard/.KeyboardMainService" yields two components. An empty string
    // yields one null component, so the result is false.
    val components =
        enabledInputMethods
            .split(':')
            .map { ComponentName.unflattenFromString(it) }

    return components.any {
        it?.packageName == context.packageName &&
            it?.className == "com.renrolin.keyboard.KeyboardMainService"
    }
}

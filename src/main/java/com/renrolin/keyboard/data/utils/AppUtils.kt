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

/** Shows [text] in a short toast. */
fun showShortToast(context: Context, text: String) {
    android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
}

/** Shows [text] in a long toast. */
fun showLongToast(context: Context, text: String) {
    android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_LONG).show()
}

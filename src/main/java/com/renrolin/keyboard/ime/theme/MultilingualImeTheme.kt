/*
 * Reads three colours from the input method's view model as state, builds per-element property
 * sets from them, and publishes those sets together with the system night-mode flag through two
 * static composition locals. Code inside `content` reads LocalStyle.current.get(element) and
 * LocalConfig.current. Outside multilingualImeTheme the locals fall back to day mode and an empty
 * style, where every lookup returns an empty property set. The style is rebuilt only when one of
 * the colours changes.
 */
package com.renrolin.keyboard.ime.theme

import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.value.SnyggDpSizeValue
import org.multilingualkeyboard.lib.snygg.value.SnyggShapeValue
import org.multilingualkeyboard.lib.snygg.value.SnyggSolidColorValue
import org.multilingualkeyboard.lib.snygg.value.SnyggSpSizeValue

/** Facts of the theme that are not styles. */
data class ThemeConfig(val isNightTheme: Boolean)

/** The styles of the keyboard's elements ("keyboard", "key", "smartbar", …); unknown ones are empty. */
class MultilingualImeStyle(private val elements: Map<String, SnyggPropertySet>) {
    /**
     * The lookup uses only the element name and ignores `code` and `isPressed`. For example,
     * get("key", 32, true) returns the same set as get("key"). A name missing from the map yields
     * a new empty SnyggPropertySet on each call.
     */
    fun get(element: String, code: Int = 0, isPressed: Boolean = false): SnyggPropertySet = elements[element] ?: SnyggPropertySet()
}

/**
 * As a static local, providing a new value recomposes the whole provided subtree rather than only
 * the readers. The default describes day mode.
 */
val LocalConfig = staticCompositionLocalOf { ThemeConfig(isNightTheme = false) }

/**
 * With an empty map as the default, get() returns an empty property set for every element when no
 * theme is provided.
 */
val LocalStyle = staticCompositionLocalOf { MultilingualImeStyle(emptyMap()) }

/**
 * The keyboard's theme: the styles built from the colours of the applied theme held by the input
 * method's view model, and whether the system is in night mode.
 */
@Composable
fun multilingualImeTheme(content: @Composable () -> Unit) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so other callers
    // under the same owner share these colour flows.
    val model: multilingualImeViewModel = viewModel()
    val keyboardBackground by model.keyboardBackgroundColor.collectAsState()
    val keyBackground by model.keyBackgroundColor.collectAsState()
    val keyText by model.keyTextColor.collectAsState()
    // The night bits of uiMode are masked out and compared with UI_MODE_NIGHT_YES. Reading
    // LocalConfiguration makes a configuration change recompose here.
    val night = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    // Keyed on the three colours, so a change in night mode alone keeps the same style object. Any
    // new colour produces a new object, which the static LocalStyle pushes to all of `content`.
    val style = remember(keyboardBackground, keyBackground, keyText) {
        MultilingualImeStyle(
            mapOf(
                "keyboard" to SnyggPropertySet(background = SnyggSolidColorValue(keyboardBackground)),
                "key" to SnyggPropertySet(
                    background = SnyggSolidColorValue(keyBackground),
                    foreground = SnyggSolidColorValue(keyText),
                    shape = SnyggShapeValue(RoundedCornerShape(6.dp)),
                    shadowElevation = SnyggDpSizeValue(1.dp),
                    fontSize = SnyggSpSizeValue(20.sp),
                ),
                "smartbar" to SnyggPropertySet(foreground = SnyggSolidColorValue(keyText)),
            ),
        )
    }
    // Both locals are provided in one call, so `content` sees a config and a style from the same
    // composition.
    CompositionLocalProvider(
        LocalConfig provides ThemeConfig(night),
        LocalStyle provides style,
        content = content,
    )
}

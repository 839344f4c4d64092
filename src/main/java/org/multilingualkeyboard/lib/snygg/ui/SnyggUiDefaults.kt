/*
 * Puts fallback colours in composition scope: content inside ProvideSnyggUiDefaults reads the
 * given SnyggUiDefaults through LocalSnyggUiDefaults, and content outside any provider gets black
 * content on a transparent surface.
 */
package org.multilingualkeyboard.lib.snygg.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours used where a style gives none. */
data class SnyggUiDefaults(
    val fallbackContentColor: Color = Color.Black,
    val fallbackSurfaceColor: Color = Color.Transparent,
)

val LocalSnyggUiDefaults = staticCompositionLocalOf { SnyggUiDefaults() }

@Composable
fun ProvideSnyggUiDefaults(defaults: SnyggUiDefaults, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSnyggUiDefaults provides defaults, content = content)
}

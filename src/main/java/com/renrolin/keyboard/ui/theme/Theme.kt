/*
 * Builds the app's Material 3 theme from a stored theme choice and keeps it in step with changes
 * to that choice while on screen. KeyboardAppTheme reads the "AppTheme" int from SharedPrefs and
 * listens for later writes to that key. It then picks DarkColors or LightColors, restyles the
 * activity's system bars to match, and wraps the content in a full-screen Box with overlays under
 * the status and navigation bars. backgroundGradientTheme reads whatever scheme MaterialTheme
 * currently provides, so it follows the chosen theme only when read inside KeyboardAppTheme's
 * content.
 */
package com.renrolin.keyboard.ui.theme

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import com.renrolin.keyboard.data.prefs.SharedPrefs

val LightColors: ColorScheme = lightColorScheme(
    primary = PremiumBlue,
    onPrimary = Color.White,
    secondary = SecondaryLight,
    background = LightBackground,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = Color.Black,
    surfaceVariant = gray
)

val DarkColors: ColorScheme = darkColorScheme(
    primary = PremiumBlue,
    onPrimary = Color.White,
    secondary = SecondaryDark,
    background = DarkBackground,
    onBackground = Color.White,
    surface = DarkSurface,
    onSurface = Color.White,
    surfaceVariant = Color.Black
)

@Composable
fun KeyboardAppTheme(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val prefs = remember { SharedPrefs(context) }
    // Seeded once from storage, with 0 when the key is absent. remember keeps the value across
    // recompositions, and the listener below overwrites it, which triggers a recomposition with
    // the new theme.
    var theme by remember { mutableIntStateOf(prefs.sharedPreferences.getInt("AppTheme", 0)) }

    // Keyed on the remembered prefs, so the listener is registered once when this enters
    // composition and unregistered on dispose, leaving no listener behind after the screen goes.
    DisposableEffect(prefs) {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "AppTheme") {
                // Writes to any other key are ignored, so unrelated preference changes do not
                // touch the theme.
                theme = prefs.sharedPreferences.getInt("AppTheme", 0)
            }
        }
        prefs.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    // 1 forces light and 2 forces dark; 0 or any other value follows the system setting, which
    // isSystemInDarkTheme re-reads when the device mode changes.
    val isDarkTheme = when (theme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val colorScheme = if (isDarkTheme) DarkColors else LightColors
    
    // Runs on first composition and again each time isDarkTheme flips, so the bar icons switch
    // together with the colour scheme.
    LaunchedEffect(isDarkTheme) {
        // If the context is not a ComponentActivity, the system bars are left as they are, while
        // the colours still change.
        val activity = context as? ComponentActivity
        if (activity != null) {
            val style = if (isDarkTheme) {
                SystemBarStyle.dark(Color.Transparent.toArgb())
            } else {
                SystemBarStyle.light(Color.Transparent.toArgb(), Color.Black.toArgb())
            }
            // Both bars get the same transparent style, so content and the Spacers below draw
            // behind them.
            activity.enableEdgeToEdge(statusBarStyle = style, navigationBarStyle = style)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(colorScheme.background)) {
                // content is drawn first so the two Spacers below, placed later in the Box, paint
                // over it under the status and navigation bars. Moving it after them would hide
                // the overlays. Text with no colour of its own takes the scheme's onBackground.
                CompositionLocalProvider(LocalContentColor provides colorScheme.onBackground) {
                    content()
                }
                
                // Only the status-bar strip gets this gradient. Its second colour matches the top
                // colour in backgroundGradientTheme, so the strip runs on into that screen
                // gradient.
                val statusGradient = if (isDarkTheme) {
                    Brush.horizontalGradient(listOf(Color(0xFF141724), Color(0xFF171A2A)))
                } else {
                    Brush.horizontalGradient(listOf(Color(0xFFF2E9FE), Color(0xFFEDEBFE)))
                }
                
                // Status Bar Overlay (Gradient)
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                        .background(statusGradient)
                )
                
                // Navigation Bar Overlay (Background Match)
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                        .align(Alignment.BottomCenter)
                        .background(if (isDarkTheme) DarkBackground else colorScheme.background)
                )
            }
        }
    )
}

/**
 * The screens' background: a soft vertical gradient from the status-bar tint into the theme's
 * background, dark or light as the theme in force.
 */
val backgroundGradientTheme: Brush
    /**
     * A composable getter, so it can only be read during composition, where
     * MaterialTheme.colorScheme is available.
     */
    @Composable get() {
        val background = MaterialTheme.colorScheme.background
        // Luminance under 0.5 counts as dark. For example, a black background has luminance 0 and
        // gets the dark top colour, while a white one has luminance 1 and gets the light top
        // colour.
        val top = if (background.luminance() < 0.5f) Color(0xFF171A2A) else Color(0xFFEDEBFE)
        return Brush.verticalGradient(listOf(top, background))
    }

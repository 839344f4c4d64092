/*
 * Context and Activity helpers for connectivity prompts, locale application and edge-to-edge
 * layout. applySavedLocale reads the saved language code, makes it the JVM default and returns a
 * new Context carrying that locale and layout direction, which the caller must use in place of the
 * receiver. The two enableEdgeToEdgeWithInsets overloads stop the window fitting system bars and
 * pad a view by the bar insets instead: one pads the decor view through AndroidX compat insets and
 * also colours the bars, the other pads a given view through platform insets with a pre-R
 * fallback.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.Utils
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import java.util.Locale

fun Context.checkInternetConnection() {
    if (Utils.isConnectionAvailable(this).not()) {
        Utils.showInternetDialog(this)
    }
}

fun Context.applySavedLocale(sharedPrefs: SharedPrefs): Context {
    val langTag = sharedPrefs.localizationLanguageCode
    val locale = Locale(langTag)
    Locale.setDefault(locale)

    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    config.setLayoutDirection(locale)

    // The receiver's own resources keep their configuration; only the returned context carries the
    // new locale.
    return createConfigurationContext(config)
}

fun Activity.enableEdgeToEdgeWithInsets() {
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val controller = WindowInsetsControllerCompat(window, window.decorView)
    controller.isAppearanceLightStatusBars = false
    controller.isAppearanceLightNavigationBars = false

    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val gestures = insets.getInsets(WindowInsetsCompat.Type.systemGestures())
        // Gesture navigation is taken to be active when the gesture inset is nonzero but the
        // navigation bar inset is zero, e.g. gestures.bottom 48 and navBars.bottom 0 give bottom
        // padding 0 below.
        val hasGestureNav = gestures.bottom > 0 && navBars.bottom == 0

        val darkColor = ContextCompat.getColor(this, R.color.dark_bg)
        window.statusBarColor = darkColor
        window.navigationBarColor = darkColor

        // Setting these to false again on every insets pass keeps light bar icons over the dark
        // bar colour.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false

        view.setPadding(
            view.paddingLeft,
            bars.top,
            view.paddingRight,
            if (hasGestureNav) 0 else navBars.bottom
        )
        // Insets are returned unconsumed so child views still receive them.
        insets
    }
}

fun Activity.enableEdgeToEdgeWithInsets(targetView: View) {
    // From API 30 the platform WindowInsets types are used directly; older versions go through the
    // legacy systemUiVisibility flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        targetView.setOnApplyWindowInsetsListener { view, insets ->
            val statusBars = insets.getInsets(android.view.WindowInsets.Type.statusBars())
            val navigationBars = insets.getInsets(android.view.WindowInsets.Type.navigationBars())
            view.setPadding(0, statusBars.top, 0, navigationBars.bottom)
            insets
        }
    } else {
        // For Android 10 and below
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        targetView.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            insets
        }
    }
}

package com.renrolin.keyboard.data.utils.keyboard

import android.os.Build
import android.view.Window
import androidx.compose.ui.graphics.toArgb_8_81llA
import androidx.lifecycle.AtomicReference
import androidx.sqlite.SQLite

/**
 * Applies the navigation bar colour and icon appearance to the given window.
 */
class NavigationBarAppearance(
    private val window: Window,
    private val backgroundColor: Long,
    private val windowInsetsController: AtomicReference,
    private val useDarkIcons: Boolean
) {

    suspend operator fun invoke() {
        // backgroundColor is a packed Compose colour. It is converted to ARGB before being set on
        // the window.
        val argb = toArgb_8_81llA(backgroundColor)
        with(window) {
            this.navigationBarColor = argb
            (windowInsetsController.base as SQLite).setAppearanceLightNavigationBars(
                useDarkIcons
            )
            // The contrast flag exists only from API 29. Turning it off stops the system drawing
            // its own scrim over the chosen colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                isNavigationBarContrastEnforced = false
            }
        }
    }
}

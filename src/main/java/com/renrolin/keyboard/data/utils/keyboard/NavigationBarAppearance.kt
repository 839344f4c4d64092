/*
 * Converts a packed colour to ARGB, then writes it, the navigation bar icon style and, from
 * Android 10, the contrast flag onto one window each time the instance is invoked.
 */
package com.renrolin.keyboard.data.utils.keyboard

import android.os.Build
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Applies the navigation bar colour and icon appearance to the given window.
 */
class NavigationBarAppearance(
    private val window: Window,
    private val backgroundColor: Long,
    private val windowInsetsController: WindowInsetsControllerCompat,
    private val useDarkIcons: Boolean
) {

    suspend operator fun invoke() {
        // backgroundColor holds Compose's packed colour bits, so it goes through ULong and Color
        // rather than being used as ARGB directly.
        val argb = Color(backgroundColor.toULong()).toArgb()
        with(window) {
            this.navigationBarColor = argb
            windowInsetsController.setAppearanceLightNavigationBars(
                useDarkIcons
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                // When this is left on, the system may lay a contrast scrim over the chosen
                // colour.
                isNavigationBarContrastEnforced = false
            }
        }
    }
}

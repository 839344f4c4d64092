package com.renrolin.keyboard

import android.os.Build
import android.view.WindowInsetsController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * The system bars of the input method's window: the navigation bar takes the keyboard's
 * background colour, with dark buttons on a light keyboard and light ones on a dark keyboard.
 */
@Composable
fun SystemUiIme() {
    val service = LocalContext.current as? KeyboardMainService ?: return
    val model: multilingualImeViewModel = viewModel()
    val background by model.keyboardBackgroundColor.collectAsState()
    SideEffect {
        val window = service.window?.window ?: return@SideEffect
        @Suppress("DEPRECATION")
        window.navigationBarColor = background.toArgb()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController ?: return@SideEffect
            val light = background.luminance() > 0.5f
            KeyboardMainServiceApiCompat.setNavigationBarsAppearance(
                controller,
                if (light) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
            )
        }
    }
}

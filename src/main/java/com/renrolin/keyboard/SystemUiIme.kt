package com.renrolin.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renrolin.keyboard.data.utils.keyboard.NavigationBarAppearance
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * The system bars of the input method's window: the navigation bar takes the keyboard's
 * background colour, with dark buttons on a light keyboard and light ones on a dark keyboard
 * (NavigationBarAppearance).
 */
@Composable
fun SystemUiIme() {
    val service = LocalContext.current as? KeyboardMainService ?: return
    val model: multilingualImeViewModel = viewModel()
    val background by model.keyboardBackgroundColor.collectAsState()
    val window = service.window?.window ?: return
    val useDarkIcons = background.luminance() > 0.5f
    LaunchedEffect(background, useDarkIcons) {
        NavigationBarAppearance(window, background.value.toLong(), WindowInsetsControllerCompat(window, window.decorView), useDarkIcons)()
    }
}

/*
 * Shows a single text field under a toolbar, so the keyboard comes up and can be typed on with the
 * applied theme. Both system back and the toolbar's back arrow call onBack.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme

/**
 * Route `theme_test_preview`, opened once a theme is applied: a field to type into, so the keyboard
 * shows with the applied theme.
 */
@Composable
fun ThemeTestPreviewScreen(onBack: () -> Unit) {
    // System back is intercepted so it goes through onBack, the same path as the toolbar.
    BackHandler { onBack() }
    // Plain remember keeps the typed text only while the screen stays composed. Leaving it, or a
    // configuration change, clears the field.
    val text = remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        CustomToolbar(stringResource(R.string.theme_preview), false, onBack)
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text(stringResource(R.string.type_here_to_test)) }
        )
    }
}

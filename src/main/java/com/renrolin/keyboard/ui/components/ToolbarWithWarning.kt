package com.renrolin.keyboard.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A screen's top bar: [CustomToolbar]'s back (or close) button and title, with the screen's
 * [actions] at the end.
 */
@Composable
fun ToolbarWithWarning(
    title: String,
    showClose: Boolean = false,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1f)) { CustomToolbar(title, showClose, onBack) }
        actions()
    }
}

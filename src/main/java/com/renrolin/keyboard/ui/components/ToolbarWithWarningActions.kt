package com.renrolin.keyboard.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * [ToolbarWithWarning] called with `onBack`, as the fonts and some settings screens call it: the
 * same bar, with the screen's [actions] (e.g. the fonts screen's layout switch) at its end.
 */
@Composable
fun ToolbarWithWarning(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Box(modifier = Modifier.weight(1f)) { ToolbarWithWarning(title, false, onBack) }
        actions()
    }
}

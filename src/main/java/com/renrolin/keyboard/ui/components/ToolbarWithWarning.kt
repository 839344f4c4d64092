/*
 * Draws the settings toolbar and, under it, a warning strip that shows only while the keyboard is
 * not enabled or not selected. Both flags are read as Compose state, so the strip appears or
 * disappears on recomposition whenever either observed value changes. Tapping the strip sends the
 * user to the system input method settings.
 */
package com.renrolin.keyboard.ui.components

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.observeKeyboardEnabled
import com.renrolin.keyboard.data.utils.observeKeyboardSelected
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * A settings screen's top bar; below it, while the keyboard is not enabled or not selected, a
 * warning that opens the system's input method settings.
 */
@Composable
fun ToolbarWithWarning(title: String, showClose: Boolean = false, onBackClick: () -> Unit) {
    val context = LocalContext.current
    // Both values are delegated state reads, so this composable recomposes whenever either
    // observed flag changes.
    val isEnabled by observeKeyboardEnabled()
    val isSelected by observeKeyboardSelected()
    Column(modifier = Modifier.fillMaxWidth()) {
        CustomToolbar(title, showClose, onBackClick)
        // Only both flags being true hides the strip. Example: enabled = true and selected = false
        // gives !true || !false = true, so the strip is shown.
        if (!isEnabled || !isSelected) {
            Text(
                text = stringResource(R.string.keyboard_not_set_up),
                color = Color.White,
                fontSize = 11.ssp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFE53935))
                    .clickable {
                        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from any Context,
                        // not only from an Activity.
                        context.startActivity(
                            Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    .padding(horizontal = 12.sdp, vertical = 6.sdp),
            )
        }
    }
}

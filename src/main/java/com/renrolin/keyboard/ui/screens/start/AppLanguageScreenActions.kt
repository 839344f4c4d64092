/*
 * Supplies a no-argument composable slot that shows one of four fixed widgets, chosen by classId.
 * Each widget triggers the same function callback. 0 shows the language next button, 1 shows a
 * toolbar titled font preview, 2 shows a clickable text, and any other id shows a toolbar titled
 * theme preview.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.components.CustomToolbar
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

internal class AppLanguageScreenActions(
    private val classId: Int,
    private val function: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (this.classId) {
            0 -> LanguageNextButton(function)
            1 -> CustomToolbar(stringResource(R.string.font_preview), false, { this.function() })
            // Because clickable comes before padding, the padded area also accepts taps.
            2 -> Text(
                stringResource(R.string.action_no),
                Modifier.clickable(
                    onClick = { function() },
                ).padding(
                    horizontal = 16.sdp,
                    vertical = 8.sdp,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Medium,
            )
            else -> CustomToolbar(stringResource(R.string.theme_preview), false, { this.function() })
        }
    }
}

/*
 * Draws one key face of a keyboard theme preview as a Box with a brush or translucent color fill
 * and centered content, either a tinted icon or the label text. Unlike the sibling function
 * objects, this one is itself a @Composable () -> Unit, so it builds the Box directly inside
 * invoke instead of forwarding to another composable. Here kind changes only the sizes.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.king.typing.fonts.photo.grammar.keyboard.R
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

class KeyboardPreviewThemesLambda3(
    private val brush: Brush?,
    private val backgroundColor: Color,
    private val alpha: Float,
    private val label: String,
    private val labelColor: Color,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // alpha is given as a percentage
        val modifier = if (brush != null) {
            // A non-null brush takes priority, and backgroundColor and alpha are then ignored.
            Modifier.background(brush)
        } else {
            // An alpha of 40 becomes 0.4 after the division, so the key color is drawn at 40
            // percent opacity.
            Modifier.background(backgroundColor.copy(alpha = alpha / 100f), RectangleShape)
        }

        // kind 0 is the built-in preview, other kinds use the smaller custom sizes
        val iconSize = if (kind == 0) 18 else 14
        // The sdp and ssp extensions scale these numbers: kind 0 gives an 18 icon and 14 text, and
        // any other kind gives 14 and 12.
        val textSize = if (kind == 0) 14 else 12

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Labels are matched exactly. The two escaped symbols and "Enter" become the drawables
            // named for shift, backpress and enter, and every other string, including lowercase
            // "enter", is shown as text.
            when (label) {
                "\u2b06" -> {
                    // SrcIn keeps the drawable's shape and fills it with labelColor, so icons take
                    // the same color as text labels.
                    Image(
                        painter = painterResource(R.drawable.ic_keyboard_shift),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.sdp),
                        colorFilter = BlendModeColorFilter(labelColor, BlendMode.SrcIn)
                    )
                }
                "\u232b" -> {
                    Image(
                        painter = painterResource(R.drawable.ic_backpress),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.sdp),
                        colorFilter = BlendModeColorFilter(labelColor, BlendMode.SrcIn)
                    )
                }
                "Enter" -> {
                    Image(
                        painter = painterResource(R.drawable.ic_keyboard_enter),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.sdp),
                        colorFilter = BlendModeColorFilter(labelColor, BlendMode.SrcIn)
                    )
                }
                else -> {
                    Text(
                        text = label,
                        color = labelColor,
                        fontSize = textSize.ssp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

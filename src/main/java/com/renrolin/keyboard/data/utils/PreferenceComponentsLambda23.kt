/*
 * Draws one slider preference as a composable function object: a header row with the title and a
 * badge showing the formatted current value, a Seeker slider spanning min to max, and the
 * formatted end labels underneath. The object keeps no state of its own. The thumb position and
 * the badge text both come from index, and a drag only reports a rounded Int through
 * onValueChange. The caller must therefore feed the new value back as index for the display to
 * move. One content formatter renders the badge and both end labels.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.vivvvek.seeker.Seeker
import dev.vivvvek.seeker.SeekerDefaults
import ir.kaaveh.sdpcompose.sdp
import kotlin.math.roundToInt

/**
 * All inputs are vals fixed at construction, and each invoke reads them as they are, so showing a
 * different index or selected flag needs a new instance.
 */
class PreferenceComponentsLambda23(
    val index: Int,
    val min: Int,
    val max: Int,
    val onValueChange: (Int) -> Unit,
    val title: String,
    val titleColor: Color,
    val selected: Boolean,
    val content: @Composable (Int) -> String,
    val subtitleColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val padding = 12.sdp
        Column(modifier = Modifier.padding(padding)) {
            // Header row: title on the left, value badge on the right
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, color = titleColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                val shape = RoundedCornerShape(8.dp)
                val isSelected = selected
                // selected only switches the badge colours: a fixed colour pair when true,
                // otherwise the theme primary at 8% alpha behind primary-coloured text.
                val surfaceColor = if (isSelected) Color(0xFF1B2A57) else MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
                val formatter = content
                val value = index
                Surface(shape = shape, color = surfaceColor) {
                    // The badge shows content(index); with a formatter such as { "$it px" } and
                    // index 12 it reads "12 px".
                    Text(
                        formatter(value),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = if (isSelected) Color(0xFF8AC6F7) else MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            Spacer(Modifier.height(8.sdp))

            // Slider
            val position = index.toFloat()
            val start = min
            val end = max
            // The slider bounds are min and max converted to Float and the value is index as
            // Float, so the thumb sits at index within that range.
            val range = start.toFloat()..end.toFloat()
            val thumbRadius = SeekerDefaults.ThumbRadius
            val primary = MaterialTheme.colorScheme.primary
            val seekerColors = SeekerDefaults.seekerColors(progressColor = MaterialTheme.colorScheme.primary, thumbColor = primary)
            val valueChange = onValueChange
            // The wrapper around onValueChange is rebuilt only when that callback changes, so
            // recompositions otherwise hand the same instance to Seeker.
            val onChange = remember(valueChange) { { position: Float -> valueChange(position.roundToInt()) } }
            // Seeker reports Float positions, and the remembered wrapper rounds them before
            // calling back, so a drag to 3.6 calls onValueChange(4).
            Seeker(modifier = Modifier.fillMaxWidth(), value = position, range = range, onValueChange = onChange, colors = seekerColors)

            // Labels for both ends of the range
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // content formats both end labels.
                val minLabel = content(start)
                val labelColor = subtitleColor
                Text(minLabel, color = labelColor, fontSize = 10.sp)
                // The max label goes through the same formatter as the min label, and SpaceBetween
                // pins the two labels to opposite edges under the slider.
                Text(content(end), color = labelColor, fontSize = 10.sp)
            }
        }
    }
}

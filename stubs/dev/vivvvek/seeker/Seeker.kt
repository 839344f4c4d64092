// Stand-in for dev.vivvvek.seeker (io.github.2307vivek:seeker, not served here): `Seeker` is a plain
// Material 3 slider over `range`, coloured by `SeekerDefaults.seekerColors`.
package dev.vivvvek.seeker

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SeekerColors(val progressColor: Color, val thumbColor: Color)

object SeekerDefaults {
    val ThumbRadius: Dp = 10.dp

    fun seekerColors(progressColor: Color, thumbColor: Color): SeekerColors = SeekerColors(progressColor, thumbColor)
}

@Composable
fun Seeker(
    modifier: Modifier = Modifier,
    value: Float,
    range: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChange: (Float) -> Unit,
    colors: SeekerColors,
) {
    // Material's Slider replaces the library's own drawn track, so no segments or read-ahead show.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        valueRange = range,
        colors = SliderDefaults.colors(thumbColor = colors.thumbColor, activeTrackColor = colors.progressColor),
    )
}

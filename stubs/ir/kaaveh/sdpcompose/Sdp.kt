// Stand-in for ir.kaaveh.sdpcompose: `sdp`/`ssp` scale dp/sp by the screen's smallest width relative to 360 dp.
package ir.kaaveh.sdpcompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun smallestWidthScale(): Float {
    val smallestWidthDp = LocalConfiguration.current.smallestScreenWidthDp
    return if (smallestWidthDp > 0) smallestWidthDp / 360f else 1f
}

val Int.sdp: Dp
    @Composable get() = (this * smallestWidthScale()).dp

val Int.ssp: TextUnit
    @Composable get() = (this * smallestWidthScale()).sp

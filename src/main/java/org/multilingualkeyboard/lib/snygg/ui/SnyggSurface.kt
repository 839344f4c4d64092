/*
 * Builds a Box whose modifier chain turns a style's shape, shadow, border and background into
 * drawing, with a missing size treated as zero.
 */
package org.multilingualkeyboard.lib.snygg.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.value.SnyggDpSizeValue

/**
 * A surface drawn from a style: shadow, border and background in the style's shape, then the
 * content clipped to it when [clip] is set.
 */
@Composable
fun SnyggSurface(
    modifier: Modifier = Modifier,
    style: SnyggPropertySet,
    clip: Boolean = false,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val shape = style.shape.shape()
    // A value that is not a Dp size, including an unset one, gives no shadow.
    val elevation = (style.shadowElevation as? SnyggDpSizeValue)?.dp ?: 0.dp
    val borderWidth = (style.borderWidth as? SnyggDpSizeValue)?.dp ?: 0.dp
    var m = modifier.shadow(elevation, shape, clip = false)
    // A zero or missing width skips the border entirely.
    if (borderWidth > 0.dp) {
        m = m.border(borderWidth, style.borderColor.solidColor(context), shape)
    }
    m = m.background(style.background.solidColor(context, LocalSnyggUiDefaults.current.fallbackSurfaceColor), shape)
    // Clipping is applied last, so the shadow and border are not cut by it and only the content is
    // clipped to the shape.
    if (clip) m = m.clip(shape)
    Box(modifier = m) { content() }
}

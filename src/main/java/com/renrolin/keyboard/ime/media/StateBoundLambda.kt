/*
 * Wraps one mutable state and offers three uses of it. A composable invoke draws a close icon, a
 * tab icon, a spell-checker selector or a ring color picker, chosen by variant. A second invoke
 * works out a popup's TransformOrigin from its bounds and the anchor's, and a drag handler moves a
 * Rect. The state is untyped, so the caller must store what each path reads (a Color for icon
 * tints, a Rect for dragging) or the cast throws.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntRect
import com.king.typing.fonts.photo.grammar.keyboard.R
import io.brilenex.colorpicker.ColorPicker
import io.brilenex.colorpicker.ColorPickerType
import ir.kaaveh.sdpcompose.sdp
import kotlin.math.max
import kotlin.math.min

class StateBoundLambda(
    private val state: MutableState<Any?>,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Variants 0 and 7 draw the same close icon; 1 and any unlisted value fall through to the
        // color picker.
        when (variant) {
            0 -> Icon(Icons.Default.Close, contentDescription = null, tint = state.value as Color)
            2 -> SpellCheckerServiceSelector(state)
            3 -> Icon(
                ImageVector.vectorResource(R.drawable.ic_abc),
                contentDescription = "Emoji",
                modifier = Modifier.size(30.sdp),
                tint = state.value as Color
            )
            4 -> Icon(
                ImageVector.vectorResource(R.drawable.ic_sticker),
                contentDescription = "Emoji",
                modifier = Modifier.size(20.sdp),
                tint = state.value as Color
            )
            5 -> Icon(
                ImageVector.vectorResource(R.drawable.ic_stickers),
                contentDescription = "Sticker",
                modifier = Modifier.size(20.sdp),
                tint = state.value as Color
            )
            6 -> Icon(
                ImageVector.vectorResource(R.drawable.ic_gifs),
                contentDescription = "Gif",
                modifier = Modifier.size(20.sdp),
                tint = state.value as Color
            )
            7 -> Icon(Icons.Default.Close, contentDescription = null, tint = state.value as Color)
            else -> Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(245.sdp),
                contentAlignment = Alignment.Center
            ) {
                // Each color the picker reports is written straight into the state, so anything
                // reading that state recomposes with the new color.
                ColorPicker(
                    Modifier
                        .size(250.sdp)
                        .wrapContentSize(Alignment.Center),
                    ColorPickerType.Ring()
                ) {
                    state.value = it
                }
            }
        }
    }

    /**
     * Sets the scale origin as a fraction of the popup's size. Example: anchor 100..200 and popup
     * 150..350 (width 200) give start 150, centre (200+150)/2-150 = 25, pivotX 25/200 = 0.125.
     * Integer division truncates the midpoint before the fraction is taken.
     */
    operator fun invoke(anchorBounds: IntRect, popupBounds: IntRect) {
        // Pivot toward the centre of the part of the popup that overlaps the anchor.
        val pivotX = if (popupBounds.left >= anchorBounds.right) {
            // The popup lies wholly right of the anchor, so it grows from its left edge.
            0f
        } else if (popupBounds.right <= anchorBounds.left) {
            // The popup lies wholly left of the anchor, so it grows from its right edge.
            1f
        } else if (popupBounds.width == 0) {
            // A zero width would divide by zero, so the pivot falls back to the left edge.
            0f
        } else {
            val start = max(anchorBounds.left, popupBounds.left)
            val centre =
                (min(anchorBounds.right, popupBounds.right) + start) / 2 - popupBounds.left
            centre.toFloat() / popupBounds.width
        }
        // The same rule applies vertically: a popup below the anchor gives 0 (top), and one above
        // it gives 1 (bottom).
        val pivotY = if (popupBounds.top >= anchorBounds.bottom) {
            0f
        } else if (popupBounds.bottom <= anchorBounds.top) {
            1f
        } else if (popupBounds.height == 0) {
            0f
        } else {
            val start = max(anchorBounds.top, popupBounds.top)
            ((min(anchorBounds.bottom, popupBounds.bottom) + start) / 2 - popupBounds.top).toFloat() /
                popupBounds.height
        }
        state.value = TransformOrigin(pivotX, pivotY)
    }

    operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change stops other pointer handlers from also acting on this drag.
        change.consume()
        // Shifts the stored Rect by the drag delta; the state must already hold a Rect.
        state.value = (state.value as Rect).translate(dragAmount.x, dragAmount.y)
    }
}

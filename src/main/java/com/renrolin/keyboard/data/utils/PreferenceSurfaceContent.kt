/*
 * Wraps a preference sheet in a full-width, rounded, shadowed Material 3 surface. Every
 * constructor value except containerColor is passed straight through to PreferenceSheetContent.
 * containerColor only sets the surface color. All values are captured once at construction, so the
 * object renders the same inputs each time it is invoked. Invoking it emits the surface and then
 * the sheet body inside the surface's content slot.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.dp
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings

/**
 * Surface content lambda: draws a rounded, shadowed surface in [containerColor]
 * and hosts the dialog body inside it.
 */
class PreferenceSurfaceContent(
    private val containerColor: Color,
    private val title: String,
    private val titleColor: Color,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val hint: String?,
    private val min: Int,
    private val max: Int,
    private val step: Int,
    private val valueLabel: @Composable (Int) -> String,
    private val onValueChange: (value: Int) -> Unit,
    private val onValueFormat: (value: Int) -> Unit,
    private val trackColor: Color,
    private val thumbColor: Color,
    private val activeColor: Color,
    private val summary: String?,
    private val columns: Int,
    private val rows: Int,
    private val maxLength: Int,
    private val onLeftChange: (Int) -> Unit,
    private val onRightChange: (Int) -> Unit,
    private val onConfirm: () -> Unit,
    private val borderColor: Color,
    private val gradient: LinearGradient,
    private val onCancel: () -> Unit,
    private val strings: DialogPrefStrings,
) : @Composable () -> Unit {

    /**
     * fillMaxWidth comes before the padding, so the surface first takes the parent's full width
     * and then loses 16.dp on each side. For example, in a 360.dp-wide parent the visible surface
     * is 328.dp wide. The 24.dp shadow is drawn around that inset area.
     */
    @Composable
    override fun invoke() {
        // The same 28.dp rounded shape feeds both shadow and Surface, so the shadow follows
        // the clipped outline. Padding comes before shadow, so the shadow sits inside the
        // 16.dp horizontal inset.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .shadow(24.dp, RoundedCornerShape(28.dp)),
            shape = RoundedCornerShape(28.dp),
            color = containerColor,
        ) {
            // The sheet is built from the forwarded fields in their exact positional order. The
            // trailing () invokes it immediately, so its content is emitted inside the Surface on
            // every composition of this block. Many neighboring parameters share a type, such as
            // min, max, step, columns, rows and maxLength, all Int. Reordering them would compile
            // but would silently misroute values.
            PreferenceSheetContent(
                title,
                titleColor,
                isEnabled,
                onClick,
                hint,
                min,
                max,
                step,
                valueLabel,
                onValueChange,
                onValueFormat,
                trackColor,
                thumbColor,
                activeColor,
                summary,
                columns,
                rows,
                maxLength,
                onLeftChange,
                onRightChange,
                onConfirm,
                borderColor,
                gradient,
                onCancel,
                strings,
            )()
        }
    }
}

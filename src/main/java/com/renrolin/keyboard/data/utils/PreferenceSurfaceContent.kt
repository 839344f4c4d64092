package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda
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
    private val hint: String,
    private val min: Int,
    private val max: Int,
    private val step: Int,
    private val valueLabel: (@Composable (Int) -> Unit)?,
    private val onValueChange: ((value: Int) -> Unit)?,
    private val onValueFormat: ((value: Int) -> String)?,
    private val trackColor: Color,
    private val thumbColor: Color,
    private val activeColor: Color,
    private val summary: String?,
    private val columns: Int,
    private val rows: Int,
    private val maxLength: Int,
    private val onLeftChange: ((Int) -> Unit)?,
    private val onRightChange: ((Int) -> Unit)?,
    private val onConfirm: () -> Unit,
    private val borderColor: Color,
    private val gradient: LinearGradient,
    private val onCancel: () -> Unit,
    private val strings: DialogPrefStrings,
) : Function2<GapComposer, Int, Unit> {

    /**
     * Runs every time the surrounding Surface slot is composed. The [changed] bits decide whether
     * the body below runs or is skipped.
     */
    override fun invoke(composer: GapComposer, changed: Int) {
        // Bit 0 of [changed] goes in as its own argument. The second argument is false only when
        // the bits under mask 0xb equal exactly 2. For example, changed = 2 gives false and
        // changed = 3 gives true.
        if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
            // The same 28.dp rounded shape feeds both shadow and Surface, so the shadow follows
            // the clipped outline. Padding comes before shadow, so the shadow sits inside the
            // 16.dp horizontal inset. The lambda key must stay constant so the remembered content
            // lambda is reused.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shadow(24.dp, RoundedCornerShape(28.dp)),
                shape = RoundedCornerShape(28.dp),
                color = containerColor,
                content = rememberComposableLambda(
                    key = -1508916562,
                    tracked = true,
                    block = PreferenceSurfaceBody(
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
                    ),
                ),
            )
        } else {
            // The group's previous output is kept by skipping to its end. Emitting nothing here
            // would leave the group without its content.
            composer.skipToGroupEnd()
        }
    }
}

package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.LinearGradient
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Draws the dialog card: a rounded Surface filled with color, whose content is
 * PreferenceComponentsLambda8 built from every other field passed through unchanged.
 */
class PreferenceComponentsLambda1(private val color: Long, private val title: String, private val titleColor: Long, private val isEnabled: Boolean, private val onDismiss: Function0<Unit>, private val entries: List<Any?>, private val values: List<Any?>, private val textColor: Long, private val secondaryTextColor: Long, private val accentColor: Long, private val showDialog: MutableState<Boolean>, private val buttonTextColor: Long, private val gradient: LinearGradient?, private val strings: DialogPrefStrings, private val data: AbstractPreferenceData<*>, private val defaultData: AbstractPreferenceData<*>, private val selectionState: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as GapComposer
        val idx = p2 as Int
        // When the composer reports no changed inputs, the previous output is kept and this body
        // is skipped.
        if (p1.shouldExecute(idx and 1, (idx and 0xb) != 2)) {
            // Full width, padded 16 at the sides, with a 24 shadow. The shadow uses the same 28
            // corner radius as the Surface so it follows the rounded edges.
            val modifier = ClipKt.`shadow_s4CzXII$default`(OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), 24.0f, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(28.0f), false, 0L, 0L, 28)
            val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(28.0f)
            val l = this.color
            // The fixed key lets the content lambda be remembered across recompositions instead of
            // being rebuilt each time.
            val factory = Expect_jvmKt.rememberComposableLambda(-428994666, PreferenceComponentsLambda8(this.title, this.titleColor, this.isEnabled, this.onDismiss, this.entries, this.values, this.textColor, this.secondaryTextColor, this.accentColor, this.showDialog, this.buttonTextColor, this.gradient, this.strings, this.data, this.defaultData, this.selectionState), p1)
            SurfaceKt.Surface_T9BRK9s(modifier, shape, l, 0L, 0.0f, 0.0f, null, factory, p1, 12582912, 120)
        } else {
            p1.skipToGroupEnd()
        }
        return Unit
    }
}

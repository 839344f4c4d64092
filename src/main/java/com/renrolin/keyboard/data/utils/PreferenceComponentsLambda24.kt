package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

class PreferenceComponentsLambda24(
    val label: String,
    val first: Int,
    val second: Int,
    val third: Int,
    val content: Function3<*, *, *, *>,
    val onValueChange: Function1<*, *>,
    val colorA: Long,
    val colorB: Long,
    val colorC: Long,
    val colorD: Long,
    unused: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Re-runs HeightAdjustmentItem with the captured arguments; p2 is not read, the flags are
     * always derived from 1, and the trailing constructor argument is not stored.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val arg1: GapComposer
        val updated: Int
        arg1 = p1 as GapComposer
        updated = Updater.updateChangedFlags(1)
        AppUtils.HeightAdjustmentItem_7PvOagM(
            label,
            first,
            second,
            third,
            content,
            onValueChange,
            colorA,
            colorB,
            colorC,
            colorD,
            arg1,
            updated,
        )
        return (Unit)
    }
}

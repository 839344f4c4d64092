/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * composer. The private constructor keeps a classId and six loosely typed slots. Each public
 * constructor fixes the classId and fills the slots in its own order, and invoke casts them back
 * in that same order. The second invoke argument is type-checked but never read, so the flags
 * passed on come from constants.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.renrolin.keyboard.ui.screens.main.home.app_settings.`AboutAppScreenKt$$ExternalSyntheticLambda10`
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiScreenKt
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import kotlin.jvm.functions.Function2
import kotlin.text.`Regex$$ExternalSyntheticLambda1`

// classId 0 recomposes a multilingual button, classId 1 an emoji slider row.
class MultilingualButtonSlot private constructor(
    private val classId: Int,
    private val onClickOrData: Any,
    private val modifierOrData: Any,
    private val label: String,
    private val flag: Boolean,
    private val shapeOrText: Any,
    private val paddingOrText: Any,
    private val colorsOrAction: Any
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the classId 1 form: the two preference data objects fill the first two slots, the
     * strings fill the shape and padding slots, and the action goes last.
     */
    constructor(
        data: AbstractPreferenceData<*>,
        data1: AbstractPreferenceData<*>,
        label: String,
        firstText: String,
        secondText: String,
        action: `AboutAppScreenKt$$ExternalSyntheticLambda10`,
        flag: Boolean,
        changed: Int
    ) : this(1, data, data1, label, flag, firstText, secondText, action)

    /**
     * Builds the classId 0 form; the slot order here must match the casts in invoke branch 0, or
     * those casts throw ClassCastException.
     */
    constructor(
        onClick: `Regex$$ExternalSyntheticLambda1`,
        modifier: Modifier,
        label: String,
        flag: Boolean,
        shape: Shape,
        contentPadding: PaddingValues,
        colors: ButtonColors,
        changed: Int
    ) : this(0, onClick, modifier, label, flag, shape, contentPadding, colors)

    /**
     * p1 must be a GapComposer and p2 an Int, otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0 -> {
                val lambda = onClickOrData as `Regex$$ExternalSyntheticLambda1`
                val modifier = modifierOrData as Modifier
                val shape = shapeOrText as Shape
                val contentPadding = paddingOrText as PaddingValues
                val colors = colorsOrAction as ButtonColors
                val composer = p1 as GapComposer
                p2 as Int
                // 48 or 1 is 49, so this branch passes the same flags whatever the caller sent in
                // p2.
                val changedFlags = Updater.updateChangedFlags(48 or 1)
                multilingualButton(
                    lambda, modifier, label, flag, shape, contentPadding, colors,
                    composer, changedFlags
                )
            }
            else -> {
                // Every classId other than 0 lands here, so the slots must hold what the first
                // constructor stored.
                val jetPref = onClickOrData as AbstractPreferenceData<*>
                val preference = modifierOrData as AbstractPreferenceData<*>
                val firstString = shapeOrText as String
                val secondString = paddingOrText as String
                val thirdLambda = colorsOrAction as `AboutAppScreenKt$$ExternalSyntheticLambda10`
                val composer = p1 as GapComposer
                p2 as Int
                // As in branch 0, the flags come from a fixed constant rather than from p2.
                val changedFlags = Updater.updateChangedFlags(918552649)
                EmojiScreenKt.EmojiSliderRow(
                    jetPref, preference, label, firstString, secondString, thirdLambda, flag,
                    composer, changedFlags
                )
            }
        }
    }
}

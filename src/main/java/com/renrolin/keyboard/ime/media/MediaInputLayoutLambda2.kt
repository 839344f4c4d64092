/*
 * Composable blocks for the media input area, chosen by which constructor built the object. The
 * two constructors differ only in the type of their second parameter: a MutableState argument
 * resolves to the first one (classId 0), and a read-only State resolves to the second (classId 1).
 * Mode 0 reads valueState as EmojiData and colorState as a Color, and lays out an emoji palette
 * over the media bottom row in a column as tall as the IME. Mode 1 reads valueState as a
 * TextFieldValue and draws a send icon tinted by colorState, dimmed while the text is blank. Both
 * modes skip their work when the composer reports that nothing changed.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.Room
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.media.emoji.EmojiData
import com.renrolin.keyboard.ime.media.emoji.EmojiPaletteViewKt

class MediaInputLayoutLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Holds EmojiData in mode 0 and a TextFieldValue in mode 1; it is read during composition, so
     * changes to it recompose the block.
     */
    private val valueState: MutableState<*>
    /**
     * Holds a Color in both modes; its value is unwrapped to the packed color that is passed on.
     */
    private val colorState: State<*>
    private val classId: Int

    constructor(valueState: MutableState<*>, colorState: MutableState<*>) {
        this.classId = 0
        this.valueState = valueState
        this.colorState = colorState
    }

    constructor(valueState: MutableState<*>, colorState: State<*>) {
        this.classId = 1
        this.valueState = valueState
        this.colorState = colorState
    }

    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        val unit = Unit
        val companion = `Modifier$Companion`.`$$INSTANCE`
        val colorState = this.colorState
        val valueState = this.valueState
        when (this.classId) {
            0 -> {
                // Emoji palette above the media bottom row, filling the IME height
                val composer = obj1 as GapComposer
                val dirty = obj2 as Int
                // The composer may skip only when bit 0 is clear and dirty and 0xb equals 2. For
                // example, dirty 2 gives false and dirty 4 gives true.
                if (composer.shouldExecute(dirty and 1, (dirty and 0xb) != 2)) {
                    val modifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    // The height comes from multilingualImeSizing.imeUiHeight_chRvn1I, so the
                    // column matches the IME's height.
                    val heightModifier = SizeKt.height_3ABfNKs(
                        modifier,
                        multilingualImeSizing.imeUiHeight_chRvn1I(composer)
                    )
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        OffsetKt.Top,
                        `Alignment$Companion`.Start,
                        composer,
                        0
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(
                        composer,
                        heightModifier
                    )
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(
                        composer,
                        measurePolicy,
                        `ComposeUiNode$Companion`.SetMeasurePolicy
                    )
                    Updater.set_impl(
                        composer,
                        localMap,
                        `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    )
                    Updater.set_impl(
                        composer,
                        keyHash,
                        `ComposeUiNode$Companion`.SetCompositeKeyHash
                    )
                    Updater.reconcile_impl(
                        composer,
                        `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    )
                    Updater.set_impl(
                        composer,
                        materialized,
                        `ComposeUiNode$Companion`.SetModifier
                    )
                    // Weight 1 with fill true gives the palette the height left over after
                    // MediaBottomRow is measured, which keeps the bottom row in view as long as it
                    // fits.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    // A valueState that does not hold EmojiData, or a colorState that does not
                    // hold a Color, throws ClassCastException here.
                    EmojiPaletteViewKt.EmojiPaletteView_FNF3uiM(
                        valueState.value as EmojiData,
                        weightElement,
                        (colorState.value as Color).value,
                        composer,
                        8
                    )
                    // Composed after the palette, so it sits below the palette in the column.
                    FakeCursorKt.MediaBottomRow(0, composer)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Send icon, dimmed while the text field is blank
                val composer = obj1 as GapComposer
                val dirty = obj2 as Int
                if (composer.shouldExecute(dirty and 1, (dirty and 0xb) != 2)) {
                    val send = Room.getSend()
                    // isBlank treats empty and whitespace-only text alike: "" and "  " both give
                    // the 0.3-alpha copy, while "a" gives the full color.
                    val tint = if (!(valueState.value as TextFieldValue).annotatedString.text.isBlank()) {
                        (colorState.value as Color).value
                    } else {
                        Color.`copy_wmQWz5c$default`(0.3f, (colorState.value as Color).value)
                    }
                    // Drawn at size 24 with the content description "Translate"; 432 and 0 are
                    // passed as the call's flags.
                    IconKt.Icon_ww6aTOc_2(
                        send,
                        "Translate",
                        SizeKt.size_3ABfNKs(companion, 24.0f),
                        tint,
                        composer,
                        432,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return unit
    }
}

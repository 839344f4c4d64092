/*
 * Holds every argument of one UnifiedAdLayout_Y92LkZI call so that the composer can make the call
 * again with the same values. invoke forwards the ten stored layout values, the composer, an
 * adjusted changed mask and defaults, so the call depends only on the stored fields and the
 * composer.
 */
package com.renrolin.keyboard.core.monetization

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import kotlin.io.CloseableKt
import kotlin.Unit

// Recomposition entry for the unified ad layout
class NativeAdLayoutLambda23 : Function2<GapComposer, Int, Unit> {
    val classId: Int
    val firstFlag: Boolean
    val firstText: String
    val secondText: String
    val number: Int
    val thirdText: String
    val fourthText: String
    val firstSize: Float
    val secondSize: Float
    val secondFlag: Boolean
    val thirdFlag: Boolean
    /**
     * changed and defaults are the bit masks captured from the first call; only changed is altered
     * before reuse.
     */
    val changed: Int
    val defaults: Int

    constructor(
        firstFlag: Boolean,
        firstText: String,
        secondText: String,
        number: Int,
        thirdText: String,
        fourthText: String,
        firstSize: Float,
        secondSize: Float,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        changed: Int,
        defaults: Int,
        classId: Int
    ) : super() {
        this.classId = classId
        this.firstFlag = firstFlag
        this.firstText = firstText
        this.secondText = secondText
        this.number = number
        this.thirdText = thirdText
        this.fourthText = fourthText
        this.firstSize = firstSize
        this.secondSize = secondSize
        this.secondFlag = secondFlag
        this.thirdFlag = thirdFlag
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: GapComposer, flags: Int): Unit {
        // changed or 1 sets the lowest bit before updateChangedFlags processes the mask, so a
        // captured changed of 6 goes in as 7; defaults is passed as captured.
        CloseableKt.UnifiedAdLayout_Y92LkZI(
            this.firstFlag,
            firstText,
            secondText,
            number,
            thirdText,
            fourthText,
            firstSize,
            secondSize,
            secondFlag,
            thirdFlag,
            composer,
            Updater.updateChangedFlags(changed or 1),
            defaults
        )
    }
}

/*
 * Provides the LocalIndication composition local and an indication modifier that chooses its
 * implementation from the kind of Indication passed.
 */
@file:JvmName("IndicationKt")

package com.renrolin.keyboard.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.material.`ColorsKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier

@JvmField
val LocalIndication = DynamicProvidableCompositionLocal(`ColorsKt$$ExternalSyntheticLambda0`(6))

fun Modifier.indication(
    interactionSource: MutableInteractionSourceImpl,
    indication: Indication?,
): Modifier =
    if (indication == null) {
        this // No-op
    } else if (indication is IndicationNodeFactory) {
        this.then(IndicationModifierElement(interactionSource, indication))
    } else {
        // Other indications go through composed, where branch 0 of IndicationLambda1 remembers an
        // IndicationModifier per composition.
        AbsoluteAlignment.composed(this, IndicationLambda1(0, indication, interactionSource))
    }

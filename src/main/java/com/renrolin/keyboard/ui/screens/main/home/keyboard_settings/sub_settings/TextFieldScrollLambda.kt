package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.os.Vibrator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ime.input.InputFeedbackActivationMode
import ir.kaaveh.sdpcompose.sdp

// The haptic body of the merged bin TextFieldScrollLambda (its text-field bodies, classId 0 and 1,
// are still in androidx/compose/foundation/text/TextFieldScrollLambda.kt).
class TextFieldScrollLambda(
    @JvmField val classId: Int,
    @JvmField val subject: Any?,
    @JvmField val extra: Any?,
    @JvmField val flag: Boolean,
) {

    // scope is the receiver (ColumnScope) of the content lambda this stands for.
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: Any?) {
        val companion = Modifier
        // Runs for every classId other than 0 and 1.
        val prefs = subject as AppPrefs
        val vibrator = extra as Vibrator?
        val columnModifier = companion.padding(vertical = 4.sdp)
        Column(columnModifier) {
            // The haptic row reads its mode and enabled state from prefs on every
            // composition.
            val inputFeedback = prefs.inputFeedback
            val hapticActivationMode = inputFeedback.hapticActivationMode
            val hapticEnabled = inputFeedback.hapticEnabled
            val label = stringResource(R.string.feedback__haptic_enabled__label)
            val summary = stringResource(
                R.string.pref__input_feedback__haptic_enabled__summary_disabled,
            )
            SoundVibListItemRow(
                hapticActivationMode, hapticEnabled, label,
                R.drawable.ic_enable_haptic,
                enumDisplayEntriesOf(
                    InputFeedbackActivationMode::class,
                    "haptic",
                ),
                summary, true, false,
            )
            // Each transition pairs a vertical size change with a fade, so hidden content
            // collapses its height while fading.
            val enter = expandVertically() + fadeIn()
            val exit = shrinkVertically() + fadeOut()
            // The content captures prefs and vibrator.
            // The content is shown only while flag is true.
            AnimatedVisibility(flag, enter = enter, exit = exit) {
                IndicationLambda1(10, prefs, vibrator)(this)
            }
        }
    }
}

/*
 * Renders one of two settings bodies chosen by classId. Id 9 draws four swipe-gesture rows, and id
 * 10 draws the vibration section: a mode row, duration and strength sliders and three switch rows.
 * In both cases first must hold the AppPrefs. For 9, second holds a State<Boolean> that disables
 * the swipe rows; for 10, it holds a possibly null Vibrator. Enabled flags are recomputed from
 * observed preference state on every recomposition, so turning haptics on or off re-enables or
 * greys out the dependent rows without any extra wiring.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.os.Vibrator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ime.input.HapticVibrationMode
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp

/**
 * The settings bodies of the merged bin IndicationLambda1 (its other bodies are still in
 * androidx/compose/foundation/IndicationLambda1.kt): classId picks the body, and first and second
 * carry the values that body captured. Each branch casts them to the types it expects and throws
 * ClassCastException if a classId is paired with the wrong values.
 */
class IndicationLambda1(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {

    // scope is the receiver (ColumnScope or AnimatedVisibilityScope) of the content lambda this
    // stands for.
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // This is the empty Modifier. Branch 9 extends it, while branch 10 passes it to its Column
        // unchanged.
        val modifier = Modifier
        val other = second
        val target = first
        // A classId other than 9 or 10 matches no branch and composes nothing.
        when (classId) {
            9 -> {
                val prefs = target as AppPrefs
                // Reading isDisabled.value during composition subscribes this body to it, so all
                // four rows change their enabled state together when it flips.
                val isDisabled = other as State<Boolean>
                // Full width with 4 sdp of vertical padding.
                val modifier1 = modifier.fillMaxWidth().padding(vertical = 4.sdp)
                Column(modifier1) {
                    // Each swipe direction is given its own preference from the gestures group, so
                    // changing one direction never touches another.
                    val gestures = prefs.gestures
                    // All four swipe rows offer the same action list, and they are disabled
                    // together while isDisabled is true.
                    GesturesListItemRow(
                        gestures.swipeUp,
                        stringResource(R.string.swipe_up),
                        R.drawable.ic_swipe_up,
                        enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                        !isDisabled.value,
                    )
                    GesturesListItemRow(
                        gestures.swipeLeft,
                        stringResource(R.string.swipe_left),
                        R.drawable.ic_swipe_left,
                        enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                        !isDisabled.value,
                    )
                    GesturesListItemRow(
                        gestures.swipeDown,
                        stringResource(R.string.swipe_down),
                        R.drawable.ic_swipe_down,
                        enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                        !isDisabled.value,
                    )
                    GesturesListItemRow(
                        gestures.swipeRight,
                        stringResource(R.string.swipe_right),
                        R.drawable.ic_swipe_right,
                        enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                        !isDisabled.value,
                    )
                }
            }
            // A null Vibrator is allowed here and stands for a device without one. It keeps both
            // sliders disabled, but not the mode or switch rows.
            10 -> {
                val prefs = target as AppPrefs
                val vibrator = other as Vibrator?
                Column(modifier) {
                    val inputFeedback = prefs.inputFeedback
                    val hapticVibrationMode = inputFeedback.hapticVibrationMode
                    val modeLabel = stringResource(R.string.vibration_mode)
                    // The mode row lists every HapticVibrationMode value, without the "general"
                    // tag that the swipe rows pass.
                    val modeEntries = enumDisplayEntriesOf(HapticVibrationMode::class)
                    val hapticEnabled = inputFeedback.hapticEnabled
                    // The mode row is enabled exactly while haptics are on. The two nulls and the
                    // trailing false are fixed arguments of this call.
                    SoundVibListItemRow(
                        hapticVibrationMode,
                        null,
                        modeLabel,
                        R.drawable.ic_vibration,
                        modeEntries,
                        null,
                        hapticEnabled.observeAsState().value,
                        false,
                    )
                    val enabled2: Boolean
                    val hapticVibrationDuration = inputFeedback.hapticVibrationDuration
                    val stringResource2 = stringResource(R.string.vibration_duration)
                    // The slider's value callback goes to the PremiumScreenKt lambda built with
                    // variant 28. It is wrapped in a plain lambda before being handed to the
                    // slider.
                    val durationLambda = `PremiumScreenKt$$ExternalSyntheticLambda9`(28)
                    // The duration and strength previews share prefs and the vibrator and differ
                    // only in their last argument, 0 here and 1 at the strength slider.
                    val durationAction = VibrationPreview(prefs, vibrator, 0)
                    // The duration slider is live only when haptics are on, the mode is
                    // USE_VIBRATOR_DIRECTLY and the device reports a vibrator. A null vibrator always
                    // keeps it off.
                    if (hapticEnabled.observeAsState().value) {
                        // Example: with haptics on but the mode set to anything other than
                        // USE_VIBRATOR_DIRECTLY, enabled2 is false and the slider stays off even
                        // on a device with a vibrator.
                        enabled2 =
                            hapticVibrationMode.observeAsState().value ==
                                HapticVibrationMode.USE_VIBRATOR_DIRECTLY
                    } else {
                        enabled2 = false
                    }
                    // The && chain stops at vibrator != null, so hasVibrator is never called on a
                    // null vibrator.
                    SoundVibSliderRow(
                        hapticVibrationDuration,
                        stringResource2,
                        R.drawable.ic_duration,
                        { durationLambda(it) },
                        durationAction,
                        enabled2 && vibrator != null && vibrator.hasVibrator(),
                    )

                    val enabled3: Boolean
                    val hapticVibrationStrength = inputFeedback.hapticVibrationStrength
                    val stringResource3 = stringResource(R.string.vibration_strength__label)
                    val strengthLambda = `PremiumScreenKt$$ExternalSyntheticLambda9`(29)
                    // Variant 29 and preview argument 1 are the strength counterparts of 28 and 0
                    // on the duration slider.
                    val strengthAction = VibrationPreview(prefs, vibrator, 1)
                    // This repeats the duration check, and the strength slider additionally needs
                    // amplitude control.
                    if (hapticEnabled.observeAsState().value) {
                        enabled3 =
                            hapticVibrationMode.observeAsState().value ==
                                HapticVibrationMode.USE_VIBRATOR_DIRECTLY
                    } else {
                        enabled3 = false
                    }
                    // Example: on a device whose vibrator lacks amplitude control, the duration
                    // slider can be live while the strength slider stays off, because
                    // hasAmplitudeControl fails only here.
                    SoundVibSliderRow(
                        hapticVibrationStrength,
                        stringResource3,
                        R.drawable.ic_vibration_strength,
                        { strengthLambda(it) },
                        strengthAction,
                        enabled3 &&
                            vibrator != null &&
                            vibrator.hasVibrator() &&
                            vibrator.hasAmplitudeControl(),
                    )
                    // The three switch rows are enabled only while haptics are on.
                    SoundVibSwitchRow(
                        inputFeedback.hapticFeatKeyPress,
                        stringResource(R.string.key_press_vibration),
                        stringResource(R.string.pref__input_feedback__any_feat_key_press__summary),
                        R.drawable.ic_accessibility_one_handed,
                        hapticEnabled.observeAsState().value,
                    )
                    // Like the other switch rows, this one reads hapticEnabled again instead of
                    // reusing a stored value, so it updates in step with the others.
                    SoundVibSwitchRow(
                        inputFeedback.hapticFeatKeyLongPress,
                        stringResource(R.string.key_long_press_vibration),
                        stringResource(R.string.example_pop_up_menu),
                        R.drawable.ic_hand_click,
                        hapticEnabled.observeAsState().value,
                    )
                    // The summary strings of the last two switches are example texts, not
                    // descriptions of the preference.
                    SoundVibSwitchRow(
                        inputFeedback.hapticFeatKeyRepeatedAction,
                        stringResource(R.string.key_repeated_action__label),
                        stringResource(R.string.example_delete_key),
                        R.drawable.ic_repeat_action,
                        hapticEnabled.observeAsState().value,
                    )
                }
            }
        }
    }

}

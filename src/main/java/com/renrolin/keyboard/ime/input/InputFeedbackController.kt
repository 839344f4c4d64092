/*
 * Plays the sound and vibration of a key press as the input feedback preferences say. keyPress and
 * keyRepeatedAction each pass their own audio and haptic switches to perform, which checks sound
 * and vibration separately. Each needs the master switch, the event's switch, and either the
 * ignore-system-settings mode or the system's own touch setting turned on. Compose code reaches
 * the instance through LocalInputFeedbackController.
 */
package com.renrolin.keyboard.ime.input

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.HapticFeedbackConstants
import androidx.compose.runtime.staticCompositionLocalOf
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.text.key.KeyCode

/**
 * The sound and vibration of a key press, as the input feedback settings say: each on or off,
 * respecting the system's touch sound / touch vibration settings unless told to ignore them,
 * with the set volume, vibration length and strength.
 */
class InputFeedbackController(private val context: Context) {
    private val prefs by multilingualPreferenceModel()
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    private fun systemSetting(name: String): Boolean =
        Settings.System.getInt(context.contentResolver, name, 0) != 0

    /**
     * A single press; the repeats of a held key go through keyRepeatedAction instead.
     */
    fun keyPress(data: KeyData) = perform(data, prefs.inputFeedback.audioFeatKeyPress.get(), prefs.inputFeedback.hapticFeatKeyPress.get())

    /** Each repeat of a held key (delete), as the repeated-action switches say. */
    fun keyRepeatedAction(data: KeyData) =
        perform(data, prefs.inputFeedback.audioFeatKeyRepeatedAction.get(), prefs.inputFeedback.hapticFeatKeyRepeatedAction.get())

    private fun perform(data: KeyData, audio: Boolean, haptic: Boolean) {
        val feedback = prefs.inputFeedback
        // A system setting that is missing reads as 0, so under RESPECT_SYSTEM_SETTINGS it counts
        // as off.
        if (feedback.audioEnabled.get() && audio &&
            (feedback.audioActivationMode.get() == InputFeedbackActivationMode.IGNORE_SYSTEM_SETTINGS ||
                systemSetting(Settings.System.SOUND_EFFECTS_ENABLED))
        ) {
            // Delete, enter and space each get their own effect; every other key code plays the
            // standard click.
            val effect = when (data.code) {
                KeyCode.DELETE -> AudioManager.FX_KEYPRESS_DELETE
                KeyCode.ENTER -> AudioManager.FX_KEYPRESS_RETURN
                KeyCode.SPACE -> AudioManager.FX_KEYPRESS_SPACEBAR
                else -> AudioManager.FX_KEYPRESS_STANDARD
            }
            // The volume preference is a percentage, so 50 becomes 0.5f; if the audio service is
            // null, no sound plays.
            audioManager?.playSoundEffect(effect, feedback.audioVolume.get() / 100f)
        }
        if (feedback.hapticEnabled.get() && haptic &&
            (feedback.hapticActivationMode.get() == InputFeedbackActivationMode.IGNORE_SYSTEM_SETTINGS ||
                systemSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED))
        ) {
            // The haptic interface path works only when the context is an InputMethodService with
            // a window; otherwise nothing vibrates.
            if (feedback.hapticVibrationMode.get() == HapticVibrationMode.USE_HAPTIC_FEEDBACK_INTERFACE) {
                (context as? InputMethodService)?.window?.window?.decorView
                    ?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            } else if (vibrator?.hasVibrator() == true) {
                // Maps the strength percentage to an amplitude with integer math, so 50 gives 127.
                // The lower bound of 1 keeps a strength of 0 valid, because createOneShot rejects
                // an amplitude of 0.
                val amplitude = (feedback.hapticVibrationStrength.get() * 255 / 100).coerceIn(1, 255)
                vibrator.vibrate(VibrationEffect.createOneShot(feedback.hapticVibrationDuration.get().toLong(), amplitude))
            }
        }
    }
}

/**
 * Reading this without a provider throws.
 */
val LocalInputFeedbackController = staticCompositionLocalOf<InputFeedbackController> {
    error("no InputFeedbackController provided")
}

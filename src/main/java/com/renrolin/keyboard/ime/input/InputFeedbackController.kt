package com.renrolin.keyboard.ime.input

import android.content.Context
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import androidx.compose.runtime.staticCompositionLocalOf
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.text.key.KeyCode

/**
 * The sound and vibration of a key press. Until the app's own feedback settings reach it, it
 * follows the system's touch sound and touch vibration settings.
 */
class InputFeedbackController(private val context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    private fun systemSetting(name: String): Boolean =
        Settings.System.getInt(context.contentResolver, name, 0) != 0

    fun keyPress(data: KeyData) {
        if (systemSetting(Settings.System.SOUND_EFFECTS_ENABLED)) {
            val effect = when (data.code) {
                KeyCode.DELETE -> AudioManager.FX_KEYPRESS_DELETE
                KeyCode.ENTER -> AudioManager.FX_KEYPRESS_RETURN
                KeyCode.SPACE -> AudioManager.FX_KEYPRESS_SPACEBAR
                else -> AudioManager.FX_KEYPRESS_STANDARD
            }
            audioManager?.playSoundEffect(effect, -1f)
        }
        if (systemSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED) && vibrator?.hasVibrator() == true) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    companion object {
        const val VIBRATION_MS = 20L
    }
}

val LocalInputFeedbackController = staticCompositionLocalOf<InputFeedbackController> {
    error("no InputFeedbackController provided")
}

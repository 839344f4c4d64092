/*
 * Turns a slider's value into a preview vibration, as a function object that HapticFeedbackCard
 * passes to each haptic slider. Each call pairs the new value with the other stored haptic
 * setting, and does nothing when the vibrator is null.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.os.Vibrator
import com.renrolin.keyboard.data.prefs.AppPrefs

// Plays a preview vibration: for kind 0 the argument is the duration, otherwise it is the strength.
internal class VibrationPreview(
     private val prefs: AppPrefs, private val vibrator: Vibrator?,private val kind: Int
 ) : (Int) -> Unit {
     override fun invoke(it: Int) {
         when (this.kind) {
             0 -> {
                 // The stored setting is read at call time, so the preview always uses its latest
                 // value.
                 val strength = prefs.inputFeedback.hapticVibrationStrength.get()
                 val strengthVal = strength.toInt()
                 vibrator?.vibrate(it, strengthVal, 1.0)
             }

             else -> {
                 val duration = prefs.inputFeedback.hapticVibrationDuration.get()
                 val msVal = duration.toInt()
                 vibrator?.vibrate(msVal, it, 1.0)
             }
         }
     }
 }

package com.renrolin.keyboard.ime.input

/** How haptic feedback is produced. */
enum class HapticVibrationMode {
    USE_VIBRATOR_DIRECTLY,
    USE_HAPTIC_FEEDBACK_INTERFACE,
}

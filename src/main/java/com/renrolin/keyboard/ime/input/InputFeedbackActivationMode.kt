package com.renrolin.keyboard.ime.input

/** Whether key-press sound or vibration follows the system's touch feedback settings. */
enum class InputFeedbackActivationMode {
    RESPECT_SYSTEM_SETTINGS,
    IGNORE_SYSTEM_SETTINGS,
}

package com.renrolin.keyboard.ime.landscapeinput

/** Whether the full-screen input field is shown in landscape orientation. */
enum class LandscapeInputUiMode {
    NEVER_SHOW,
    ALWAYS_SHOW,
    DYNAMICALLY_SHOW,
}

package com.renrolin.keyboard.ime.keyboard

/** When the keyboard stops learning from and remembering what is typed. */
enum class IncognitoMode {
    FORCE_OFF,
    FORCE_ON,
    DYNAMIC_ON_OFF,
}

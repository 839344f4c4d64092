package com.renrolin.keyboard.ime.onehanded

/** The side the keyboard keeps to in one-handed mode. */
enum class MultilingualOneHandedMode {
    START,
    END,
}

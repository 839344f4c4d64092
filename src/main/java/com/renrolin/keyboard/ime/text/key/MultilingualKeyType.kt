package com.renrolin.keyboard.ime.text.key

/** What a key is: a character that is typed, or a function of the keyboard. */
enum class MultilingualKeyType {
    CHARACTER,
    ENTER_EDITING,
    FUNCTION,
    MODIFIER,
    NAVIGATION,
    SYSTEM_GUI,
}

package com.renrolin.keyboard.ime.keyboard

/**
 * The kind of text keyboard; the order is the one the layout builder reads (0 has no layout,
 * 1 characters, 2 editing, 3 symbols, 4 more symbols, 5 numeric, 6 numeric advanced, 7 phone,
 * 8 phone symbols, 9 clipboard cursor row, 10 number row).
 */
enum class MultilingualKeyboardMode {
    NONE,
    CHARACTERS,
    EDITING,
    SYMBOLS,
    SYMBOLS2,
    NUMERIC,
    NUMERIC_ADVANCED,
    PHONE,
    PHONE2,
    CLIPBOARD,
    SMARTBAR_NUMBER_ROW,
}

package com.renrolin.keyboard.ime.smartbar

/** Where the incognito indicator is drawn while incognito mode is on. */
enum class IncognitoDisplayMode {
    REPLACE_SHARED_ACTIONS_TOGGLE,
    DISPLAY_BEHIND_KEYBOARD,
}

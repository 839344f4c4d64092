package com.renrolin.keyboard.ui.screens.main.home.dictionary

/**
 * Which store the user dictionary screen edits; [id] is the route's `type` argument. The order
 * counts: callers pick the database by ordinal (0 the app's own, 1 the system's).
 */
enum class UserDictionaryType(val id: String) {
    MULTILINGUAL("multilingual"),
    SYSTEM("system"),
}

package com.renrolin.keyboard.db.dao

/**
 * Learned words and phrases in `keyboard_suggestions`. Declared here so that Kotlin callers can
 * name the arguments; every call blocks, so callers run it off the main thread.
 */
interface KeyboardSuggestionDao {
    fun saveSuggestions(word: String, locale: String)

    fun deleteSuggestions(locale: String, query: String)

    fun deleteSuggestions(locale: String)

    fun fetchSuggestions(query: String, locale: String): List<String>

    fun fetchContextSuggestions(query: String, locale: String, context: String): List<String>

    fun getSuggestionCount(locale: String): Int
}

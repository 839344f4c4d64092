package com.renrolin.keyboard.ime.dictionary

/**
 * A store of user words: the app's own Room database, or the system's user dictionary.
 */
interface UserDictionaryDatabase {
    fun userDictionaryDao(): UserDictionaryDao
}

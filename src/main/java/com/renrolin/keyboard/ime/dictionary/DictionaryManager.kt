package com.renrolin.keyboard.ime.dictionary

import android.content.Context
import androidx.room.Room
import java.lang.ref.WeakReference

/**
 * Holds the user dictionaries: the app's own Room database of words and the system's user
 * dictionary. Each is opened on first use.
 */
class DictionaryManager private constructor(context: Context) {
    private val applicationContext = WeakReference(context.applicationContext ?: context)
    private var multilingualUserDictionaryDatabase: MultilingualUserDictionaryDatabase? = null
    private var systemUserDictionaryDatabase: SystemUserDictionaryDatabase? = null

    /** The app's own words database, or null when there is no context any more. */
    @Synchronized
    fun multilingualUserDictionaryDatabase(): MultilingualUserDictionaryDatabase? {
        if (multilingualUserDictionaryDatabase == null) {
            val context = applicationContext.get() ?: return null
            multilingualUserDictionaryDatabase = Room.databaseBuilder(
                context, MultilingualUserDictionaryDatabase::class.java, MULTILINGUAL_DATABASE_NAME
            ).build()
        }
        return multilingualUserDictionaryDatabase
    }

    /** The system's user dictionary, or null when there is no context any more. */
    @Synchronized
    fun systemUserDictionaryDatabase(): SystemUserDictionaryDatabase? {
        if (systemUserDictionaryDatabase == null) {
            val context = applicationContext.get() ?: return null
            systemUserDictionaryDatabase = SystemUserDictionaryDatabase(context)
        }
        return systemUserDictionaryDatabase
    }

    companion object {
        const val MULTILINGUAL_DATABASE_NAME = "multilingual_user_dictionary"

        @Volatile
        var defaultInstance: DictionaryManager? = null
            private set

        /** Makes the app-wide instance; the application calls it once at start. */
        fun init(applicationContext: Context): DictionaryManager {
            val instance = DictionaryManager(applicationContext)
            defaultInstance = instance
            return instance
        }
    }
}

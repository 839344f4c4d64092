package dev.garroren.jetpref.datastore.model

import android.content.Context
import android.content.SharedPreferences
import com.renrolin.keyboard.MyApplicationClass
import dev.garroren.jetpref.datastore.JetPref
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A set of preferences stored together under [name]. Each value is kept as the text of its
 * serializer in the app's private preferences file of that name, so it outlives the process.
 * Observers of a preference hear of every change of its key, whichever model instance made it.
 */
abstract class PreferenceModel(val name: String) {
    private val preferences = CopyOnWriteArrayList<AbstractPreferenceData<*>>()

    private val persistenceHandler by lazy {
        PersistenceHandler(MyApplicationClass.getContext(), name) { key ->
            preferences.forEach { if (it.key == key) it.dispatchChanged() }
        }
    }

    internal fun register(preference: AbstractPreferenceData<*>) {
        preferences.add(preference)
    }

    internal fun read(key: String): String? =
        try {
            persistenceHandler.read(key)
        } catch (e: Throwable) {
            JetPref.errorLogProcessor(e)
            null
        }

    internal fun write(key: String, value: String?, requestSync: Boolean) {
        try {
            persistenceHandler.write(key, value, requestSync)
        } catch (e: Throwable) {
            JetPref.errorLogProcessor(e)
        }
    }

    /**
     * Reads and writes the preferences file; a sync request writes to disk before returning.
     * [onChanged] gets the key of each change, on the main thread.
     */
    class PersistenceHandler(context: Context, name: String, onChanged: (String) -> Unit) {
        private val sharedPreferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

        // Held here: the preferences file keeps its listeners only weakly.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null) onChanged(key)
        }

        init {
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        }

        fun read(key: String): String? = sharedPreferences.getString(key, null)

        /** A null value removes the key, so the preference reads its default again. */
        fun write(key: String, value: String?, requestSync: Boolean) {
            val editor = sharedPreferences.edit()
            if (value == null) editor.remove(key) else editor.putString(key, value)
            if (requestSync) editor.commit() else editor.apply()
        }
    }
}

package dev.garroren.jetpref.datastore.model

/** Turns a preference value into the text that is stored, and back; null for unreadable text. */
interface PreferenceSerializer<V : Any> {
    fun serialize(value: V): String

    fun deserialize(value: String): V?
}

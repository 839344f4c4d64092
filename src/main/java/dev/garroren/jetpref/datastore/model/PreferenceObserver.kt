package dev.garroren.jetpref.datastore.model

/** Told the new value each time a preference changes. */
fun interface PreferenceObserver<V> {
    fun onChanged(newValue: V)
}

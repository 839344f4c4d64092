package com.renrolin.keyboard.data.prefs

import dev.garroren.jetpref.datastore.CachedPreferenceModel
import dev.garroren.jetpref.datastore.JetPref

/**
 * Returns the shared [CachedPreferenceModel] for [AppPrefs], creating and caching it
 * in JetPref's model cache on first access.
 */
fun multilingualPreferenceModel(): CachedPreferenceModel<AppPrefs> {
    val kClass = AppPrefs::class
    val factory = ::AppPrefs
    val cache = JetPref.preferenceModelCache
    // Locking the shared cache stops concurrent first calls from creating two AppPrefs models.
    return synchronized(cache) {
        // Cache values aren't typed per key, hence the cast.
        @Suppress("UNCHECKED_CAST")
        cache.getOrPut(kClass) { CachedPreferenceModel(factory()) } as CachedPreferenceModel<AppPrefs>
    }
}

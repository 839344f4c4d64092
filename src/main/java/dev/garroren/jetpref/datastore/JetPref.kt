package dev.garroren.jetpref.datastore

import kotlin.reflect.KClass

/** Global settings of the preference library and the cache of its models. */
object JetPref {
    /** One [CachedPreferenceModel] per model class, so every caller shares one model instance. */
    val preferenceModelCache: MutableMap<KClass<*>, CachedPreferenceModel<*>> = mutableMapOf()

    /** Pause between two saves of a model's pending changes. */
    var saveIntervalMs: Long = 500L

    /** Receives the errors of loading and saving preferences. */
    var errorLogProcessor: (Throwable) -> Unit = `JetPref$Defaults`.ErrorLogProcessor
}

package dev.garroren.jetpref.datastore;

import dev.garroren.jetpref.datastore.model.PreferenceModel;

import kotlin.reflect.KProperty;

/** Represents a cached instance of an existing [PreferenceModel] class. */
public final class CachedPreferenceModel<T extends PreferenceModel> {

    /** The preference model. */
    public final T preferenceModel;

    /**
     * Creates a new instance of the [CachedPreferenceModel] class.
     *
     * @param preferenceModel The preference model.
     */
    public CachedPreferenceModel(T preferenceModel) {
        // Keeps the given reference as is. Nothing is copied or checked.
        this.preferenceModel = preferenceModel;
    }

    /** Lets Kotlin callers write `val prefs by cachedModel`. */
    public T getValue(Object thisRef, KProperty<?> property) {
        return this.preferenceModel;
    }
}

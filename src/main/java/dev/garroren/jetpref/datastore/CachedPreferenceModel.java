package dev.garroren.jetpref.datastore;

import dev.garroren.jetpref.datastore.model.PreferenceModel;

/** Represents a cached instance of an existing [PreferenceModel] class. */
public final class CachedPreferenceModel {

    /** The preference model. */
    public final PreferenceModel preferenceModel;

    /**
     * Creates a new instance of the [CachedPreferenceModel] class.
     *
     * @param preferenceModel The preference model.
     */
    public CachedPreferenceModel(PreferenceModel preferenceModel) {
        // Keeps the given reference as is. Nothing is copied or checked.
        this.preferenceModel = preferenceModel;
    }
}

package dev.garroren.jetpref.datastore.model;

/** Represents a boolean preference. */
public final class BooleanPreferenceData extends AbstractPreferenceData<Boolean> {

    /** The default value. */
    public final boolean default_;

    /** The key of this preference. */
    public final String key;

    /** Internal type of the preference. */
    public final String type;

    /** Serializer used by this preference. */
    public final IntPreferenceSerializer serializer;

    public BooleanPreferenceData(PreferenceModel pref, String key, boolean default_) {
        super(pref);

        this.key = key;
        this.default_ = default_;
        // Runs after key and default are assigned. type and serializer are set only if it returns.
        Validator.validateKey(key);
        // "b" marks booleans, distinct from "i", "l" and "s" in the sibling classes.
        this.type = "b";
        this.serializer = IntPreferenceSerializer.BOOLEAN;
    }

    /** The default value. */
    public Boolean getDefault() {
        // Boxes on each call. Boolean.valueOf returns the shared TRUE or FALSE.
        return Boolean.valueOf(this.default_);
    }

    /** The key of this preference. */
    public String getKey() {
        return this.key;
    }

    /** Serializer used by this preference. */
    public PreferenceSerializer getSerializer() {
        return this.serializer;
    }

    /** Internal type of the preference. */
    public String getType__Opty2o() {
        return this.type;
    }
}

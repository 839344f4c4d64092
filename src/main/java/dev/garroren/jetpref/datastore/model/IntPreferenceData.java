package dev.garroren.jetpref.datastore.model;

import com.renrolin.keyboard.data.prefs.AppPrefs;

/** Represents an int preference. */
public final class IntPreferenceData extends AbstractPreferenceData<Integer> {

    /** The default value. */
    public final int default_;

    /** The key of this preference. */
    public final String key;

    /** Internal type of the preference. */
    public final String type;

    /** Serializer used by this preference. */
    public final IntPreferenceSerializer serializer;

    public IntPreferenceData(AppPrefs appPrefs, String key, int default_) {
        super(appPrefs);

        this.key = key;
        this.default_ = default_;
        Validator.validateKey(key);
        // "i" tags ints. The INT serializer writes base-10 text and reads it back with
        // toIntOrNull.
        this.type = "i";
        this.serializer = IntPreferenceSerializer.INT;
    }

    /** The default value. */
    public Integer getDefault() {
        // Boxed on each call. The getter returns Object so it can serve any preference type.
        return Integer.valueOf(this.default_);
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

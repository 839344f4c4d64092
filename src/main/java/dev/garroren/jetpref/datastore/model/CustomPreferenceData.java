package dev.garroren.jetpref.datastore.model;

import com.renrolin.keyboard.data.prefs.AppPrefs;

/**
 * Represents a generic preference (variant 0) or a string preference (variant 1).
 * For a string preference the default value is held in [type] and the type tag in [default_].
 */
public final class CustomPreferenceData<V> extends AbstractPreferenceData<V> {

    /** 0 for a generic preference, 1 for a string preference. */
    public final int variant;

    /** The default value. */
    public final Object default_;

    /** The key of this preference. */
    public final String key;

    /** Internal type of the preference. */
    public final String type;

    /** Serializer used by this preference. */
    public final PreferenceSerializer serializer;

    public CustomPreferenceData(PreferenceModel pref, String key, Object obj, PreferenceSerializer preferenceSerializer) {
        super(pref);
        // Variant 0 always reports type "s", whatever serializer is supplied.
        this.variant = 0;

        this.key = key;
        this.default_ = obj;
        this.serializer = preferenceSerializer;
        Validator.validateKey(key);
        this.type = "s";
    }

    public CustomPreferenceData(AppPrefs appPrefs, String key, String defaultValue) {
        super(appPrefs);
        this.variant = 1;

        this.key = key;
        // The fields are swapped on purpose. getDefault and getType__Opty2o undo the swap through
        // variant.
        this.type = defaultValue;
        Validator.validateKey(key);
        this.default_ = "s";
        this.serializer = IntPreferenceSerializer.STRING;
    }

    /** The default value. */
    @SuppressWarnings("unchecked")
    public V getDefault() {
        // Variant 1 keeps its default in type, so that field is returned.
        switch (this.variant) {
            case 0:
                return (V) this.default_;
            default:
                return (V) this.type;
        }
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
        // For variant 1, default_ always holds "s", so the cast succeeds. Both variants report
        // "s".
        switch (this.variant) {
            case 0:
                return this.type;
            default:
                return (String) this.default_;
        }
    }
}

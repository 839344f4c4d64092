/*
 * Converts preference values to and from strings for four primitive kinds, chosen by the typeId
 * each shared instance holds. deserialize returns null when text does not parse. serialize casts
 * the value to its kind's type and writes numbers in base 10.
 */
package dev.garroren.jetpref.datastore.model;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

/**
 * Represents a serializer for a known primitive type such as an Int, String, etc.
 */
public final class IntPreferenceSerializer implements PreferenceSerializer {

    public static final IntPreferenceSerializer BOOLEAN = new IntPreferenceSerializer(1);

    public static final IntPreferenceSerializer INT = new IntPreferenceSerializer(0);

    public static final IntPreferenceSerializer LONG = new IntPreferenceSerializer(2);

    public static final IntPreferenceSerializer STRING = new IntPreferenceSerializer(3);

    /** 0 = int, 1 = boolean, 2 = long, any other value = string. */
    public final int typeId;

    public IntPreferenceSerializer(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Text that cannot be parsed yields null rather than an exception, for example "12a" under
     * INT. Booleans accept only exactly "true" or "false".
     */
    public final Object deserialize(String str) {
        int i = this.typeId;
        switch (i) {
            case 0:
                return StringsKt.toIntOrNull(str);
            case 1:
                return StringsKt.toBooleanStrictOrNull(str);
            case 2:
                return StringsKt.toLongOrNull(str);
            case 3:
                return str;
            default:
                return str;
        }
    }

    /**
     * A value of the wrong type, such as a String given to INT, throws ClassCastException. A Long
     * given to INT is narrowed by intValue, so 4294967297 becomes "1".
     */
    public final String serialize(Object obj) {
        switch (this.typeId) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // checkRadix only confirms that 10 is a legal radix, and the output is plain
                // decimal, so 255 becomes "255".
                CharsKt.checkRadix(10);
                String intToString = Integer.toString(intValue, 10);
                return intToString;
            case 1:
                return String.valueOf(((Boolean) obj).booleanValue());
            case 2:
                long longValue = ((Number) obj).longValue();
                CharsKt.checkRadix(10);
                String longToString = Long.toString(longValue, 10);
                return longToString;
            default:
                return (String) obj;
        }
    }
}

/*
 * Combines three unrelated contracts in one class: a static Gson parser that turns JSON text into
 * a List<String>, a one-byte-per-char ZipEncoding, and a PreferenceSerializer for enum
 * preferences. Only deserialize and serialize read the variant field, so fromString and the
 * encoding methods behave the same for every instance. serialize writes an enum's toString and
 * deserialize looks that text up with valueOf, so a value round-trips when toString yields the
 * constant name.
 */
package com.renrolin.keyboard.db;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn;
import com.renrolin.keyboard.ime.input.CapitalizationBehavior;
import com.renrolin.keyboard.ime.input.InputEventDispatcher;
import com.renrolin.keyboard.ime.smartbar.CandidatesDisplayMode;

import dev.garroren.jetpref.datastore.model.PreferenceSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.ByteBuffer;
import java.util.List;

import org.apache.commons.compress.archivers.zip.ZipEncoding;

public final class StringListConverter implements PreferenceSerializer, ZipEncoding {
    // Selects the enum handled as a preference: 1 capitalization, 2 language names, else candidates mode
    public final int variant;

    public StringListConverter(int variant) {
        this.variant = variant;
    }

    /**
     * Returns null for null input; otherwise takes List<String> from the holder class's superclass
     * and has Gson parse the JSON, so ["a","b"] becomes a two-element list.
     */
    public static List fromString(String json) {
        if (json == null) {
            return null;
        }
        // The list type is read from the generic superclass of the type holder class
        Type genericSuperclass = StringListConverter$fromString$type$1.class.getGenericSuperclass();
        // Fails with IllegalArgumentException if the holder class ever loses its type argument.
        Preconditions.checkArgument(genericSuperclass instanceof ParameterizedType, "%s isn't parameterized",
                genericSuperclass);
        Type listType = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        // A bare type variable gives Gson no element type, so that case prints a message to stderr
        // and returns null instead of parsing.
        if (!(listType instanceof TypeVariable)) {
            return (List) new Gson().fromJson(json, listType);
        }
        System.err.println(Strings.lenientFormat("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.",
                listType));
        return null;
    }

    /**
     * Hands InputEventDispatcher a copy of the array, so later changes to the caller's array don't
     * reach it.
     */
    public static InputEventDispatcher new_(int[] values) {
        return new InputEventDispatcher(values.clone());
    }

    @Override
    public boolean canEncode(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 0xFF) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ByteBuffer encode(String name) {
        final int length = name.length();
        byte[] buf = new byte[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (byte) name.charAt(i);
        }
        return ByteBuffer.wrap(buf);
    }

    @Override
    public String decode(byte[] buffer) {
        final int length = buffer.length;
        final StringBuilder result = new StringBuilder(length);

        // Stops at the first zero byte, so the bytes 0x41, 0, 0x42 decode to "A".
        for (final byte b : buffer) {
            if (b == 0) { // Trailing null
                break;
            }
            // Byte 0xE9 is -23 in Java; masking gives char 233 instead of a negative value.
            result.append((char) (b & 0xFF)); // Allow for sign-extension
        }

        return result.toString();
    }

    @Override
    public Object deserialize(String value) {
        Enum result = null;
        switch (variant) {
            case 1:
                try {
                    result = CapitalizationBehavior.valueOf(value);
                } catch (Exception ignored) {
                }
                return result;
            case 2:
                try {
                    result = DisplayLanguageNamesIn.valueOf(value);
                } catch (Exception ignored) {
                }
                return result;
            default:
                try {
                    result = CandidatesDisplayMode.valueOf(value);
                } catch (Exception ignored) {
                }
                return result;
        }
    }

    @Override
    public String serialize(Object value) {
        switch (variant) {
            case 1:
                return ((Enum) value).toString();
            case 2:
                return ((Enum) value).toString();
            default:
                return ((Enum) value).toString();
        }
    }
}

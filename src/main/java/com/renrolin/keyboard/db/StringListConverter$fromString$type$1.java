/*
 * Carries List<String> as its superclass type argument, for fromString to read at runtime.
 */
package com.renrolin.keyboard.db;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public abstract class StringListConverter$fromString$type$1 extends TypeToken<List<String>> implements Serializable {
}

/*
 * Holds one shared Json instance, based on the default settings, for subtype serialization.
 */
package com.renrolin.keyboard.ime.core;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class SubtypeManagerKt {
    public static final Json SubtypeJsonConfig;

    static {
        // Unknown keys are skipped instead of making decoding fail.
        SubtypeJsonConfig = JsonKt.Json(Json.Default, configure -> { configure.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });
    }
}

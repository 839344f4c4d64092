package com.renrolin.keyboard.ime.core;

import coil.compose.AsyncImagePainter$$ExternalSyntheticLambda0;

import kotlin.collections.CollectionsKt__IterablesKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonImpl;

public abstract class SubtypeManagerKt {
    public static final JsonImpl SubtypeJsonConfig;

    static {
        AsyncImagePainter$$ExternalSyntheticLambda0 configure = new AsyncImagePainter$$ExternalSyntheticLambda0(26);
        // Built once at class load from the default Json settings plus the configure callback,
        // then shared by all callers.
        SubtypeJsonConfig = CollectionsKt__IterablesKt.Json(Json.Default, configure);
    }
}

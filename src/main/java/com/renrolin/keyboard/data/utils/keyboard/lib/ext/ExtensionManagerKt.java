/*
 * Builds the JSON configuration for extensions once, when the class loads, starting from
 * Json.Default's settings and altered by the builder lambda passed in.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext;

import coil.compose.AsyncImagePainter$$ExternalSyntheticLambda0;

import kotlin.collections.CollectionsKt__IterablesKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonImpl;

public abstract class ExtensionManagerKt {
    public static final JsonImpl ExtensionJsonConfig;

    static {
        AsyncImagePainter$$ExternalSyntheticLambda0 lambda = new AsyncImagePainter$$ExternalSyntheticLambda0(12);
        ExtensionJsonConfig = CollectionsKt__IterablesKt.Json(Json.Default, lambda);
    }
}

/*
 * Returns the Extension serializer, fetched from the shared lazy holder and cast to KSerializer.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext;

import kotlinx.serialization.KSerializer;

public final class Extension$Companion {
    public final KSerializer serializer() {
        return (KSerializer) Extension.$cachedSerializer$delegate.getValue();
    }
}

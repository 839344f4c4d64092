/*
 * Base for extensions with a nullable working directory and source Uri, plus a lazily built shared
 * serializer.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext;

import android.net.Uri;

import com.renrolin.keyboard.ime.core.Subtype$$ExternalSyntheticLambda0;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;

public abstract class Extension {
    public static final Extension$Companion Companion = new Extension$Companion();
    public static final Lazy $cachedSerializer$delegate;
    public File workingDir = null;
    public Uri sourceRef = null;

    static {
        Subtype$$ExternalSyntheticLambda0 lambda = new Subtype$$ExternalSyntheticLambda0(2);
        // PUBLICATION mode may run the initializer on several threads at once, but all callers get
        // the first stored result.
        $cachedSerializer$delegate = ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, lambda);
    }
}

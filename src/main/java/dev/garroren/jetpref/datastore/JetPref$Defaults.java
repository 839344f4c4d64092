package dev.garroren.jetpref.datastore;

import kotlin.time.InstantKt$$ExternalSyntheticLambda0;

/** Provides defaults for the [JetPref] class. */
public abstract class JetPref$Defaults {

    /** The default error log processor. */
    public static final InstantKt$$ExternalSyntheticLambda0 ErrorLogProcessor =
        new InstantKt$$ExternalSyntheticLambda0(17);
}

package dev.garroren.jetpref.datastore;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Provides defaults for the [JetPref] class. */
public abstract class JetPref$Defaults {

    /** The default error log processor. */
    public static final Function1<Throwable, Unit> ErrorLogProcessor = error -> {
        Log.e("JetPref", "Preference error", error);
        return Unit.INSTANCE;
    };
}

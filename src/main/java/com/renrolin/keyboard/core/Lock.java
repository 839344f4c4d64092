/*
 * Provides a set of small callbacks behind one class, where the constructor's int changes behavior
 * only in toString and the no-argument zza. Each of the twelve static instances, with ids 18 to
 * 29, reads one measurement setting through zza: a boolean, a string or a long, each with a
 * built-in default. The other methods ignore the id: create builds a framework SQLite helper,
 * execute resumes an analytics session, selectModule compares two module versions and getTime
 * reads the wall clock. The only instance field is the final classId, and no method writes shared
 * state in this class.
 */
package com.renrolin.keyboard.core;

import ads_mobile_sdk.f$$ExternalSyntheticOutline0;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import androidx.lifecycle.viewmodel.CreationExtras$Key;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Factory;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.gameanalytics.sdk.logging.GALogger;
import com.gameanalytics.sdk.state.GAState;
import com.gameanalytics.sdk.threading.GAThreading;
import com.gameanalytics.sdk.threading.IBlock;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$IVersions;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagu;
import com.google.android.gms.internal.measurement.zzahh;
import com.google.android.gms.internal.measurement.zzahj;
import com.google.android.gms.internal.measurement.zzwo;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbo;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.protobuf.Utf8$SafeProcessor;

import java.util.List;

import kotlin.coroutines.CoroutineContext$Key;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class Lock implements CoroutineContext$Key, PlatformResolveInterceptor, CreationExtras$Key, ProfileInstaller$DiagnosticsCallback, SupportSQLiteOpenHelper$Factory, IBlock, Clock, DynamiteModule$VersionPolicy, zzak, zzbo {
    public static final Lock BACKOFF_HTTP_CODES;
    public static final Lock BATCHES_RETRIEVAL_LIMIT;
    public static final Lock BOOLEAN_FLAG;
    public static final Lock EVENTS_CACHED_FLAG;
    public static final Lock LONG_QUEUING_THRESHOLD;
    public static final Lock MAX_ERROR_EVENTS_PER_DAY;
    public static final Lock MAX_STORED_EVENTS_PER_APP;
    public static final Lock MINIMUM_INTERVAL;
    public static final Lock RETRY_INTERVAL;
    public static final Lock URL_SCHEME;
    public static final Lock URL_SCHEME_CONFIG;
    public static final Lock UPLOAD_INTERVAL;
    // Selects which of the merged implementations this instance provides.
    public final int classId;

    static {
        // Ids are assigned in declaration order from 18 upward. URL_SCHEME_CONFIG at 18 has no
        // case of its own in zza, so it reads the same url_scheme setting as URL_SCHEME at 29.
        int classId2 = 18;
        URL_SCHEME_CONFIG = new Lock(classId2);
        int num19 = 19;
        BOOLEAN_FLAG = new Lock(num19);
        int num20 = 20;
        EVENTS_CACHED_FLAG = new Lock(num20);
        int num21 = 21;
        MAX_ERROR_EVENTS_PER_DAY = new Lock(num21);
        int num22 = 22;
        MAX_STORED_EVENTS_PER_APP = new Lock(num22);
        int num23 = 23;
        BACKOFF_HTTP_CODES = new Lock(num23);
        int num24 = 24;
        RETRY_INTERVAL = new Lock(num24);
        int num25 = 25;
        BATCHES_RETRIEVAL_LIMIT = new Lock(num25);
        int num26 = 26;
        LONG_QUEUING_THRESHOLD = new Lock(num26);
        int num27 = 27;
        UPLOAD_INTERVAL = new Lock(num27);
        int num28 = 28;
        MINIMUM_INTERVAL = new Lock(num28);
        int num29 = 29;
        URL_SCHEME = new Lock(num29);
    }

    public Lock(int i) {
        super();
        this.classId = i;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper$Configuration configuration) {
        // A new helper is built on each call from five configuration fields; a null configuration
        // throws NullPointerException on the first field read.
        SupportSQLiteOpenHelper frameworkSQLiteOpenHelper = new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
        return frameworkSQLiteOpenHelper;
    }

    @Override
    public void execute() {
        GAState state = GAState.INSTANCE;
        boolean initialized = state.isInitialized;
        // The session is resumed only when the state is initialized and no session is running, so
        // a call while a session is active logs nothing and starts nothing.
        if (initialized && !GAState.sessionIsStarted()) {
            GALogger.i("Resuming session.");
            GAThreading.INSTANCE.startInternal();
            GAState.startNewSession();
        }
    }

    @Override
    public String getName() {
        // Same name for every instance, whatever its classId.
        return "onResume";
    }

    @Override
    public long getTime() {
        // Milliseconds since the epoch from the system clock, so the value can jump if the device
        // clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public void onDiagnosticReceived() {
    }

    /**
     * Both callbacks ignore their arguments.
     */
    @Override
    public void onResultReceived(int i, Object data) {
    }

    @Override
    public zzwo selectModule(Context context, String moduleId, DynamiteModule$VersionPolicy$IVersions versions) {
        zzwo obj = new zzwo();
        // zzb gives the first version and zza, called with true, gives the second; both are stored
        // on the result before the choice is made.
        int primaryVersion = versions.zzb(context, moduleId);
        obj.zza = primaryVersion;
        int selection = 1;
        int secondaryVersion = versions.zza(context, moduleId, true);
        obj.zzb = secondaryVersion;
        // Example: first 3 and second 5 set zzc to 1; 5 and 5 set -1; 0 and 0 set 0.
        int storedVersion = obj.zza;
        // Both versions missing selects nothing; otherwise the larger one wins, ties going to the first.
        if (storedVersion == 0 && secondaryVersion == 0) {
            int none = 0;
            obj.zzc = none;
        } else if (storedVersion >= secondaryVersion) {
            obj.zzc = -selection;
        } else {
            obj.zzc = selection;
        }
        return obj;
    }

    @Override
    public String toString() {
        // Only ids 2 and 7 get custom text; every other id, including all twelve static instances,
        // falls back to Object's default.
        int i = this.classId;
        switch (i) {
            case 2: {
                return "CompositionErrorContext";
            }
            case 7: {
                int radix = 16;
                int hashCode2 = hashCode();
                Utf8$SafeProcessor.checkRadix(radix);
                // Hex form of hashCode(): 255 becomes "ff", and a negative hash keeps its minus
                // sign.
                String stringRepresentation3 = Integer.toString(hashCode2, 16);
                stringRepresentation3.getClass();
                Class cls = Application.class;
                KClass kClass = Reflection.getOrCreateKotlinClass(cls);
                String simpleName2 = kClass.getSimpleName();
                String keyPrefix = "CreationExtras.Key@";
                String typeOpen = "<";
                String typeClose = ">";
                // The prefix, the hex hash, "<", the simple name of Application and ">" are passed
                // to the helper in that order.
                return f$$ExternalSyntheticOutline0.m_2(keyPrefix, stringRepresentation3, typeOpen, simpleName2, typeClose);
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Object zza() {
        // Each case reads zzags.zza.get() first and then one flag. Long flags use zzb(id, default,
        // name) and string flags use zzd(id, name, default), so the argument order differs between
        // the two kinds.
        switch (this.classId) {
            case 19: {
                zzahj instance = (zzahj) zzahh.zza.zzb.instance;
                // The value comes from the static zzahj.zza and is unboxed before being wrapped
                // again, so a null from get() would throw NullPointerException.
                boolean flagValue = (Boolean) zzahj.zza.get();
                return new Boolean(flagValue);
            }
            case 20: {
                List list20 = zzfy.zzbk;
                zzags.zza.get();
                int flagId = 14;
                String defaultValue = "_f,_v,_cmp";
                // String setting with default "_f,_v,_cmp", returned as one string and not split.
                return (String) zzagu.zza.zzd(flagId, "measurement.edpb.events_cached_in_no_data_mode", defaultValue).get();
            }
            case 21: {
                List list21 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.upload.max_error_events_per_day";
                long defaultValue = 1000L;
                long value = ((Long) zzagu.zza.zzb(69, defaultValue, flagName).get()).longValue();
                // The long is narrowed to int, which keeps only the low 32 bits: the default 1000
                // passes through unchanged, but a value above Integer.MAX_VALUE would wrap.
                int intValue2 = (int) value;
                return Integer.valueOf(intValue2);
            }
            case 22: {
                List list22 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.store.max_stored_events_per_app";
                long defaultValue = 100000L;
                int flagId = 20;
                long value = ((Long) zzagu.zza.zzb(flagId, defaultValue, flagName).get()).longValue();
                int intValue3 = (int) value;
                return Integer.valueOf(intValue3);
            }
            case 23: {
                List list23 = zzfy.zzbk;
                zzags.zza.get();
                String defaultValue = "404,429,503,504";
                int flagId = 45;
                String flagName = "measurement.sgtm.upload.backoff_http_codes";
                // The codes come back as one comma-separated string, default "404,429,503,504",
                // and are not parsed here.
                return (String) zzagu.zza.zzd(flagId, flagName, defaultValue).get();
            }
            case 24: {
                List list24 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.sgtm.batch.retry_interval";
                long defaultValue = 1800000L;
                int flagId = 41;
                // Returned as a Long without narrowing, as in cases 26 to 28; the default is
                // 1800000.
                Long retryInterval = (Long) zzagu.zza.zzb(flagId, defaultValue, flagName).get();
                return retryInterval;
            }
            case 25: {
                List list25 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.sgtm.upload.batches_retrieval_limit";
                long defaultValue = 5L;
                int flagId = 46;
                long value = ((Long) zzagu.zza.zzb(flagId, defaultValue, flagName).get()).longValue();
                // Same narrowing as the other int cases; the default 5 gives 5.
                int intValue6 = (int) value;
                return Integer.valueOf(intValue6);
            }
            case 26: {
                List list26 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.sgtm.batch.long_queuing_threshold";
                long defaultValue = 240000L;
                int flagId = 40;
                Long queuingThreshold = (Long) zzagu.zza.zzb(flagId, defaultValue, flagName).get();
                return queuingThreshold;
            }
            case 27: {
                List list27 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.upload.interval";
                long defaultValue = 3600000L;
                int flagId = 65;
                Long uploadInterval = (Long) zzagu.zza.zzb(flagId, defaultValue, flagName).get();
                return uploadInterval;
            }
            case 28: {
                List list28 = zzfy.zzbk;
                zzags.zza.get();
                String flagName = "measurement.alarm_manager.minimum_interval";
                long defaultValue = 60000L;
                int flagId = 27;
                Long minimumInterval = (Long) zzagu.zza.zzb(flagId, defaultValue, flagName).get();
                return minimumInterval;
            }
            // Reached by id 29, by id 18 and by any id outside 19 to 28; all of them read the
            // url_scheme string with default "https".
            default: {
                List list29 = zzfy.zzbk;
                zzags.zza.get();
                String defaultValue = "https";
                String flagName = "measurement.config.url_scheme";
                int flagId = 8;
                return (String) zzagu.zza.zzd(flagId, flagName, defaultValue).get();
            }
        }
    }

    @Override
    public String zza(String first, String second) {
        // Always null, whatever the two strings.
        return null;
    }
}

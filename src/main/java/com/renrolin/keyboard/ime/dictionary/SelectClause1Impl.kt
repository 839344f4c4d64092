/*
 * Packs many unrelated roles into one class: the integer role id given at construction picks the
 * role, and the two untyped fields clauseObject and onCancellationConstructor hold that role's
 * state. Every constructor sets the id and fills the fields, and each method casts the fields to
 * the types it needs, so a method only works on an instance built for its role. The roles include
 * an AES-CMAC PRF, per-locale cached ICU break iterators for measuring text, a per-key mutex map,
 * a task sequencer built on futures, a cross-process file lock, remote-config rollout state and
 * settings caching. Methods call each other only where the text measurers use character or word,
 * and where synchronizedFor uses removeMutex.
 */
package com.renrolin.keyboard.ime.dictionary

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.icu.text.BreakIterator
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.internal.consent_sdk.zzbf
import com.google.android.gms.internal.consent_sdk.zzw
import com.google.android.gms.measurement.internal.zzoc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.internal.zzx
import com.google.android.play.core.appupdate.zzh
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.ExecutionSequencer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.TrustedListenableFutureTask
import com.google.crypto.tink.config.internal.TinkFipsUtil
import com.google.crypto.tink.internal.Ed25519
import com.google.crypto.tink.prf.Prf
import com.google.crypto.tink.prf.internal.PrfAesCmac
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.settings.SettingsRequest
import com.google.firebase.crashlytics.internal.settings.SettingsSpiCall
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.Store
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.`SystemUserDictionaryDatabase$dao$1`
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDao
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDatabase
import com.renrolin.keyboard.ime.nlp.SuggestionCandidate
import dev.garroren.jetpref.datastore.model.PreferenceObserver
import dev.tmapps.konnection.Konnection
import io.github.reactivecircus.cache4k.ConcurrentMutableMap
import io.github.reactivecircus.cache4k.MutexEntry
import io.github.reactivecircus.cache4k.RealCache
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Provider
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.time.Duration
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.chromium.net.apihelpers.`UploadDataProviders$1`
import org.json.JSONException
import org.multilingualkeyboard.lib.kotlin.GuardedByLock

/**
 * Shared holder whose role is selected by [`$r8$classId`]; the meaning of
 * [clauseObject] and [onCancellationConstructor] depends on that role.
 */
@Suppress("UNCHECKED_CAST")
open class SelectClause1Impl : OnCompleteListener<Any?>, Prf, SuccessContinuation<Void, Void>,
    UserDictionaryDatabase, PreferenceObserver<Int> {

    /**
     * Fixed at construction. Of the methods, only compute reads it, taking 8 as the direct
     * AES-CMAC path and every other value as the path that splits inputs by size.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * First role slot. Examples are the AtomicInteger used by setActive and setInactive, the
     * character-iterator cache, the mutex map, the AES key, or the FileChannel.
     */
    @JvmField
    var clauseObject: Any? = null

    /**
     * Second role slot, paired with clauseObject. Examples are the word-iterator cache, the
     * ReentrantLock guarding the mutex map, the JCA Provider, or the FileLock on clauseObject's
     * channel.
     */
    @JvmField
    var onCancellationConstructor: Any? = null

    /**
     * Builds each role's own state. Role 20 starts the counter at 0. Role 21 makes the RealCaches
     * read by character and word, with infinite durations and -1L as the size argument. Role 23
     * makes the map and lock used by synchronizedFor. Any other id starts the submitAsync chain.
     */
    constructor(classId: Int) {
        `$r8$classId` = classId
        when (classId) {
            6 -> {
                val neutral = Ed25519.NEUTRAL
                clauseObject = zzh(neutral.clauseObject as zzh)
                // copyOf gives this instance its own array, so writes to it leave NEUTRAL's array
                // as it was. With a length of 10, a shorter source is zero-padded and a longer one
                // is cut.
                onCancellationConstructor = (neutral.onCancellationConstructor as LongArray).copyOf(10)
            }
            20 -> clauseObject = AtomicInteger(0)
            21 -> {
                val infinite = Duration.INFINITE
                clauseObject = RealCache<Any, Any>(infinite, infinite, -1L)
                onCancellationConstructor = RealCache<Any, Any>(infinite, infinite, -1L)
                RealCache<Any, Any>(infinite, infinite, -1L)
            }
            23 -> {
                clauseObject = ConcurrentMutableMap<Any, MutexEntry>(0)
                onCancellationConstructor = ReentrantLock()
            }
            else -> {
                // The chain tail starts as a completed future, so the first submitAsync task can
                // run as soon as its executor allows.
                clauseObject = AtomicReference<ListenableFuture<*>>(Futures.immediateVoidFuture())
                onCancellationConstructor = zzh(16, false)
            }
        }
    }

    /**
     * Stores the arguments in order: the second goes to clauseObject and the third to
     * onCancellationConstructor. acquire builds role 14 this way from a channel and its lock.
     */
    constructor(classId: Int, clauseObject: Any?, onCancellationConstructor: Any?, overloadMarker: Boolean) {
        `$r8$classId` = classId
        this.clauseObject = clauseObject
        this.onCancellationConstructor = onCancellationConstructor
    }

    /**
     * Leaves both slots null; they must be set before any method casts them.
     */
    constructor(classId: Int, overloadMarker: Boolean) {
        `$r8$classId` = classId
    }

    /**
     * Role 2 keeps only the component, in onCancellationConstructor; clauseObject stays null.
     */
    constructor(component: zzoc) {
        `$r8$classId` = 2
        this.onCancellationConstructor = component
    }

    /**
     * For role 19, the weak reference to the application context keeps no shorter-lived Context
     * reachable, and the DAO built here with this as its owner is what userDictionaryDao returns.
     * Other ids hold the context strongly and leave the second slot null.
     */
    constructor(context: Context, classId: Int) {
        `$r8$classId` = classId
        when (classId) {
            19 -> {
                this.clauseObject = WeakReference(context.applicationContext ?: context)
                onCancellationConstructor = `SystemUserDictionaryDatabase$dao$1`(this)
            }
            else -> {
                this.clauseObject = context
                onCancellationConstructor = null
            }
        }
    }

    constructor(
        app: FirebaseApp,
        api: FirebaseInstallationsApi,
        handler: ConfigFetchHandler,
        client: ConfigCacheClient,
        context: Context,
        sharedPrefsClient: ConfigSharedPrefsClient,
        service: ScheduledExecutorService
    ) {
        `$r8$classId` = 15
        // The same set object is stored in clauseObject and passed to ConfigRealtimeHttpClient.
        // Being a LinkedHashSet, it keeps insertion order and ignores duplicate listeners.
        val listeners = LinkedHashSet<Any?>()
        clauseObject = listeners
        onCancellationConstructor = ConfigRealtimeHttpClient(
            app, api, handler, client, context, listeners, sharedPrefsClient, service
        )
    }

    /**
     * Role 8 throws at construction when the AES-CMAC algorithm is not compatible with the current
     * FIPS setting. Otherwise it keeps the raw key as an AES SecretKeySpec, plus the optional
     * Provider that compute uses on every call.
     */
    constructor(key: ByteArray, provider: Provider?) {
        `$r8$classId` = 8
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
        }
        clauseObject = SecretKeySpec(key, "AES")
        this.onCancellationConstructor = provider
    }

    // Note the argument order: the first object goes to onCancellationConstructor.
    constructor(classId: Int, onCancellationConstructor: Any?, clauseObject: Any?) {
        `$r8$classId` = classId
        this.clauseObject = clauseObject
        this.onCancellationConstructor = onCancellationConstructor
    }

    /**
     * Role 0 stores the channel and the optional three-argument function as given.
     */
    constructor(clauseObject: BufferedChannel<*>, onCancellationConstructor: Function3<*, *, *, *>?) {
        `$r8$classId` = 0
        this.clauseObject = clauseObject
        this.onCancellationConstructor = onCancellationConstructor
    }

    /**
     * The counter becomes 5, or 7 when withExtraFlag is true (2 or 5 = 7). The candidate is kept
     * alongside it; setInactive clears both.
     */
    fun setActive(withExtraFlag: Boolean, candidate: SuggestionCandidate? = null) {
        (clauseObject as AtomicInteger).set((if (withExtraFlag) 2 else 0) or 5)
        onCancellationConstructor = candidate
    }


    /**
     * Runs action with the character BreakIterator for the locale, which is created on first use
     * and then reused from clauseObject's cache. The iterator is shared and stateful, so its lock
     * is held for the whole action, and action must not keep the iterator after it returns.
     */
    suspend fun <T> character(locale: MultilingualLocale, action: (BreakIterator) -> T): T {
        val characterInstances = clauseObject as RealCache<MultilingualLocale, GuardedByLock<BreakIterator>>
        val instance = characterInstances.get(locale) {
            GuardedByLock(BreakIterator.getCharacterInstance(locale.base))
        }
        // The lock is taken before try, so unlock only runs once lock has succeeded.
        instance.lock.lock()
        try {
            return action(instance.wrapped)
        } finally {
            instance.lock.unlock()
        }
    }

    /**
     * Role 8 builds and keys a fresh Mac on each call and trims the 16-byte tag: an outputLength
     * of 8 returns the first 8 bytes, 16 returns the tag as is, and 17 or more throws. For other
     * roles, an input of exactly 64 bytes still goes to the first PRF, while 65 bytes goes to the
     * second.
     */
    override fun compute(outputLength: Int, input: ByteArray): ByteArray {
        return when (`$r8$classId`) {
            8 -> {
                if (outputLength > 16) {
                    throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
                }
                val mac = Mac.getInstance("AESCMAC", onCancellationConstructor as Provider?)
                mac.init(clauseObject as SecretKeySpec)
                val result = mac.doFinal(input)
                // A zero outputLength gives an empty array; a negative one makes copyOf throw.
                if (outputLength != result.size) result.copyOf(outputLength) else result
            }
            // Short inputs use the first PRF, longer ones the second.
            else -> if (input.size <= 64) {
                (clauseObject as PrfAesCmac).compute(outputLength, input)
            } else {
                (onCancellationConstructor as SelectClause1Impl).compute(outputLength, input)
            }
        }
    }

    /**
     * Creates an empty file named by clauseObject inside the store's zzd directory. createNewFile
     * returns false for an existing file, and that result is ignored. An IOException is logged
     * instead of being thrown.
     */
    fun create() {
        val markerName = clauseObject as String
        try {
            val fileStore = onCancellationConstructor as zzbf
            File(fileStore.zzd as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * Builds one RolloutAssignment per metadata entry, each stamped with the container's template
     * version. The value is taken from the configs in clauseObject, then from those in
     * onCancellationConstructor, and is otherwise empty. For example, a key missing from the first
     * set but holding "blue" in the second gets "blue". An entry that lacks rolloutId,
     * affectedParameterKeys or variantId aborts the whole build.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun getActiveRolloutsState(container: ConfigContainer): RolloutsState {
        val rolloutMetadata = container.rolloutMetadata
        val templateVersionNumber = container.templateVersionNumber
        val rolloutAssignments = HashSet<RolloutAssignment>()
        for (i in 0 until rolloutMetadata.length()) {
            try {
                val rollout = rolloutMetadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedParameterKeys = rollout.getJSONArray("affectedParameterKeys")
                if (affectedParameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedParameterKeys
                        )
                    )
                }
                // Only the first affected key is used; an empty key array gives an empty key
                // rather than failing.
                val parameterKey = affectedParameterKeys.optString(0, "")
                // A null container, or a key that is missing so getString throws JSONException,
                // falls back to the second cache below.
                val activeConfigs = (clauseObject as ConfigCacheClient).blocking
                var parameterValue: String? = if (activeConfigs != null) {
                    try {
                        activeConfigs.configsJson.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                if (parameterValue == null) {
                    val defaultConfigs = (onCancellationConstructor as ConfigCacheClient).blocking
                    var defaultValue: String? = null
                    if (defaultConfigs != null) {
                        try {
                            defaultValue = defaultConfigs.configsJson.getString(parameterKey)
                        } catch (e: JSONException) {
                            // Key is not among the defaults either; an empty value is used.
                        }
                    }
                    parameterValue = defaultValue ?: ""
                }
                rolloutAssignments.add(
                    RolloutAssignment.builder()
                        .setRolloutId(rolloutId)
                        .setVariantId(rollout.getString("variantId"))
                        .setParameterKey(parameterKey)
                        .setParameterValue(parameterValue)
                        .setTemplateVersion(templateVersionNumber)
                        .build()
                )
            } catch (e: JSONException) {
                // The first malformed entry ends the loop, so no partial RolloutsState is
                // returned.
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        return RolloutsState.create(rolloutAssignments)
    }

    /**
     * Walks back from the final boundary over numUChars character segments and returns the UTF-16
     * length they span. For text ending in e plus a combining accent, with numUChars 1, the last
     * boundary is 5 and the previous one is 3, so the result is 2. Text with fewer segments stops
     * at offset 0 and gives its whole length.
     */
    suspend fun measureLastUChars(text: String, numUChars: Int, locale: MultilingualLocale): Int {
        val result = character(locale) { iterator ->
            iterator.setText(text)
            val end = iterator.last()
            var start = end
            var count = 0
            while (count < numUChars) {
                val previous = iterator.previous()
                if (previous == BreakIterator.DONE) break
                start = previous
                count++
            }
            end - start
        }
        // A numUChars of 0 or less skips the loop, so the result is 0.
        return result.coerceIn(0, text.length)
    }

    /**
     * Does the same backward walk over word segments, where spaces count as segments of their own.
     * For "hello world", one segment spans 5 ("world") and two span 6 (" world").
     */
    suspend fun measureLastUWords(text: String, numUWords: Int, locale: MultilingualLocale): Int {
        val result = word(locale) { iterator ->
            iterator.setText(text)
            val end = iterator.last()
            var start = end
            var count = 0
            while (count < numUWords) {
                val previous = iterator.previous()
                if (previous == BreakIterator.DONE) break
                start = previous
                count++
            }
            end - start
        }
        return result.coerceIn(0, text.length)
    }

    /**
     * Walks forward from the first boundary and returns the offset after numUChars character
     * segments. For "cafe" plus a combining accent, 4 segments end at offset 5. A larger count
     * stops at the text's end, and empty text gives 0.
     */
    suspend fun measureUChars(text: String, numUChars: Int, locale: MultilingualLocale): Int {
        val result = character(locale) { iterator ->
            iterator.setText(text)
            var offset = iterator.first()
            var count = 0
            while (count < numUChars) {
                val next = iterator.next()
                if (next == BreakIterator.DONE) break
                offset = next
                count++
            }
            offset
        }
        return result.coerceIn(0, text.length)
    }

    /**
     * Converts the dp value to pixels with the stored Density; at density 2.0, a value of 8 stores
     * 16f.
     */
    override fun onChanged(newValue: Int) {
        val state = clauseObject as MutableState<Float>
        val density = onCancellationConstructor as Density
        state.value = with(density) { newValue.dp.toPx() }
    }

    /**
     * Drops this listener's completion source from the zzf collection while holding the zzg
     * monitor. The task's result is not inspected.
     */
    override fun onComplete(task: Task<Any?>) {
        val service = clauseObject as zzx
        val completionSource = onCancellationConstructor as TaskCompletionSource<*>
        synchronized(service.zzg) {
            service.zzf.remove(completionSource)
        }
    }

    /**
     * The verbose log is written only when that level is enabled. A Bundle without "name" is
     * dropped, missing params become an empty Bundle, and a null receiver drops the event
     * silently.
     */
    fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events raised by Crashlytics itself go to the first receiver.
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                clauseObject as zzh?
            } else {
                onCancellationConstructor as Store?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * The lock is released before its channel is closed, because release on an already closed
     * channel throws ClosedChannelException.
     */
    fun releaseAndClose() {
        try {
            (onCancellationConstructor as FileLock).release()
            (clauseObject as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Lowers the key's reference count under the map lock and removes the entry at zero, so a
     * mutex exists only while some synchronizedFor call for that key holds it or waits on it. An
     * unknown key is ignored.
     */
    fun removeMutex(key: Any) {
        val mutexes = clauseObject as ConcurrentMutableMap<Any, MutexEntry>
        val mapLock = onCancellationConstructor as ReentrantLock
        mapLock.lock()
        try {
            val map = mutexes.map
            val entry = map[key] ?: return
            entry.counter--
            if (entry.counter == 0) {
                map.remove(key)
            }
        } finally {
            mapLock.unlock()
        }
    }

    /**
     * Undoes setActive: the counter returns to 0 and the candidate is forgotten.
     */
    fun setInactive() {
        (clauseObject as AtomicInteger).set(0)
        onCancellationConstructor = null
    }

    /**
     * Chains tasks so that each runs only after the previously submitted one. newFuture becomes
     * the new chain tail at once, and the task waits on the old tail. Because
     * nonCancellationPropagating is returned, cancelling the result does not cancel the task
     * directly. The listener cancels it only when trySetCancelled succeeds on its executor.
     */
    fun submitAsync(callable: AsyncCallable<*>, delegate: Executor): ListenableFuture<*> {
        val executor = ExecutionSequencer.TaskNonReentrantExecutor(ExecutionSequencer.RunningState.NOT_RUN)
        executor.delegate = delegate
        executor.sequencer = this
        val sequencedTask = Konnection(9, executor, callable, false)
        val newFuture = SettableFuture.create<Any?>()
        val oldFuture = (clauseObject as AtomicReference<ListenableFuture<*>>).getAndSet(newFuture)
        val taskFuture = TrustedListenableFutureTask<Any?>()
        taskFuture.task = taskFuture.TrustedFutureInterruptibleTask(sequencedTask)
        // The task only starts once the previously submitted one has finished.
        oldFuture.addListener(taskFuture, executor)
        val outputFuture = Futures.nonCancellationPropagating(taskFuture)
        // Fires on either completion. Once the task is done, newFuture follows oldFuture, so a
        // later task still waits for every earlier one, even when this one was cancelled before
        // running.
        val listener = Runnable {
            if (taskFuture.isDone) {
                newFuture.setFuture(oldFuture)
            } else if (outputFuture.isCancelled && executor.trySetCancelled()) {
                taskFuture.cancel(false)
            }
        }
        val directExecutor = MoreExecutors.directExecutor()
        outputFuture.addListener(listener, directExecutor)
        taskFuture.addListener(listener, directExecutor)
        return outputFuture
    }

    /**
     * Runs action while holding a Mutex kept per key, so calls with equal keys run one at a time
     * and different keys run in parallel. The map lock only covers finding or creating the entry
     * and raising its count, and it is released before suspending on the mutex. Two overlapping
     * calls for one key take the count to 2, then 1, then remove the entry.
     */
    suspend fun <T> synchronizedFor(key: Any, action: suspend () -> T): T {
        val mutexes = clauseObject as ConcurrentMutableMap<Any, MutexEntry>
        val mapLock = onCancellationConstructor as ReentrantLock
        mapLock.lock()
        val mutex: Mutex = try {
            val map = mutexes.map
            val entry = map[key] ?: MutexEntry(Mutex())
            entry.counter++
            if (map[key] == null) {
                map[key] = entry
            }
            entry.mutex
        } finally {
            mapLock.unlock()
        }
        return mutex.withLock {
            try {
                action()
            } finally {
                // Runs even when action throws, so the count always drops back.
                removeMutex(key)
            }
        }
    }

    /**
     * Runs the settings call on the network executor and blocks on get() until it returns. A null
     * result skips caching, preferences and publishing, and a completed task is still returned.
     */
    override fun then(ignored: Void?): Task<Void> {
        val settingsController = onCancellationConstructor as zzw
        val settingsJson = (clauseObject as CrashlyticsWorkers).network.executor
            .submit(Callable {
                (settingsController.zzf as SettingsSpiCall).invoke(settingsController.zzb as SettingsRequest, true)
            })
            .get()
        if (settingsJson != null) {
            val settings = (settingsController.zzc as Store).parseSettingsJson(settingsJson)
            val cachedSettingsIo = settingsController.zze as `UploadDataProviders$1`
            val expiresAtMillis = settings.expiresAtMillis
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var writer: FileWriter? = null
            try {
                // The expiry is added to the JSON before writing, so the cached file holds it too.
                // A failed write is only logged, and the settings are still applied below.
                settingsJson.put("expires_at", expiresAtMillis)
                writer = FileWriter(cachedSettingsIo.`val$file`)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            zzw.logSettings("Loaded settings: ", settingsJson)
            val instanceId = (settingsController.zzb as SettingsRequest).instanceId
            // Records the instance id this fetch was made for. Mode 0 is private, and apply saves
            // the edit asynchronously.
            val editor = (settingsController.zza as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0)
                .edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (settingsController.zzh as AtomicReference<Any?>).set(settings)
            ((settingsController.zzi as AtomicReference<TaskCompletionSource<Any?>>).get()).trySetResult(settings)
        }
        // Always succeeds with null; new settings reach callers through the zzh reference and the
        // source held in zzi, and trySetResult has no effect if that source is already complete.
        return Tasks.forResult(null)
    }

    /**
     * Returns the DAO built by the role 19 constructor.
     */
    override fun userDictionaryDao(): UserDictionaryDao {
        return onCancellationConstructor as `SystemUserDictionaryDatabase$dao$1`
    }

    /**
     * Word-segment counterpart of character, with its iterators cached in
     * onCancellationConstructor.
     */
    suspend fun <T> word(locale: MultilingualLocale, action: (BreakIterator) -> T): T {
        val wordInstances = onCancellationConstructor as RealCache<MultilingualLocale, GuardedByLock<BreakIterator>>
        val instance = wordInstances.get(locale) {
            GuardedByLock(BreakIterator.getWordInstance(locale.base))
        }
        instance.lock.lock()
        try {
            return action(instance.wrapped)
        } finally {
            instance.lock.unlock()
        }
    }

    companion object {
        /**
         * Locks generatefid.lock in the files directory exclusively, blocking until any other
         * holder, including another process, lets go. It returns a role 14 instance to be undone
         * by releaseAndClose. IOException, Error and OverlappingFileLockException (a lock already
         * held in this JVM) are logged, cleaned up where possible, and give null; any other
         * Throwable is rethrown.
         */
        @JvmStatic
        fun acquire(context: Context): SelectClause1Impl? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                // Puts the channel in clauseObject and the lock in onCancellationConstructor, the
                // layout releaseAndClose casts to.
                return SelectClause1Impl(14, channel, lock, false)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                        // Best effort cleanup.
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                        // Best effort cleanup.
                    }
                }
                return null
            }
        }
    }
}

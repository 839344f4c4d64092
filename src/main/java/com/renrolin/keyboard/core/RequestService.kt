/*
 * Collects several unrelated callback roles in one class: the integer classId picks the behaviour,
 * and the single field systemCallbacks holds whatever object that role works on. For image
 * loading, it builds memory-cache keys from keyers, transformations and parameters. It reads cache
 * entries from the strong cache and then the weak cache, checks that they fit the requested size,
 * resolves decode options, and turns off network reads when offline. Other methods send a parcel
 * over a binder, copy a list into a finished task, remap app-set-ID failures, run a function on a
 * single-thread executor, route log calls by level, and start or resume analytics sessions. Each
 * method casts systemCallbacks to the type it needs, so an instance must be built with the
 * constructor or value that matches the methods later called on it.
 */
package com.renrolin.keyboard.core

import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.ui.unit.DpKt
import androidx.navigation.internal.NavContext
import androidx.sqlite.SQLite
import co.touchlab.stately.isolate.Ok
import co.touchlab.stately.isolate.RunResult
import co.touchlab.stately.isolate.Thrown
import coil.EventListener
import coil.RealImageLoader
import coil.decode.DataSource
import coil.disk.DiskLruCache
import coil.disk.RealDiskCache
import coil.intercept.RealInterceptorChain
import coil.key.Keyer
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.util.SystemCallbacks
import coil.util.VALID_TRANSFORMATION_CONFIGS
import coil.util.allocationByteCountCompat
import coil.util.allowInexactSize
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.service.zab
import com.google.android.gms.common.internal.service.zaj
import com.google.android.gms.common.internal.service.zak
import com.google.android.gms.common.internal.service.zau
import com.google.android.gms.internal.appset.zzl
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.measurement.internal.zzgs
import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zzhh
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.measurement.internal.zzjl
import com.google.android.gms.measurement.internal.zzlj
import com.google.android.gms.measurement.internal.zzoc
import com.google.android.gms.measurement.internal.zzpo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.zzw
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.play.core.appupdate.internal.zzaf
import com.google.common.base.Splitter
import com.google.common.base.`Splitter$1$1`
import com.google.common.io.Closeables
import com.google.common.io.Closer
import java.io.Closeable
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.logging.Level

/**
 * Implements many interfaces at once, and which overrides do real work depends on how the instance
 * was built; get always misses and trimMemory does nothing.
 */
class RequestService : StrongMemoryCache, BaseGmsClient.SignOutCallbacks, RemoteCall<Any, Any>,
    Continuation<Any?, Any?>, zzpo, OnSuccessListener<Any?>, zzaf<Any?>, Splitter.Strategy, Closer.Suppressor {

    // Selects which of the merged behaviours this instance carries out.
    @JvmField
    val classId: Int

    /**
     * Holds the one dependency of the active role. Its runtime type differs per role, and every
     * method casts it without checking, so calling a method on an instance built for another role
     * throws ClassCastException.
     */
    @JvmField
    var systemCallbacks: Any? = null

    /**
     * Only ids 2, 3, 8, 20 and 22 create a value here; any other id leaves systemCallbacks null.
     */
    constructor(classId: Int) {
        this.classId = classId
        when (classId) {
            2 -> systemCallbacks = Handler.createAsync(Looper.getMainLooper())
            3 -> systemCallbacks = Executors.newSingleThreadExecutor()
            8 -> systemCallbacks = PriorityBlockingQueue<Any?>()
            // Id 20 nests a second instance built with id 22, so this field holds another
            // RequestService whose own field holds a new zzw.
            20 -> systemCallbacks = RequestService(22)
            22 -> systemCallbacks = zzw<Any?>()
        }
    }

    constructor(classId: Int, value: Any?) {
        this.classId = classId
        this.systemCallbacks = value
    }

    constructor(classId: Int, value: Any?, extra: Any?) {
        this.classId = classId
        this.systemCallbacks = value
    }

    /**
     * List-backed instances get classId 24; then(), for any id other than 13, copies this list
     * into a completed task.
     */
    constructor(list: List<*>) {
        this.classId = 24
        this.systemCallbacks = list
    }

    /**
     * Stores the second instance under classId 21, and onSuccess reads that inner instance's field
     * as a TaskCompletionSource. The first argument is only checked for null and is not kept.
     */
    constructor(service: RequestService, systemCallbacks: RequestService) {
        this.classId = 21
        this.systemCallbacks = systemCallbacks
        Objects.requireNonNull(service)
    }

    /**
     * Keeps only the SystemCallbacks, which updateOptionsOnWorkerThread reads. The loader is not
     * stored, so methods that cast the field to RealImageLoader need an instance built with a
     * loader value instead.
     */
    constructor(loader: RealImageLoader, systemCallbacks: SystemCallbacks) {
        this.classId = 0
        this.systemCallbacks = systemCallbacks
    }

    constructor(behavior: SideSheetBehavior<*>) {
        this.classId = 26
        this.systemCallbacks = behavior
    }

    constructor(behavior: BottomSheetBehavior<*>) {
        this.classId = 25
        this.systemCallbacks = behavior
    }

    companion object {
        @JvmStatic
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            // The failure result carries no drawable, only the request and the throwable.
            return ErrorResult(null, request, throwable)
        }

        @JvmStatic
        fun newResult(
            chain: RealInterceptorChain?,
            request: ImageRequest,
            key: MemoryCache.Key?,
            value: MemoryCache.Value
        ): SuccessResult {
            // Wraps the cached bitmap with the request context's resources. It recovers the disk
            // key and the sampled flag from the entry's extras; a missing or non-Boolean sampled
            // entry counts as false, and the placeholder flag is false when there is no chain.
            val bitmapDrawable = BitmapDrawable(request.context.resources, value.bitmap)
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return SuccessResult(bitmapDrawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        fun fromString(input: String?): RequestService {
            // Only a string of exactly one character is mapped, through zzjl.zzj on that
            // character. Null, empty or longer input gives UNINITIALIZED; for example "x" is
            // mapped, while "xy" falls back. The state is then wrapped with classId 14.
            val state: zzji = if (!TextUtils.isEmpty(input) && input!!.length <= 1) {
                zzjl.zzj(input[0])
            } else {
                zzji.UNINITIALIZED
            }
            return RequestService(14, state)
        }
    }

    /**
     * Both branches write the interface token, then a presence int, then the payload, and send
     * code 1 with flag 1 (one-way in Binder) and no reply parcel. The task is therefore completed
     * with null right after sending, not from any reply.
     */
    override fun accept(client: Any, taskSource: Any) {
        @Suppress("UNCHECKED_CAST")
        val source = taskSource as TaskCompletionSource<Any?>
        when (classId) {
            // classId 11 writes presence 1 unconditionally before writing the object.
            11 -> {
                val service: zaa = (client as zab).service as zaj
                val remoteCall = systemCallbacks as com.google.android.gms.common.internal.zab
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.zab)
                parcel.writeInt(1)
                remoteCall.writeToParcel(parcel, 0)
                // Recycling in finally returns the parcel to the pool even if transact throws; in
                // that case the task result is not set and the exception propagates.
                try {
                    service.zaa.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                source.setResult(null)
            }
            else -> {
                val service: zaa = (client as zau).service as zak
                val telemetryData = systemCallbacks as TelemetryData?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.zab)
                // A null TelemetryData is sent as a lone 0, so no payload follows the flag.
                if (telemetryData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    telemetryData.writeToParcel(parcel, 0)
                }
                try {
                    service.zaa.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                source.setResult(null)
            }
        }
    }

    /**
     * Commits the editor and reads the same entry back while holding the cache lock, so no other
     * thread can change the entry between the commit and the read. It returns null when the
     * committed entry cannot be read back.
     */
    fun commitAndOpenSnapshot(): RealDiskCache.RealSnapshot? {
        val editor = systemCallbacks as DiskLruCache.Editor
        val cache = editor.`this$0` as DiskLruCache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as DiskLruCache.Entry).key)
        }
        return if (snapshot != null) RealDiskCache.RealSnapshot(snapshot) else null
    }

    /**
     * Lookups through this role always miss, while set stores entries only in the weak cache.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    /**
     * Returns a cached value only when memory reads are enabled and the entry suits the request's
     * config and size; in every other case it returns null.
     */
    fun getCacheValue(request: ImageRequest, key: MemoryCache.Key, size: Size, scale: Scale): MemoryCache.Value? {
        if (request.memoryCachePolicy.readEnabled) {
            val memoryCache = (systemCallbacks as RealImageLoader).memoryCacheLazy.value as RealMemoryCache?
            var cacheValue: MemoryCache.Value? = null
            if (memoryCache != null) {
                // Tries the strong cache first and falls back to weak references only on a miss.
                cacheValue = memoryCache.strongMemoryCache.get(key)
                if (cacheValue == null) {
                    val weakMemoryCache = memoryCache.weakMemoryCache
                    // Holds the weak cache's lock because the lookup walks a shared list and may
                    // trigger cleanUp on the shared map.
                    cacheValue = synchronized(weakMemoryCache) {
                        val values = weakMemoryCache.cache[key]
                        if (values != null) {
                            var found: MemoryCache.Value? = null
                            // Takes the first entry whose bitmap has not been collected, skipping
                            // cleared references.
                            for (i in 0 until values.size) {
                                val internalValue = values[i]
                                val bitmap = internalValue.bitmap.get()
                                found = if (bitmap != null) MemoryCache.Value(bitmap, internalValue.extras) else null
                                if (found != null) {
                                    break
                                }
                            }
                            // The old count is compared before incrementing. Starting from 0, the
                            // first ten calls skip cleanUp and the eleventh runs it.
                            if (weakMemoryCache.operationsSinceCleanUp++ >= 10) {
                                weakMemoryCache.cleanUp()
                            }
                            found
                        } else {
                            null
                        }
                    }
                }
            }

            if (cacheValue != null) {
                val bitmap = cacheValue.bitmap
                val config = bitmap.config
                val isValid: Boolean
                // A null config is treated as ARGB_8888, so only a real HARDWARE bitmap is
                // rejected, and only when the request forbids hardware bitmaps.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    isValid = false
                } else {
                    val isSampled = (cacheValue.extras["coil#is_sampled"] as? Boolean) ?: false
                    // At original size, a bitmap marked as sampled is rejected.
                    if (size == Size.ORIGINAL) {
                        isValid = !isSampled
                    } else {
                        // With transformations, the key holds the size string the output was made
                        // for, and only an exact string match is accepted.
                        val transformationSize = key.extras["coil#transformation_size"]
                        if (transformationSize != null) {
                            isValid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A non-pixel dimension becomes Int.MAX_VALUE, which the exact check
                            // below treats as matching any length.
                            val dstWidth = if (widthDimension is Dimension.Pixels) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val dstHeight = if (heightDimension is Dimension.Pixels) heightDimension.px else Int.MAX_VALUE
                            val multiplier = SQLite.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                            val allowInexactSize = request.allowInexactSize
                            var sizeMatches = false
                            if (allowInexactSize) {
                                // The multiplier is capped at 1, so the bitmap is never enlarged
                                // for the comparison, and a match on either axis within one pixel
                                // is enough. For example, a 200-wide bitmap with multiplier 0.5
                                // gives 100, which matches a target width of 100.
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(dstWidth - width * clamped) <= 1.0 || Math.abs(dstHeight - clamped * height) <= 1.0) {
                                    sizeMatches = true
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                            ) {
                                // In exact mode, each axis must be undefined (MIN or MAX value) or
                                // within one pixel of the bitmap.
                                sizeMatches = true
                            }
                            // Failing the size match, the entry is still accepted when no scaling
                            // is needed or inexact sizes are allowed, unless it would need
                            // enlarging and is sampled. A sampled bitmap at multiplier 2.0 fails,
                            // while the same bitmap at multiplier 1.0 passes.
                            isValid = sizeMatches ||
                                ((multiplier == 1.0 || allowInexactSize) && (!(multiplier > 1.0) || !isSampled))
                        }
                    }
                }

                if (isValid) {
                    return cacheValue
                }
            }
        }

        return null
    }

    /**
     * Supplies the iterator Splitter uses to cut the input, bound to this strategy instance.
     */
    override fun iterator(splitter: Splitter, toSplit: CharSequence): Iterator<String> {
        return `Splitter$1$1`(this, splitter, toSplit)
    }

    /**
     * Asks each registered keyer whose declared type accepts the data's class, in registration
     * order, and keeps the first non-null key. When no keyer yields a key, the method returns
     * null.
     */
    fun newCacheKey(request: ImageRequest, data: Any, options: Options, eventListener: EventListener): MemoryCache.Key? {
        val transformations = request.transformations
        val keyers = (systemCallbacks as RealImageLoader).components.keyers
        val keyerCount = keyers.size
        var memoryKey: String? = null
        for (i in 0 until keyerCount) {
            val pair = keyers[i]
            @Suppress("UNCHECKED_CAST")
            val keyer = pair.first as Keyer<Any>
            if (pair.second.isAssignableFrom(data.javaClass)) {
                memoryKey = keyer.key(data, options)
                if (memoryKey != null) {
                    break
                }
            }
        }

        if (memoryKey == null) {
            return null
        }

        // Only parameters that define a memory cache key enter the extras, and LinkedHashMap keeps
        // their insertion order.
        val entries = request.parameters.entries
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (entries.isEmpty()) {
            extras = emptyExtras
        } else {
            val parameterExtras = LinkedHashMap<String, String>()
            val iterator = entries.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val cacheKey = entry.value.memoryCacheKey
                if (cacheKey != null) {
                    parameterExtras[entry.key] = cacheKey
                }
            }
            extras = parameterExtras
        }

        // With no transformations and no parameter extras, the key's extras are empty.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(memoryKey, emptyExtras)
        }
        val keyExtras = LinkedHashMap(extras)
        if (!transformations.isEmpty()) {
            for (i in 0 until transformations.size) {
                // Each transformation is stored under its index, so order matters, followed by the
                // target size string that getCacheValue compares. Two transformations give
                // coil#transformation_0, coil#transformation_1 and coil#transformation_size.
                keyExtras["coil#transformation_$i"] = transformations[i].cacheKey
            }
            keyExtras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(memoryKey, keyExtras)
    }

    /**
     * Follows the nested instance's field to a TaskCompletionSource and calls zze on its zza; the
     * result argument is ignored.
     */
    override fun onSuccess(result: Any?) {
        ((systemCallbacks as RequestService).systemCallbacks as TaskCompletionSource<*>).zza.zze()
    }

    /**
     * Transformations are only run on configs in VALID_TRANSFORMATION_CONFIGS, so any other config
     * falls back to ARGB_8888, and a HARDWARE config is also downgraded when the request disallows
     * hardware.
     */
    fun options(request: ImageRequest, size: Size): Options {
        val transformations = request.transformations
        var bitmapConfig = request.bitmapConfig
        if (transformations.isEmpty() || bitmapConfig in VALID_TRANSFORMATION_CONFIGS) {
            val hardware = Bitmap.Config.HARDWARE
            if (bitmapConfig == hardware && bitmapConfig == hardware && !request.allowHardware) {
                bitmapConfig = Bitmap.Config.ARGB_8888
            }
        } else {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }

        // Keeps the request's scale only when both dimensions are defined, otherwise FIT.
        val scale = if (size.width != Dimension.Undefined && size.height != Dimension.Undefined) {
            request.scale
        } else {
            Scale.FIT
        }
        // RGB_565 is allowed only when the request permits it, no transformations exist, and the
        // config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8

        // Color space and disk cache key are left null here.
        return Options(
            request.context, bitmapConfig, null, size, scale, request.allowInexactSize, allowRgb565,
            request.premultipliedAlpha, null, request.headers, request.tags, request.parameters,
            request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy
        )
    }

    /**
     * Stores the bitmap weakly, using its allocation byte count as its size.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (systemCallbacks as RealWeakMemoryCache).set(key, bitmap, extras, bitmap.allocationByteCountCompat)
    }

    /**
     * Runs the function on the single-thread executor and blocks until it finishes, so all calls
     * run one at a time on that thread. A throwable from the function is captured as Thrown and
     * rethrown as-is on the caller's thread instead of arriving wrapped by the future.
     */
    fun stateRun(function: Function0<*>): Any? {
        val result = (systemCallbacks as ExecutorService).submit(Callable<RunResult> {
            try {
                Ok(function.invoke())
            } catch (e: Throwable) {
                Thrown(e)
            }
        }).get()

        return if (result is Ok) {
            result.result
        } else if (result is Thrown) {
            throw result.throwable
        } else {
            throw IllegalStateException("Should be unreachable.")
        }
    }

    /**
     * Skips self-suppression, then calls the stored reflective method with thrown as the receiver
     * and suppressed as the argument. If that call fails, it only logs a warning, so closing
     * carries on.
     */
    override fun suppress(closer: Closeable, thrown: Throwable, suppressed: Throwable) {
        if (thrown === suppressed) {
            return
        }
        try {
            (systemCallbacks as Method).invoke(thrown, suppressed)
        } catch (e: Throwable) {
            Closeables.logger.log(Level.WARNING, "Suppressing exception thrown when closing $closer", suppressed)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (classId) {
            // Applies only to a task that is unsuccessful with zzd false and fails with an
            // ApiException. Codes 43001, 43002, 43003 and 17 retry through the client's zze, while
            // 43000 and 15 become failed tasks with readable messages; other codes and other
            // failures pass through unchanged.
            13 -> {
                val client = systemCallbacks as zzl
                var result: Task<*> = task
                if (!task.isSuccessful && !(task as zzw<*>).zzd) {
                    val exception = task.exception
                    if (exception is ApiException) {
                        val statusCode = exception.statusCode
                        if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                            if (statusCode == 43000) {
                                result = DpKt.forException<Any>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                            } else if (statusCode == 15) {
                                result = DpKt.forException<Any>(Exception("The operation to get app set ID timed out. Please try again later."))
                            }
                        } else {
                            result = (client.zze as zzl).getAppSetIdInfo()
                        }
                    }
                }
                return result
            }
            else -> {
                // Copies the stored list into a new list, so the completed task does not share the
                // list held by this instance.
                val list = ArrayList<Any?>()
                list.addAll(systemCallbacks as List<*>)
                return DpKt.forResult(list)
            }
        }
    }

    override fun trimMemory(level: Int) {
    }

    /**
     * Queries connectivity only when network reads are allowed, registering the observer under its
     * lock first. When offline, it returns a copy with network cache policy DISABLED; otherwise it
     * returns the same Options object.
     */
    fun updateOptionsOnWorkerThread(options: Options): Options {
        var updated = options
        val config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var changed = false
        if (networkCachePolicy.readEnabled) {
            val callbacks = systemCallbacks as SystemCallbacks
            val isOnline = synchronized(callbacks) {
                callbacks.registerNetworkObserver()
                callbacks._isOnline
            }
            if (!isOnline) {
                networkCachePolicy = CachePolicy.DISABLED
                changed = true
            }
        }

        if (changed) {
            updated = Options(
                options.context, config, options.colorSpace, options.size, options.scale,
                options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey,
                options.headers, options.tags, options.parameters, options.memoryCachePolicy,
                options.diskCachePolicy, networkCachePolicy
            )
        }
        return updated
    }

    /**
     * Level 1 maps to zzk, levels 2 and 5 pick one of three loggers by primary and then secondary,
     * level 4 maps to zzl, and any other level, including 3, maps to zzj. One, two or three args
     * are passed along; any other count, including zero or more than three, logs only the message.
     */
    fun logAtLevel(level: Int, message: String, args: List<*>, primary: Boolean, secondary: Boolean) {
        val state = systemCallbacks as zzht
        val logs: zzgu = (state.stateHolder as zzic).zzi
        zzic.zzP(logs)
        val logger: zzgs = when (level - 1) {
            0 -> logs.zzk
            1 -> if (primary) logs.zze else if (!secondary) logs.zzf else logs.zzd
            3 -> logs.zzl
            4 -> if (primary) logs.zzh else if (!secondary) logs.zzi else logs.zzg
            else -> logs.zzj
        }

        when (args.size) {
            1 -> logger.zzb(args[0], message)
            2 -> logger.zzc(message, args[0], args[1])
            3 -> logger.zzd(message, args[0], args[1], args[2])
            else -> logger.zza(message)
        }
    }

    /**
     * If zzo accepts the timestamp, it sets zzg to true and calls zzi$1. It then records the
     * timestamp in zzk and starts a session whenever zzg reads true, which includes the case just
     * set.
     */
    fun updateSession(timestamp: Long, elapsed: Long) {
        val service = systemCallbacks as zzoc
        service.zzg()
        service.`zzn$1`()
        val stateHolder = service.stateHolder as zzic
        val preferences: zzhh = stateHolder.zzh
        zzic.zzN(preferences)
        if (preferences.zzo(timestamp)) {
            zzic.zzN(preferences)
            preferences.zzg.zzb(true)
            stateHolder.zzv().`zzi$1`()
        }

        zzic.zzN(preferences)
        preferences.zzk.zzb(timestamp)
        if (preferences.zzg.zza()) {
            startSession(timestamp, elapsed)
        }
    }

    /**
     * Does nothing unless zzB is true on the state holder.
     */
    fun startSession(timestamp: Long, elapsed: Long) {
        val service = systemCallbacks as zzoc
        service.zzg()
        val stateHolder = service.stateHolder as zzic
        if (stateHolder.zzB()) {
            val preferences: zzhh = stateHolder.zzh
            zzic.zzN(preferences)
            preferences.zzk.zzb(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logs: zzgu = stateHolder.zzi
            zzic.zzP(logs)
            logs.zzl.zzb(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds, so 5,500 ms gives 5.
            val sessionId = timestamp / 1000L
            val events: zzlj = stateHolder.zzp
            zzic.zzO(events)
            events.zzM(timestamp, sessionId, "auto", "_sid")
            zzic.zzN(preferences)
            preferences.zzl.zzb(sessionId)
            // Stores the id in zzl and clears zzg, so updateSession starts no further session
            // until zzg is set again.
            preferences.zzg.zzb(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            zzic.zzO(events)
            // Logs an _s event carrying the id; an _ssr event follows only when the stored
            // referrer string is non-empty.
            events.zzF(timestamp, elapsed, bundle, "auto", "_s")
            val referrer = preferences.zzq.zza()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                zzic.zzO(events)
                events.zzF(timestamp, elapsed, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Uses the current wall clock. When zzo accepts it, the method sets zzg and, if the process
     * importance equals IMPORTANCE_FOREGROUND (100), starts a session immediately. The elapsed
     * time is real only when the zzbe check passes and is 0 otherwise.
     */
    fun checkForegroundSession() {
        val service = systemCallbacks as zzoc
        service.zzg()
        val stateHolder = service.stateHolder as zzic
        val preferences: zzhh = stateHolder.zzh
        zzic.zzN(preferences)
        if (preferences.zzo(System.currentTimeMillis())) {
            val currentPreferences: zzhh = stateHolder.zzh
            zzic.zzN(currentPreferences)
            currentPreferences.zzg.zzb(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logs: zzgu = stateHolder.zzi
                zzic.zzP(logs)
                logs.zzl.zza("Detected application was in foreground")
                startSession(
                    System.currentTimeMillis(),
                    if (stateHolder.zzg.zzp(null, zzfy.zzbe)) SystemClock.elapsedRealtime() else 0L
                )
            }
        }
    }

    /**
     * Only an empty or null origin is accepted, and it is logged as an _err event with origin
     * auto; the name is ignored, and any other origin throws.
     */
    override fun zza(origin: String?, name: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val events = systemCallbacks as zzlj
        if (empty) {
            events.zzA("auto", "_err", bundle)
            return
        }
        throw IllegalStateException("Unexpected call on client side")
    }

    /**
     * Exposes the context held by the stored NavContext.
     */
    override fun zza(): Any? {
        return (systemCallbacks as NavContext).context
    }
}

/*
 * Coroutine body with two uses selected by classId. Variant 0 launches, in the captured scope, a
 * block built from the ad request values and the three state holders, and returns without waiting
 * for it. Variant 1 calls saveUserDictionaryEntry with the entries, the type, the manager and the
 * same state holders. Both start through invoke, which builds a fresh copy with create and runs
 * invokeSuspend on it once, and neither path suspends.
 */
package com.renrolin.keyboard.core.monetization

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.firebase.sessions.`SessionFirelogPublisherImpl$mayLogSession$1`
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDao
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.saveUserDictionaryEntry
import kotlin.ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.launch

// Variant 0 starts loading the native ad, variant 1 saves a user dictionary entry
class NativeAdLayoutNativeAdLayout2 : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val classId: Int
    /**
     * These are shared slots. In variant 0, actionDetail, eventName and adUnitId hold strings and
     * context holds a Context. In variant 1, actionDetail holds the entry, eventName the edited
     * entry, adUnitId the type and context the manager.
     */
    val actionDetail: Any?
    val eventName: Any?
    val adUnitId: Any?
    val context: Any?
    val nativeAdDelegate: MutableState<Any?>
    /**
     * The scope that variant 0 launches into; variant 1 passes it on to saveUserDictionaryEntry.
     */
    val scope: CoroutineScope
    val adLoadedDelegate: MutableState<Any?>
    val adFailedDelegate: MutableState<Any?>
    /**
     * A Function1<Boolean, Unit> callback in variant 0 and a MutableState in variant 1; the casts
     * in create and invokeSuspend depend on this.
     */
    val onAdLoaded: Any?

    constructor(
        entry: UserDictionaryEntry,
        editedEntry: UserDictionaryEntry,
        type: UserDictionaryType,
        manager: DictionaryManager,
        nativeAdDelegate: MutableState<Any?>,
        scope: CoroutineScope,
        adLoadedDelegate: MutableState<Any?>,
        adFailedDelegate: MutableState<Any?>,
        onAdLoaded: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // classId 1 marks the dictionary variant, which create, invoke and invokeSuspend all read.
        classId = 1
        actionDetail = entry
        eventName = editedEntry
        adUnitId = type
        context = manager
        this.nativeAdDelegate = nativeAdDelegate
        this.scope = scope
        this.adLoadedDelegate = adLoadedDelegate
        this.adFailedDelegate = adFailedDelegate
        this.onAdLoaded = onAdLoaded
    }

    constructor(
        scope: CoroutineScope,
        actionDetail: String,
        eventName: String,
        context: Context,
        adUnitId: String,
        onAdLoaded: Function1<Boolean, Unit>,
        nativeAdDelegate: MutableState<Any?>,
        adLoadedDelegate: MutableState<Any?>,
        adFailedDelegate: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // classId 0 marks the ad variant.
        classId = 0
        this.scope = scope
        this.actionDetail = actionDetail
        this.eventName = eventName
        this.context = context
        this.adUnitId = adUnitId
        this.onAdLoaded = onAdLoaded
        this.nativeAdDelegate = nativeAdDelegate
        this.adLoadedDelegate = adLoadedDelegate
        this.adFailedDelegate = adFailedDelegate
    }

    /**
     * Builds a new instance of the same variant from the stored fields and the given completion.
     * value is not used, so a receiver passed to invoke does not replace the stored scope. A slot
     * holding the wrong type would throw ClassCastException here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (classId) {
            0 -> return NativeAdLayoutNativeAdLayout2(
                scope,
                actionDetail as String,
                eventName as String,
                context as Context,
                adUnitId as String,
                onAdLoaded as Function1<Boolean, Unit>,
                nativeAdDelegate,
                adLoadedDelegate,
                adFailedDelegate,
                completion as Continuation<Any?>
            )

            else -> return NativeAdLayoutNativeAdLayout2(
                actionDetail as UserDictionaryEntry,
                eventName as UserDictionaryEntry,
                adUnitId as UserDictionaryType,
                context as DictionaryManager,
                nativeAdDelegate,
                scope,
                adLoadedDelegate,
                adFailedDelegate,
                onAdLoaded as MutableState<Any?>,
                completion as Continuation<Any?>
            )
        }
    }

    /**
     * Both branches copy the lambda via create, run invokeSuspend with Unit as the resumed result
     * and return Unit. Returning Unit works because invokeSuspend never returns a suspension
     * marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (classId) {
            0 -> {
                (create(scope, continuation) as NativeAdLayoutNativeAdLayout2).invokeSuspend(Unit)
                return Unit
            }

            else -> {
                (create(scope, continuation) as NativeAdLayoutNativeAdLayout2).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (classId) {
            0 -> {
                // Rethrows if the resumed result is a failure; with the Unit passed by invoke it
                // does not throw.
                ResultKt.throwOnFailure(result)
                // A null continuation and 1 are passed as its last two arguments; the resulting
                // object is cast to a suspend receiver block for launch.
                val loadAdBlock = `SessionFirelogPublisherImpl$mayLogSession$1`(
                    actionDetail as String,
                    eventName as String,
                    context as Context,
                    adUnitId as String,
                    onAdLoaded as Function1<Boolean, Unit>,
                    nativeAdDelegate,
                    adLoadedDelegate,
                    adFailedDelegate,
                    null,
                    1
                )
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = loadAdBlock as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            else -> {
                ResultKt.throwOnFailure(result)
                // Called directly with the nine stored values, scope last; any exception it throws
                // propagates out of invokeSuspend.
                saveUserDictionaryEntry(
                    actionDetail as UserDictionaryEntry, eventName as UserDictionaryEntry, adUnitId as UserDictionaryType,
                    context as DictionaryManager, nativeAdDelegate, adLoadedDelegate, adFailedDelegate,
                    onAdLoaded as MutableState<Any?>, scope
                )
                return Unit
            }
        }
    }
}

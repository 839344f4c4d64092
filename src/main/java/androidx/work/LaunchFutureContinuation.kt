/*
 * A single suspend function object whose invoke runs one of 28 numbered bodies chosen by classId,
 * with a shared fallback for any other id. The bodies cover several jobs: passing coroutine
 * results into futures or deferreds, syncing Room table triggers, starting a WorkManager worker,
 * tracking network constraints as a flow, reading and writing DataStore preferences, and updating
 * keyboard editor, emoji and theme UI state. Each body casts the three generic fields and the p1
 * argument to the types it expects. The secondary constructors put their arguments into fixed
 * slots and fix the id, so a mismatched id or argument type fails with a ClassCastException when
 * invoke runs. The mutable index field is read only by body 12.
 */
package androidx.work

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.compose.animation.core.`Animatable$snapTo$2`
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.`ModalBottomSheetKt$$ExternalSyntheticLambda16`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.`NavController$$ExternalSyntheticLambda3`
import androidx.navigation.compose.`DialogHostKt$DialogHost$2$1`
import androidx.navigation.compose.`NavHostKt$NavHost$29$1`
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
import androidx.room.ObservedTableStates
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.`TriggerBasedInvalidationTracker$syncTriggers$2$1$1$1`
import androidx.room.coroutines.Pool
import androidx.work.impl.TAG as WORKER_WRAPPER_TAG
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.awaitWithin
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.SharedNetworkCallback
import androidx.work.impl.constraints.TAG as CONSTRAINTS_TAG
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkForegroundUpdater
import coil.`RealImageLoader$execute$3`
import coil.`RealImageLoader$executeMain$result$1`
import coil.network.`RealNetworkObserver$networkCallback$1`
import com.google.firebase.analytics.connector.zza
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.messaging.GmsRpc
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.DaggerMyApplicationClass_HiltComponents_SingletonC
import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.suggestion.download.SuggestionLanguage
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.dataStore
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import com.renrolin.keyboard.data.repository.`SuggestionRepositoryImpl$deleteSuggestions$2`
import com.renrolin.keyboard.data.repository.`SuggestionRepositoryImpl$deleteWord$2`
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionManager
import com.renrolin.keyboard.data.utils.themes.ApplyCandyThemeTask
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.db.dao.`NgramDao_Impl$$ExternalSyntheticLambda0`
import com.renrolin.keyboard.domain.repository.SuggestionRepository
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeManager
import com.renrolin.keyboard.ime.editor.EditorInstance
import com.renrolin.keyboard.ime.editor.MultilingualEditorContent
import com.renrolin.keyboard.ime.editor.MultilingualEditorRange
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import com.renrolin.keyboard.ime.keyboard.LTN
import com.renrolin.keyboard.ime.keyboard.LayoutManager
import com.renrolin.keyboard.ime.keyboard.LayoutType
import com.renrolin.keyboard.ime.keyboard.MultilingualKeyboardMode
import com.renrolin.keyboard.ime.media.emoji.EmojiCategory
import com.renrolin.keyboard.ime.media.emoji.EmojiData
import com.renrolin.keyboard.ime.nlp.NlpManager
import com.renrolin.keyboard.ime.nlp.SuggestionCandidate
import com.renrolin.keyboard.ime.nlp.SuggestionProvider
import com.renrolin.keyboard.ime.nlp.WordSuggestionCandidate
import com.renrolin.keyboard.ime.nlp.latin.LatinLanguageProvider
import com.renrolin.keyboard.ime.text.keyboard.MultilingualTextKeyboard
import com.renrolin.keyboard.ime.text.keyboard.TextMultilingualKey
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda0`
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import com.renrolin.keyboard.ime.keyboard.ComputeKeyboardTask
import com.renrolin.keyboard.ui.viewmodel.SuggestionSelectedTask
import com.renrolin.keyboard.ui.screens.main.home.downloadLanguageSuggestions
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCategoryScrollTask
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCustomizationLoadedTask
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import dev.garroren.jetpref.datastore.JetPref
import dev.garroren.jetpref.datastore.model.PreferenceModel
import dev.garroren.jetpref.datastore.model.`PreferenceModel$PersistenceHandler$loadPrefs$2`
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.SpreadBuilder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SafeFlow
import kotlinx.coroutines.flow.`StartedLazily$command$1$1`
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Suspend block shared by several coroutine call sites; [classId] selects which body runs
 * and the three parameters carry that body's captured values.
 */
class LaunchFutureContinuation(
    private val firstParam: Any?,
    private val secondParam: Any?,
    private val thirdParam: Any?,
    private val classId: Int,
) : suspend (Any?) -> Any? {

    /** Button index applied by the theme card body (classId 12). */
    private var index: Int = 0

    /**
     * Leaves firstParam null, so it only suits bodies that read just secondParam and thirdParam,
     * such as 0, 3, 4, 6, 10, 17, 25 and the fallback.
     */
    constructor(secondParam: Any?, thirdParam: Any?, classId: Int) : this(null, secondParam, thirdParam, classId)

    /**
     * Leaves firstParam and secondParam null, which fits bodies that read only thirdParam, such as
     * 11 and 20.
     */
    constructor(thirdParam: Any?, classId: Int) : this(null, null, thirdParam, classId)

    /**
     * Puts the model, context and card into the three slots with id 12; index is assigned after
     * the primary constructor has run, and it is set before any invoke call.
     */
    constructor(model: multilingualImeViewModel, index: Int, context: Context, card: KeyboardItemCard) :
        this(model, context, card, 12) {
        this.index = index
    }

    /**
     * The default value goes into firstParam, so body 8 returns it when no preferences are emitted
     * or the key is absent.
     */
    constructor(storage: JavaDataStorage, key: Preferences.Key<*>, defaultValue: Any?) :
        this(defaultValue, storage, key, 8)

    /**
     * The block goes into secondParam and the deferred into thirdParam, matching what body 4
     * reads; firstParam stays null.
     */
    constructor(deferred: CompletableDeferred<*>, block: suspend CoroutineScope.() -> Any?) :
        this(null, block, deferred, 4)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                // Body 0 returns Unit, so the outcome reaches the caller only through the
                // completer: the block's value, cancellation or the thrown error.
                val completer = thirdParam as CallbackToFutureAdapter.Completer<Any?>
                val scope = p1 as CoroutineScope
                try {
                    val block = secondParam as suspend (CoroutineScope) -> Any?
                    completer.set(block(scope))
                } catch (e: CancellationException) {
                    // The kotlinx cancellation type is an alias of this java.util.concurrent
                    // class, so coroutine cancellation lands here and cancels the future instead
                    // of failing it.
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                Unit
            }
            1 -> {
                val impl = firstParam as MeasurementManagerFutures.Api33Ext5JavaImpl
                // Body 1 forwards the URI and the nullable input event straight to the measurement
                // manager's registerSource.
                impl.mMeasurementManager.registerSource(secondParam as Uri, thirdParam as InputEvent?)
                Unit
            }
            2 -> {
                val transactor = p1 as Transactor
                // Inside an open transaction nothing is done and needsSync is left untouched, so a
                // later call made outside a transaction still performs the pending sync.
                if (transactor.inTransaction()) {
                    return Unit
                }
                val tracker = thirdParam as TriggerBasedInvalidationTracker
                val states = tracker.observedTableStates
                // onSyncLock is held for the whole sync so two syncs can't interleave, while the
                // inner state lock is held only while the operations are computed and is released
                // before any database work.
                val lock = states.onSyncLock
                lock.lock()
                try {
                    // inProgressSync stays true from here until the finally block, which clears it
                    // even if the transaction throws.
                    states.inProgressSync = true
                    val ops: Array<ObservedTableStates.ObserveOp>?
                    val stateLock = states.lock
                    stateLock.lock()
                    try {
                        // needsSync is cleared before diffing, so the computed ops cover every
                        // count change recorded up to this point.
                        if (states.needsSync) {
                            states.needsSync = false
                            val length = states.tableObserversCount.size
                            var changed = false
                            // Example: counts [2, 0, 1] against observed [true, true, false] give
                            // ops [NO_OP, REMOVE, ADD], observed becomes [true, false, true] and
                            // changed is true.
                            val newOps = Array(length) { i ->
                                val observed = states.tableObserversCount[i] > 0L
                                val tableObservedState = states.tableObservedState
                                if (observed != tableObservedState[i]) {
                                    tableObservedState[i] = observed
                                    changed = true
                                    if (observed) ObservedTableStates.ObserveOp.ADD else ObservedTableStates.ObserveOp.REMOVE
                                } else {
                                    ObservedTableStates.ObserveOp.NO_OP
                                }
                            }
                            // When no table changed, ops is null and no transaction is opened.
                            ops = if (changed) newOps else null
                        } else {
                            ops = null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                    try {
                        if (ops != null && ops.isNotEmpty()) {
                            // The trigger changes run in an IMMEDIATE transaction, with ops, the
                            // tracker and the transactor passed to the block.
                            transactor.withTransaction(
                                Transactor.SQLiteTransactionType.IMMEDIATE,
                                `TriggerBasedInvalidationTracker$syncTriggers$2$1$1$1`(ops, tracker, transactor, null)
                                    as suspend TransactionScope<Unit>.() -> Unit,
                            )
                        }
                    } finally {
                        states.inProgressSync = false
                    }
                } finally {
                    lock.unlock()
                }
                Unit
            }
            3 -> {
                val ref = secondParam as Ref.ObjectRef<Any?>
                val pool = thirdParam as Pool
                // Body 3 stores the acquired pool entry in the shared ref, so the caller can read
                // it after this block returns.
                ref.element = pool.acquire()
                Unit
            }
            4 -> {
                val scope = p1 as CoroutineScope
                val deferred = thirdParam as CompletableDeferred<Any?>
                val block = secondParam as suspend (CoroutineScope) -> Any?
                val result = runCatching { block(scope) }
                val e = result.exceptionOrNull()
                if (e == null) {
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(e)
                }
                Unit
            }
            5 -> {
                val worker = secondParam as ListenableWorker
                val wrapper = firstParam as WorkerWrapper
                val workSpec = wrapper.workSpec
                val appContext = wrapper.appContext
                val updater = thirdParam as WorkForegroundUpdater
                val workTaskExecutor = wrapper.workTaskExecutor
                // Expedited work on older platforms has to be promoted to the foreground first.
                if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                    // The block receiving the worker, spec, updater and context runs on the
                    // main-thread executor and must finish before startWork is called.
                    withContext(
                        workTaskExecutor.mMainThreadExecutor.asCoroutineDispatcher(),
                        `NavHostKt$NavHost$29$1`(worker, workSpec, updater, appContext, null, 12)
                            as suspend CoroutineScope.() -> Any?,
                    )
                }
                Logger.get().debug(WORKER_WRAPPER_TAG, "Starting work for " + workSpec.workerClassName)
                // The future from startWork is awaited via awaitWithin with the worker, and its
                // result becomes the return value of invoke.
                val future = worker.startWork()
                future.awaitWithin(worker)
            }
            6 -> {
                val scope = p1 as ProducerScope<ConstraintsState>
                val constraints = secondParam as Constraints
                val controller = thirdParam as NetworkRequestConstraintController
                // An explicit NetworkRequest in the constraints takes precedence; otherwise one is
                // built from the required network type.
                var requiredNetworkRequest = constraints.requiredNetworkRequest
                if (requiredNetworkRequest == null) {
                    val requiredNetworkType = constraints.requiredNetworkType
                    // NOT_REQUIRED yields no request, which closes the channel below, so the flow
                    // completes without emitting any state.
                    requiredNetworkRequest = if (requiredNetworkType == NetworkType.NOT_REQUIRED) {
                        null
                    } else {
                        // The base request needs internet and a validated network; removing
                        // NOT_VPN and NOT_RESTRICTED means VPN and restricted networks are no
                        // longer excluded.
                        var builder = NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                        // On API 30+, TEMPORARILY_UNMETERED adds the temporarily-not-metered
                        // capability; every other case falls through to the ordinal switch.
                        if (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED) {
                            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED).build()
                        } else {
                            // Ordinals 2, 3 and 4 add not-metered, not-roaming and the cellular
                            // transport respectively; any other ordinal builds the base request
                            // unchanged.
                            when (requiredNetworkType.ordinal) {
                                2 -> builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                                3 -> builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                                4 -> builder = builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            }
                            builder.build()
                        }
                    }
                }
                if (requiredNetworkRequest == null) {
                    scope.channel.close()
                    return Unit
                }
                val networkRequest: NetworkRequest = requiredNetworkRequest
                // The job is launched before any callback is registered, so the listener built
                // next can hold a reference to it.
                val job = scope.launch(
                    block = `RealImageLoader$execute$3`(controller, scope, null, 9) as suspend CoroutineScope.() -> Unit,
                )
                val onConstraintState = `NavController$$ExternalSyntheticLambda3`(29, job, scope)
                    as (ConstraintsState) -> Unit
                val unregister: () -> Unit
                // On API 30+, one shared default-network callback serves every request, and the
                // requests map is keyed by each listener.
                if (Build.VERSION.SDK_INT >= 30) {
                    val callback = SharedNetworkCallback
                    val connManager = controller.connManager
                    synchronized(SharedNetworkCallback.requestsLock) {
                        val requests = SharedNetworkCallback.requests
                        // Emptiness is checked before the insert: the first listener registers the
                        // shared callback, and later ones are served from the cached capabilities
                        // if those are known.
                        val empty = requests.isEmpty()
                        requests[onConstraintState] = networkRequest
                        if (empty) {
                            Logger.get().debug(CONSTRAINTS_TAG, "NetworkRequestConstraintController register shared callback")
                            connManager.registerDefaultNetworkCallback(callback)
                        } else if (SharedNetworkCallback.capabilitiesInitialized && SharedNetworkCallback.isBlocked != null) {
                            Logger.get().debug(CONSTRAINTS_TAG, "NetworkRequestConstraintController send initial capabilities")
                            val cachedCapabilities = SharedNetworkCallback.cachedCapabilities
                            val isBlocked = SharedNetworkCallback.isBlocked!!
                            // The listener gets ConstraintsMet only when the network is not
                            // blocked and the cached capabilities satisfy this request; otherwise
                            // it gets ConstraintsNotMet.
                            onConstraintState(
                                if (!isBlocked && networkRequest.canBeSatisfiedBy(cachedCapabilities)) {
                                    ConstraintsState.ConstraintsMet
                                } else {
                                    ConstraintsState.ConstraintsNotMet(7)
                                }
                            )
                        }
                    }
                    unregister = `Recomposer$$ExternalSyntheticLambda6`(27, onConstraintState, connManager) as () -> Unit
                } else {
                    val connManager = controller.connManager
                    // Below API 30, each request gets its own callback wrapping the listener.
                    val networkCallback = `RealNetworkObserver$networkCallback$1`(onConstraintState)
                    val registered = Ref.BooleanRef()
                    try {
                        Logger.get().debug(CONSTRAINTS_TAG, "NetworkRequestConstraintController register callback")
                        connManager.registerNetworkCallback(networkRequest, networkCallback)
                        registered.element = true
                    } catch (e: RuntimeException) {
                        // Only an exception whose class name ends in TooManyRequestsException is
                        // absorbed; the listener is told the constraints are not met and
                        // registered stays false. Any other runtime exception propagates.
                        if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                            throw e
                        }
                        Logger.get().debug(CONSTRAINTS_TAG, "NetworkRequestConstraintController couldn't register callback", e)
                        onConstraintState(ConstraintsState.ConstraintsNotMet(7))
                    }
                    unregister = `HomeNavKt$$ExternalSyntheticLambda0`(registered, connManager, networkCallback, 12)
                        as () -> Unit
                }
                // awaitClose suspends until the channel is closed or the producer is cancelled,
                // then runs unregister, so callbacks live exactly as long as the flow is
                // collected.
                scope.awaitClose(`ModalBottomSheetKt$$ExternalSyntheticLambda16`(4, unregister) as () -> Unit)
                Unit
            }
            7 -> {
                val spec = secondParam as WorkSpec
                val builder = firstParam as SpreadBuilder
                // Body 7 keeps only the controllers that have a constraint on this spec and tracks
                // each one against spec.constraints.
                val controllers = builder.list.filter { (it as ConstraintController).hasConstraint(spec) }
                val flows = controllers.map { (it as ConstraintController).track(spec.constraints) }
                // distinctUntilChanged drops consecutive equal states, so the listener hears only
                // changes; collect suspends until the combined flow ends.
                val flow = SafeFlow(2, flows.toList().toTypedArray()).distinctUntilChanged()
                flow.collect(
                    `StartedLazily$command$1$1`(7, thirdParam as OnConstraintsStateChangedListener, spec)
                        as FlowCollector<Any?>
                )
                Unit
            }
            8 -> {
                // Body 8 takes the first emitted preferences snapshot, or null if the data flow
                // emits nothing.
                val preferences = (secondParam as JavaDataStorage).dataStore.data.firstOrNull()
                // If there is no snapshot or the key is missing, the default stored in firstParam
                // is returned.
                preferences?.get(thirdParam as Preferences.Key<Any?>) ?: firstParam
            }
            9 -> {
                // Body 9 edits the storage's DataStore through a block built from the key and the
                // nullable Long.
                val dataStore = (firstParam as JavaDataStorage).dataStore
                dataStore.edit(
                    `DialogHostKt$DialogHost$2$1`(secondParam as Preferences.Key<*>, thirdParam as Long?, null, 3)
                        as suspend (MutablePreferences) -> Unit
                )
            }
            10 -> {
                val scope = p1 as CoroutineScope
                // Body 10 suspends while collecting active subtypes, handing each one to a
                // collector built from the service and the scope.
                val activeSubtypeFlow = (secondParam as SubtypeManager).activeSubtypeFlow
                activeSubtypeFlow.collect(
                    `StartedLazily$command$1$1`(8, thirdParam as KeyboardMainService, scope) as FlowCollector<Any?>
                )
            }
            11 -> {
                val extensionIndex = thirdParam as ExtensionManager.ExtensionIndex
                // The refresh runs under refreshGuard, and the finally block releases the guard
                // even if refresh throws.
                val refreshGuard = extensionIndex.refreshGuard
                refreshGuard.lock()
                try {
                    extensionIndex.refresh()
                } finally {
                    refreshGuard.unlock()
                }
                Unit
            }
            12 -> {
                // index is the only input not passed through the three generic slots; it comes
                // from the theme card constructor.
                ApplyCandyThemeTask(firstParam as multilingualImeViewModel, index, secondParam as Context, thirdParam as KeyboardItemCard).invoke(p1 as CoroutineScope)
            }
            13 -> {
                val expectedContentQueue = (firstParam as EditorInstance).expectedContentQueue
                val range = secondParam as MultilingualEditorRange
                val otherRange = thirdParam as MultilingualEditorRange
                // Body 13 pops queued expected contents until the predicate built from both ranges
                // matches, and returns the matched entry or null.
                expectedContentQueue.popUntilOrNull(
                    `NgramDao_Impl$$ExternalSyntheticLambda0`(20, range, otherRange)
                        as (MultilingualEditorContent) -> Boolean
                )
            }
            14 -> {
                val text = secondParam as String
                val content = firstParam as MultilingualEditorContent
                val instance = thirdParam as EditorInstance
                val selection = content.selection
                // Example: currentWord "hel" and text "hello" shift the selection by 5 - 3 = 2,
                // and "say hel" becomes "say " + "hello" = "say hello".
                val range = selection.translatedBy(text.length - content.currentWord.length)
                val textBeforeSelection = content.textBeforeSelection
                val newTextBeforeSelection = textBeforeSelection.dropLast(content.currentWord.length) + text
                val newContent = instance.generateCopy(selection = range, textBeforeSelection = newTextBeforeSelection)
                // The generated content is queued as expected, so a later editor update can be
                // matched against it.
                instance.expectedContentQueue.push(newContent)
                Unit
            }
            15 -> {
                val provider = firstParam as SuggestionProvider
                val manager = secondParam as KeyboardManager
                val activeSubtype = manager.subtypeManager.activeSubtypeFlow.value
                val candidate = thirdParam as SuggestionCandidate
                // The provider is notified that this candidate was reverted; the body returns
                // Unit.
                provider.notifySuggestionReverted(candidate)
                Unit
            }
            // Body 16 returns whatever the keyboard computation task produces.
            16 -> ComputeKeyboardTask(firstParam as MultilingualKeyboardMode, secondParam as LayoutManager, thirdParam as Subtype)()
            17 -> {
                val state = thirdParam as MutableState<EmojiData?>
                val context = secondParam as Context
                // The cache lookup is keyed by the asset path and gets a block built from the
                // context and that path; the state receives whatever the cache returns.
                state.value = EmojiData.cache.get(
                    "ime/media/emoji/root.txt",
                    `Animatable$snapTo$2`(context, "ime/media/emoji/root.txt", null, 1) as suspend () -> EmojiData,
                )
                Unit
            }
            18 -> {
                (firstParam as LazyGridState).scrollToItem(1)
                val pagerState = secondParam as PagerState
                val category = thirdParam as EmojiCategory
                val page = EmojiCategory.entries.indexOfFirst { it.id == category.id }
                pagerState.animateScrollToPage(page)
                Unit
            }
            19 -> {
                // Body 19 looks up the provider for the subtype and returns its frequency for the
                // word.
                val provider = (firstParam as NlpManager).getSuggestionProvider(secondParam as Subtype)
                provider.getFrequencyForWord(thirdParam as String)
            }
            20 -> {
                val provider = thirdParam as LatinLanguageProvider
                val wordData = provider.wordData
                // Loading happens under the word-data lock, so concurrent callers wait and the
                // asset is parsed only while the map is still empty.
                wordData.lock.lock()
                try {
                    val wrapped = wordData.wrapped as MutableMap<Any?, Any?>
                    if (wrapped.isEmpty()) {
                        val assets = provider.appContext.assets
                        // The asset is read as UTF-8, and use closes the reader even if reading
                        // fails; if the JSON decodes to an empty map, the next call reads the
                        // asset again.
                        val text = InputStreamReader(assets.open("ime/dict/data.json"), Charsets.UTF_8).use {
                            it.readText()
                        }
                        wrapped.putAll(Json.decodeFromString(provider.wordDataSerializer, text))
                    }
                } finally {
                    wordData.lock.unlock()
                }
                Unit
            }
            // Bodies 21 to 27 hand their typed slots to helpers and return each helper's result.
            21 -> downloadLanguageSuggestions(firstParam as Context, secondParam as String, thirdParam as String)
            22 -> ThemeCategoryScrollTask(firstParam as ThemeConfig, secondParam as List<*>, thirdParam as LazyListState)(p1 as CoroutineScope)
            23 -> ThemeCustomizationLoadedTask(firstParam as State<CustomThemeUiState>, secondParam as MutableState<CustomThemeUiState?>, thirdParam as MutableState<Boolean>)(p1 as CoroutineScope)
            24 -> runImageCropJob()
            25 -> SuggestionSelectedTask(secondParam as SuggestionPredictionViewModel, thirdParam as String)(p1 as CoroutineScope)
            26 -> changeFont()
            27 -> runPersistenceJob(p1 as CoroutineScope)
            else -> {
                val scope = p1 as CoroutineScope
                val collector = secondParam as FlowCollector<Any?>
                // The fallback produces a channel from the ChannelFlow within the given scope and
                // emits every element to the collector.
                val channel = (thirdParam as ChannelFlow<Any?>).produceImpl(scope)
                collector.emitAll(channel)
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runImageCropJob(): Any? {
        // The block runs on the IO dispatcher with the context, nullable URI and state, and its
        // result is discarded in favour of Unit.
        withContext(
            Dispatchers.IO,
            `DialogHostKt$DialogHost$2$1`(firstParam as Context, secondParam as Uri?, thirdParam as MutableState<*>, null, 7)
                as suspend CoroutineScope.() -> Any?,
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun changeFont(): Any? {
        // The nullable String is written under the key into the DataStore reached through the view
        // model's context.
        val dataStore = (firstParam as multilingualImeViewModel).context.dataStore
        dataStore.edit(
            `DialogHostKt$DialogHost$2$1`(secondParam as Preferences.Key<*>, thirdParam as String?, null, 9)
                as suspend (MutablePreferences) -> Unit
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runPersistenceJob(scope: CoroutineScope): Any? {
        val model = secondParam as PreferenceModel
        val handler = thirdParam as GmsRpc
        val preferenceModel = handler.firebaseInstallations as PreferenceModel
        // The initial load runs once on IO; any failure, including cancellation, goes to the error
        // log processor instead of propagating.
        try {
            withContext(
                Dispatchers.IO,
                `PreferenceModel$PersistenceHandler$loadPrefs$2`(preferenceModel, handler, handler.metadata as File, null)
                    as suspend CoroutineScope.() -> Any?,
            )
        } catch (e: Throwable) {
            JetPref.errorLogProcessor(e)
        }
        // Persist pending changes periodically for as long as the scope is alive.
        while (scope.isActive) {
            // The request flag is checked only once the datastore is ready, so earlier requests
            // stay pending; getAndSet clears it before writing, so a request raised during a write
            // is saved on a later pass.
            if (model.datastoreReadyStatus.get() && model.persistReq.getAndSet(false)) {
                try {
                    withContext(
                        Dispatchers.IO,
                        `RealImageLoader$executeMain$result$1`(preferenceModel, handler, null, 18)
                            as suspend CoroutineScope.() -> Any?,
                    )
                } catch (e: Throwable) {
                    JetPref.errorLogProcessor(e)
                }
            }
            // Cancellation during this delay throws out of the loop; otherwise isActive is checked
            // again after each interval.
            delay(JetPref.saveIntervalMs)
        }
        return Unit
    }
}

/*
 * Routes database writes, a WorkManager-style query, Compose effect setup, emoji and suggestion
 * callbacks, glide-typing geometry and About-screen list content through one dispatching function
 * object. Each instance holds an integer selector and two captured values and applies them to the
 * single argument passed to invoke. Database branches expect that argument to be an open
 * SQLiteConnection and run their statements on it directly. They open no transaction and commit
 * nothing themselves. UI branches cast the captured values to callbacks, states or controllers and
 * either mutate them or return a new object built from them.
 */
package com.renrolin.keyboard.db.dao

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.compose.`LifecycleEffectKt$$ExternalSyntheticLambda2`
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import coil.`RealImageLoader$executeMain$result$1`
import coil.network.`RealNetworkObserver$networkCallback$1`
import coil.util._Bitmaps
import coil.util._Collections
import com.google.android.gms.signin.zaa
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualRect
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.MultilingualButtonsLambda
import com.renrolin.keyboard.db.entity.KeyboardSuggestionEntity
import com.renrolin.keyboard.db.entity.NgramEntity
import com.renrolin.keyboard.db.entity.PremiumFonts
import com.renrolin.keyboard.db.entity.PremiumThemes
import com.renrolin.keyboard.db.entity.PrefixSuggestionEntity
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardFileInfo
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardFilesDao_Impl
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardHistoryDao_Impl
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDao_Impl
import com.renrolin.keyboard.ime.editor.MultilingualEditorContent
import com.renrolin.keyboard.ime.editor.MultilingualEditorRange
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import com.renrolin.keyboard.ime.media.emoji.Emoji
import com.renrolin.keyboard.ime.smartbar.quickaction.MultilingualQuickAction
import com.renrolin.keyboard.ime.text.gestures.GlideTypingManager
import com.renrolin.keyboard.ime.text.keyboard.TextKeyboardLayoutController
import com.renrolin.keyboard.ime.text.keyboard.TextMultilingualKey
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreenKt
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreenLambda10
import com.renrolin.keyboard.ui.theme.KeyboardAppThemeOnDispose
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Instances are immutable: classId picks the branch inside invoke, and firstValue and secondValue
 * are the values that branch casts and uses. The pairing is positional, so a mismatch between
 * classId and the captured types surfaces only at invoke time as a ClassCastException.
 */
public final class NgramDaoLambda(
    val classId: Int,
    val firstValue: Any?,
    val secondValue: Any?
) : Function1<Any?, Any?> {

    /**
     * Dispatches on classId, casting firstValue, secondValue and the argument o to the types that
     * branch needs. Branches 11, 23, 24, 25 and 27 never read o. The inserts, the state-update
     * count and the upserts return a value from the database layer, while the other writes return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                // Branch 0 hands the whole list to the generated insert adapter in one call on the
                // caller's connection.
                val impl = firstValue as NgramDao_Impl
                val arrayList = secondValue as ArrayList<NgramEntity>
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfNgramEntity.insert(connection, arrayList)
                return Unit
            }
            1 -> {
                val impl = firstValue as DependencyDao_Impl
                val dependency = secondValue as Dependency
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfDependency.insert(connection, dependency)
                return Unit
            }
            2 -> {
                val impl = firstValue as PreferenceDao_Impl
                val preference = secondValue as Preference
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfPreference.insert(connection, preference)
                return Unit
            }
            3 -> {
                val impl = firstValue as SystemIdInfoDao_Impl
                val systemIdInfo = secondValue as SystemIdInfo
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfSystemIdInfo.insert(connection, systemIdInfo)
                return Unit
            }
            4 -> {
                val impl = firstValue as WorkNameDao_Impl
                val workName = secondValue as WorkName
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfWorkName.insert(connection, workName)
                return Unit
            }
            5 -> {
                val impl = firstValue as WorkProgressDao_Impl
                val workProgress = secondValue as WorkProgress
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfWorkProgress.insert(connection, workProgress)
                return Unit
            }
            6 -> {
                val state = firstValue as WorkInfo.State
                val id = secondValue as String
                val connection = o as SQLiteConnection
                // Branch 6 sets the state column of a single workspec row, addressed by its id.
                val _stmt = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                try {
                    var _argIndex = 1
                    // The enum is first mapped to an Int by zaa.stateToInt and then widened to
                    // Long, because the statement binds integers as longs.
                    _stmt.bindLong(_argIndex, zaa.stateToInt(state).toLong())
                    _argIndex = 2
                    _stmt.bindText(_argIndex, id)
                    _stmt.step()
                    // Unlike the insert branches, this returns the value
                    // _Bitmaps.getTotalChangedRows gives for the connection right after the step.
                    // The finally block still closes the statement afterwards.
                    return _Bitmaps.getTotalChangedRows(connection)
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val impl = firstValue as WorkSpecDao_Impl
                val workSpec = secondValue as WorkSpec
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfWorkSpec.insert(connection, workSpec)
                return Unit
            }
            8 -> {
                val data = firstValue as Data
                val id = secondValue as String
                val connection = o as SQLiteConnection
                // Branch 8 replaces the output column of the row with the given id, storing the
                // Data serialized to bytes.
                val _stmt = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    var _argIndex = 1
                    _stmt.bindBlob(_argIndex, _Collections.toByteArrayInternalV1(data))
                    _argIndex = 2
                    _stmt.bindText(_argIndex, id)
                    _stmt.step()
                    // Returns Unit whether or not any row matched the id.
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                val tag = firstValue as String
                val impl = secondValue as WorkSpecDao_Impl
                val connection = o as SQLiteConnection
                // Selects every workspec whose id appears in worktag for the bound tag. The column
                // order here fixes the numeric indexes read below, so index 0 is id, 5 is
                // required_network_type and 22 is stop_reason.
                val _sql = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, tag)
                    // Both maps are keyed by work spec id and start empty. They collect the ids
                    // first so the related tags and progress can be loaded in bulk before any
                    // result object is built.
                    val _collectionWorkTag = ArrayMap<String, ArrayList<String>>(0)
                    val _collectionWorkProgress = ArrayMap<String, ArrayList<Data>>(0)
                    // First pass only registers each returned id with an empty list in both maps.
                    // A repeated id keeps its existing list because of the containsKey checks.
                    while (_stmt.step()) {
                        val _key = _stmt.getText(0)
                        if (!_collectionWorkTag.containsKey(_key)) {
                            val _item: ArrayList<String> = ArrayList<String>()
                            _collectionWorkTag[_key] = _item
                        }
                        val _key_1 = _stmt.getText(0)
                        if (!_collectionWorkProgress.containsKey(_key_1)) {
                            val _item_1: ArrayList<Data> = ArrayList<Data>()
                            _collectionWorkProgress[_key_1] = _item_1
                        }
                    }
                    // Rewinds the same prepared statement so the second loop re-reads the rows
                    // already seen, without preparing the query again.
                    _stmt.reset()
                    // These helpers receive the maps filled above and take over filling their
                    // lists. Both must run before the second pass reads from the maps.
                    impl.__fetchRelationshipWorkTagAsjavaLangString(connection, _collectionWorkTag)
                    impl.__fetchRelationshipWorkProgressAsandroidxWorkData(connection, _collectionWorkProgress)
                    val _result: ArrayList<WorkSpec.WorkInfoPojo> = ArrayList<WorkSpec.WorkInfoPojo>()
                    // Second pass turns each row into a WorkInfoPojo, reading columns by the
                    // indexes fixed in the SELECT list.
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getText(0)
                        val _tmpState = zaa.intToState(_stmt.getLong(1).toInt())
                        val _tmpOutput = _Collections.fromByteArray(_stmt.getBlob(2))
                        val _tmpRunAttemptCount = _stmt.getLong(3).toInt()
                        val _tmpGeneration = _stmt.getLong(4).toInt()
                        val _tmpInitialDelay = _stmt.getLong(14)
                        val _tmpIntervalDuration = _stmt.getLong(15)
                        val _tmpFlexDuration = _stmt.getLong(16)
                        val _tmpBackoffPolicy = zaa.intToBackoffPolicy(_stmt.getLong(17).toInt())
                        val _tmpBackoffDelayDuration = _stmt.getLong(18)
                        val _tmpLastEnqueueTime = _stmt.getLong(19)
                        val _tmpPeriodCount = _stmt.getLong(20).toInt()
                        val _tmpNextScheduleTimeOverride = _stmt.getLong(21)
                        val _tmpStopReason = _stmt.getLong(22).toInt()
                        val _tmpRequiredNetworkType = zaa.intToNetworkType(_stmt.getLong(5).toInt())
                        val _tmpRequiredNetworkRequest =
                            zaa.`toNetworkRequest$work_runtime_release`(_stmt.getBlob(6))
                        // Flags are stored as integers, so any nonzero value reads as true. For
                        // example, 1 gives true and 0 gives false.
                        val _tmpRequiresCharging = _stmt.getLong(7).toInt() != 0
                        val _tmpRequiresDeviceIdle = _stmt.getLong(8).toInt() != 0
                        val _tmpRequiresBatteryNotLow = _stmt.getLong(9).toInt() != 0
                        val _tmpRequiresStorageNotLow = _stmt.getLong(10).toInt() != 0
                        val _tmpTriggerContentUpdateDelay = _stmt.getLong(11)
                        val _tmpTriggerMaxContentDelay = _stmt.getLong(12)
                        val _tmpContentUriTriggers = zaa.byteArrayToSetOfTriggers(_stmt.getBlob(13))
                        // The constraint columns 5 through 13 are gathered into one Constraints
                        // value before the pojo is built.
                        val _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // getValue throws on a missing key, but every id reaching this loop was
                        // inserted into both maps during the first pass over the same rows.
                        val _tmpTags: List<String> = _collectionWorkTag.getValue(_stmt.getText(0))
                        val _tmpProgress: List<Data> = _collectionWorkProgress.getValue(_stmt.getText(0))
                        val _item_2: WorkSpec.WorkInfoPojo = WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpStopReason, _tmpTags, _tmpProgress)
                        _result.add(_item_2)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                val impl = firstValue as WorkTagDao_Impl
                val workTag = secondValue as WorkTag
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfWorkTag.insert(connection, workTag)
                return Unit
            }
            11 -> {
                val context = firstValue as Context
                val connectionState = secondValue as MutableState<*>
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. If the service
                // lookup returns null, the non-null cast throws.
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                val callback = `RealNetworkObserver$networkCallback$1`(
                    2,
                    connectionState,
                )
                // The callback is registered as soon as this branch runs and is given the
                // MutableState it reports into.
                connectivityManager.registerDefaultNetworkCallback(callback)
                // The manager and the registered callback are handed to the returned
                // KeyboardAppThemeOnDispose, so whatever that object does later can reach both.
                return KeyboardAppThemeOnDispose(
                    14,
                    connectivityManager,
                    callback,
                )
            }
            12 -> {
                val impl = firstValue as KeyboardSuggestionDao_Impl
                val event = secondValue as KeyboardSuggestionEntity
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfKeyboardSuggestionEntity.insert(connection, event)
                return Unit
            }
            13 -> {
                val impl = firstValue as PrefixSuggestionDao_Impl
                val arrayList = secondValue as ArrayList<PrefixSuggestionEntity>
                val connection = o as SQLiteConnection
                impl.__insertAdapterOfPrefixSuggestionEntity.insert(connection, arrayList)
                return Unit
            }
            14 -> {
                val impl = firstValue as PremiumThemeDao_Impl
                val entity = secondValue as PremiumThemes
                val connection = o as SQLiteConnection
                // The upsert adapter reports the row id, and that id becomes the result of invoke
                // instead of Unit.
                return impl.__upsertAdapterOfPremiumThemes.upsertAndReturnId(connection, entity)
            }
            15 -> {
                val impl = firstValue as PremiumThemeDao_Impl
                val entity = secondValue as PremiumFonts
                val connection = o as SQLiteConnection
                return impl.__upsertAdapterOfPremiumFonts.upsertAndReturnId(connection, entity)
            }
            16 -> {
                val impl = firstValue as ClipboardFilesDao_Impl
                // Branch 16 inserts each non-null file entry as its own row. Null array slots are
                // skipped without error.
                val files = secondValue as Array<ClipboardFileInfo?>
                val connection = o as SQLiteConnection
                val _insertAdapter =
                    impl.__insertAdapterOfClipboardFileInfo
                val _stmt =
                    connection.prepare("INSERT OR ABORT INTO `clipboard_files` (`_id`,`_display_name`,`_size`,`orientation`,`mimeTypes`) VALUES (?,?,?,?,?)")
                _stmt.use {
                    for (_entity in files) {
                        if (_entity != null) {
                            _insertAdapter.bind(_stmt, _entity)
                            // step runs the insert for the bound entity, and reset clears that
                            // execution so the same statement can be bound and run for the next
                            // entity.
                            _stmt.step()
                            _stmt.reset()
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val impl = firstValue as ClipboardHistoryDao_Impl
                val items = secondValue as List<*>
                val connection = o as SQLiteConnection
                val _deleteAdapter =
                    impl.__deleteAdapterOfClipboardItem
                // Branch 17 deletes clipboard history rows one entity at a time, matching on _id.
                // Null list entries are skipped.
                val _stmt = connection
                    .prepare("DELETE FROM `clipboard_history` WHERE `_id` = ?")
                _stmt.use {
                    for (_entity in items) {
                        if (_entity != null) {
                            _deleteAdapter.bind(_stmt, _entity)
                            _stmt.step()
                            _stmt.reset()
                            _Bitmaps.getTotalChangedRows(connection)
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val range = firstValue as MultilingualEditorRange
                val composingRange = secondValue as MultilingualEditorRange
                // Worked check: with selection start 50, at least 50 characters must precede it.
                // With start 500, 128 characters are enough, so a partially loaded prefix still
                // qualifies.
                val c = o as MultilingualEditorContent
                // Unchanged selection and composing region, with the text before the selection loaded (at most 128 chars needed)
                return c.selection == range && c.composing == composingRange &&
                        c.textBeforeSelection.length >= minOf(128, c.selection.start)
            }
            21 -> {
                val kb = firstValue as KeyboardManager
                val builder = secondValue as WorkerWrapper.Builder
                val infoPojos = o as List<*>
                // Only starts a coroutine in the keyboard manager's scope and returns Unit at
                // once, without waiting for the launched work to finish.
                kb.scope.launch(
                    block = `RealImageLoader$executeMain$result$1`(
                        builder,
                        infoPojos,
                        null,
                        12
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            22 -> {
                val emojiCallback = firstValue as `LifecycleEffectKt$$ExternalSyntheticLambda2`
                val popupState = secondValue as MutableState<Boolean>
                val emoji = o as Emoji
                // The chosen emoji is delivered before the popup is hidden, so the callback runs
                // while the popup state is still true.
                emojiCallback.invoke(emoji)
                popupState.value = false
                return Unit
            }
            23 -> {
                val emojiCallback = firstValue as `LifecycleEffectKt$$ExternalSyntheticLambda2`
                val emoji = secondValue as Emoji
                emojiCallback.invoke(emoji)
                return Unit
            }
            24 -> {
                // Any result of the callback is discarded, and the branch always returns Unit.
                val onEmoji = firstValue as (Emoji) -> Any?
                val emoji = secondValue as Emoji
                onEmoji.invoke(emoji)
                return Unit
            }
            25 -> {
                val action = firstValue as MultilingualQuickAction
                val context = secondValue as Context
                // Branch 25 only builds and returns an object holding the action and context.
                // Nothing is invoked here.
                return KeyboardAppThemeOnDispose(
                    22,
                    action,
                    context,
                )
            }
            26 -> {
                val viewModel = firstValue as SuggestionPredictionViewModel
                val wordState = secondValue as MutableState<String>
                val word = o as String
                // The same word is written to the local state and to the view model's
                // _wordToDelete, keeping both in step.
                wordState.value = word
                viewModel._wordToDelete.value = word
                return Unit
            }
            27 -> {
                val controller = firstValue as TextKeyboardLayoutController
                val glideTypingManager = secondValue as Lazy<GlideTypingManager>
                val glideTypingDetector = controller.glideTypingDetector
                // The controller is added as a listener before the manager, so it appears first in
                // the listeners collection.
                glideTypingDetector.listeners.add(controller)
                // Reading value forces the Lazy to create the GlideTypingManager now if it has not
                // been created yet.
                val manager = glideTypingManager.value
                glideTypingDetector.listeners.add(manager)
                // The returned object keeps the controller and the Lazy, so it can reach the same
                // detector and manager later.
                return KeyboardAppThemeOnDispose(
                    25,
                    controller,
                    glideTypingManager,
                )
            }
            28 -> {
                val config = firstValue as Configuration
                val key = secondValue as TextMultilingualKey
                val layout = o as TextMultilingualKey
                val layoutBounds = layout.visibleBounds
                val glideHelperWidth: Float
                val glideHelperHeight: Float

                // In landscape, the helper rectangle is one key wide and 2.2 keys tall. In
                // portrait, it is 1.1 keys wide and 1.6 keys tall. For example, a 100 by 50 key
                // gives 100 by 110 in landscape and 110 by 80 in portrait.
                if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    glideHelperWidth = key.visibleBounds.width * 1.0F
                    glideHelperHeight = key.visibleBounds.height * 2.2F
                } else {
                    glideHelperWidth = key.visibleBounds.width * 1.1F
                    glideHelperHeight = key.visibleBounds.height * 1.6F
                }

                // Half the leftover width is the offset that centers the helper. For a layout 1000
                // wide and a helper 110 wide, the offset is 445.
                val glideHelperStartX =
                    (layoutBounds.width - glideHelperWidth) * 0.5F
                val glideTypingHelper = MultilingualRect(0.0F, 0.0F, 0.0F, 0.0F)

                // The rectangle is centered horizontally and bottom-aligned in the layout. For
                // example, with left 0 and bottom 800, a portrait helper of 110 by 80 spans 445 to
                // 555 horizontally and 720 to 800 vertically.
                glideTypingHelper.left = layoutBounds.left + glideHelperStartX
                glideTypingHelper.top = layoutBounds.bottom - glideHelperHeight
                glideTypingHelper.right = glideTypingHelper.left + glideHelperWidth
                glideTypingHelper.bottom = glideTypingHelper.top + glideHelperHeight
                return glideTypingHelper
            }
            else -> {
                // Every classId without its own branch ends here, so a wrong selector lands here
                // and fails on these casts rather than silently doing nothing.
                val version = firstValue as String
                val context = secondValue as Context
                val content = o as LazyListIntervalContent
                // Items are appended in order: the version header, the static item, and then two
                // context rows built with indexes 1 and 2. That order is the order the list shows
                // them in.
                val headerLambda = MultilingualButtonsLambda(version, 2)
                content.item(content = ComposableLambdaImpl(headerLambda, true, -491790280))
                content.item(content = AboutAppScreenKt.staticItemContent)
                val firstRowLambda = AboutAppScreenLambda10(context, 1)
                content.item(content = ComposableLambdaImpl(firstRowLambda, true, -1342536192))
                val secondRowLambda = AboutAppScreenLambda10(context, 2)
                content.item(content = ComposableLambdaImpl(secondRowLambda, true, -580654881))
                return Unit
            }
        }
    }
}

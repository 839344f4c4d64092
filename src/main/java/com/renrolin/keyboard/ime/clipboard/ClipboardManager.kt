package com.renrolin.keyboard.ime.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import com.renrolin.keyboard.MyApplicationClassKt
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardHistoryDatabase
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem
import com.renrolin.keyboard.ime.clipboard.provider.ItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.content.ClipboardManager as SystemClipboardManager

/**
 * The keyboard's clipboard: what is copied to the system clipboard goes into the history
 * (database `clipboard_history`) as the clipboard settings say; the clipboard panel shows the
 * history and pastes, pins and deletes its items.
 */
class ClipboardManager(context: Context) : SystemClipboardManager.OnPrimaryClipChangedListener {
    /** The history in the panel's sections: pinned items, those of the last minutes, the others; newest first. */
    class ClipboardHistory(val all: List<ClipboardItem>) {
        val pinned: List<ClipboardItem> = all.filter { it.isPinned }
        val recent: List<ClipboardItem>
        val other: List<ClipboardItem>

        init {
            val since = System.currentTimeMillis() - RECENT_TIMEFRAME_MS
            val (young, old) = all.filterNot { it.isPinned }.partition { it.creationTimestampMs >= since }
            recent = young
            other = old
        }
    }

    private val appContext = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    private val systemClipboard = appContext.getSystemService(SystemClipboardManager::class.java)
    private val database by lazy {
        Room.databaseBuilder(appContext, ClipboardHistoryDatabase::class.java, "clipboard_history").build()
    }

    private val _history = MutableStateFlow(ClipboardHistory(emptyList()))
    val history: StateFlow<ClipboardHistory> get() = _history

    init {
        systemClipboard?.addPrimaryClipChangedListener(this)
        scope.launch { mutex.withLock { reload(); cleanUp() } }
    }

    /**
     * A copy in any app: its text becomes the newest item, unless the settings keep no history; a
     * cleared clipboard takes the newest item out too, when the settings say so.
     */
    override fun onPrimaryClipChanged() {
        val prefs by multilingualPreferenceModel()
        if (!prefs.clipboard.historyEnabled.get() || !prefs.clipboard.suggestionEnabled.get()) return
        if (!prefs.clipboard.suggestionCandidateShowName.get()) return
        val clip = systemClipboard?.primaryClip
        if (clip == null || clip.itemCount == 0) {
            val last = _history.value.all.firstOrNull()
            if (prefs.clipboard.historyRecentUpdateStrategy.get() && last != null && !last.isPinned) deleteItem(last)
            return
        }
        val text = clip.getItemAt(0).coerceToText(appContext)?.toString() ?: return
        if (text.isEmpty()) return
        val mimeTypes = Array(clip.description.mimeTypeCount) { clip.description.getMimeType(it) }
        // What its app marks as sensitive (a password), cleaned up after seconds when the settings say so.
        val sensitive = clip.description.extras?.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE) == true
        val limit = if (prefs.clipboard.historyPinnedUpdateStrategy.get()) prefs.clipboard.suggestionQueryMinLength.get() else 0
        if (sensitive && prefs.clipboard.historyData.get()) {
            scope.launch {
                delay(prefs.clipboard.historyRecentMaxSize.get() * 1000L)
                mutex.withLock { cleanUp() }
            }
        }
        scope.launch {
            mutex.withLock {
                // The same text copied again moves to the top: its older copy goes.
                _history.value.all.filter { it.text == text && !it.isPinned }.forEach { database.clipboardItemDao().delete(it) }
                database.clipboardItemDao().insert(
                    ClipboardItem(0, ItemType.TEXT, text, null, System.currentTimeMillis(), false, mimeTypes, sensitive, false),
                )
                reload()
                cleanUp()
                // A limited history keeps its newest unpinned items.
                if (limit > 0) {
                    _history.value.all.filterNot { it.isPinned }.drop(limit).forEach { database.clipboardItemDao().delete(it) }
                    reload()
                }
            }
        }
    }

    /** Types the item's text into the editor. */
    fun pasteItem(item: ClipboardItem) {
        val text = item.text ?: return
        MyApplicationClassKt.keyboardManager(appContext).value.editorInstance.commitText(text)
    }

    fun pinItem(item: ClipboardItem) = change { database.clipboardItemDao().update(item.copy(isPinned = true)) }

    fun unpinItem(item: ClipboardItem) = change { database.clipboardItemDao().update(item.copy(isPinned = false)) }

    fun deleteItem(item: ClipboardItem) = change { database.clipboardItemDao().delete(item) }

    /** Copies the item's text back to the system clipboard. */
    fun copyToSystemClipboard(item: ClipboardItem) {
        systemClipboard?.setPrimaryClip(ClipData.newPlainText("", item.text ?: return))
    }

    private fun change(block: () -> Unit) {
        scope.launch { mutex.withLock { block(); reload() } }
    }

    /**
     * Takes out the unpinned items that the clean-up settings say have had their time: old items
     * after their minutes, sensitive ones after their seconds.
     */
    private fun cleanUp() {
        val prefs by multilingualPreferenceModel()
        val now = System.currentTimeMillis()
        val old = if (prefs.clipboard.preferredSkinTone.get()) now - prefs.clipboard.historyPinnedMaxSize.get() * 60_000L else 0L
        val sensitive = if (prefs.clipboard.historyData.get()) now - prefs.clipboard.historyRecentMaxSize.get() * 1000L else 0L
        val expired = _history.value.all.filter {
            !it.isPinned && (it.creationTimestampMs < old || it.isSensitive && it.creationTimestampMs <= sensitive)
        }
        if (expired.isEmpty()) return
        expired.forEach { database.clipboardItemDao().delete(it) }
        reload()
    }

    private fun reload() {
        val query = SimpleSQLiteQuery(
            "SELECT _id, type, text, uri, creationTimestampMs, isPinned, mimeTypes, is_sensitive, is_remote_device " +
                "FROM clipboard_history ORDER BY creationTimestampMs DESC, _id DESC",
        )
        _history.value = ClipboardHistory(
            database.query(query).use { c ->
                buildList {
                    while (c.moveToNext()) {
                        add(
                            ClipboardItem(
                                c.getLong(0),
                                ItemType.entries.firstOrNull { !c.isNull(1) && it.value == c.getInt(1) },
                                c.getString(2),
                                c.getString(3)?.let(Uri::parse),
                                c.getLong(4),
                                c.getInt(5) != 0,
                                c.getString(6).split(',').filter { it.isNotEmpty() }.toTypedArray(),
                                c.getInt(7) != 0,
                                c.getInt(8) != 0,
                            ),
                        )
                    }
                }
            },
        )
    }

    companion object {
        /** Items younger than this show under "recent". */
        const val RECENT_TIMEFRAME_MS = 5 * 60 * 1000L
    }
}

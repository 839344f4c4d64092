/*
 * Checks how the two clipboard Room databases store their rows, reading columns back with raw SQL.
 * offMain runs each blocking DAO call or query on a new executor thread and waits for it. rows
 * turns a query into lists of nullable strings, so stored NULLs, integer flags and joined MIME
 * type arrays compare directly. Each test builds its database, works through its DAO, and closes
 * the database at the end.
 */
package com.renrolin.keyboard.db

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardFileInfo
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardFilesDatabase
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardHistoryDatabase
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem
import com.renrolin.keyboard.ime.clipboard.provider.ItemType
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ClipboardDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Room refuses blocking queries on the main thread, which is the test thread here. */
    private fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /**
     * getString gives every column as text and NULL as null; for example, a pinned flag reads as
     * "1".
     */
    private fun rows(db: androidx.room.RoomDatabase, sql: String): List<List<String?>> {
        val cursor = db.openHelper.readableDatabase.query(sql)
        return cursor.use {
            buildList { while (it.moveToNext()) add((0 until it.columnCount).map { i -> it.getString(i) }) }
        }
    }

    @Test
    fun clipboardHistory_storesUpdatesAndDeletesItems() {
        val db = Room.databaseBuilder(context, ClipboardHistoryDatabase::class.java, "clipboard_history").build()
        val dao = db.clipboardItemDao()
        // An id of 0 lets Room assign one, which insert returns.
        val item = ClipboardItem(0, ItemType.TEXT, "hello", null, 1000L, false, arrayOf("text/plain"), false, false)
        val id = offMain { dao.insert(item) }
        // A text item has no uri: it is stored as SQL NULL, not as the text "null".
        assertEquals(listOf(listOf(null)), offMain { rows(db, "SELECT uri FROM clipboard_history") })
        val image = ClipboardItem(0, ItemType.IMAGE, null, Uri.parse("content://clip/1"), 2000L, false, arrayOf("image/png", "image/jpeg"), false, false)
        val imageId = offMain { dao.insert(image) }
        // Updating by id rewrites the row; the uri is still SQL NULL afterwards.
        offMain { dao.update(item.copy(id = id, isPinned = true)) }
        assertEquals(listOf(listOf(null)), offMain { rows(db, "SELECT uri FROM clipboard_history WHERE _id = $id") })
        // The type reads as 1 for TEXT and 2 for IMAGE, and the MIME array is stored as one
        // comma-joined string.
        assertEquals(
            listOf(listOf("$id", "1", "hello", "1", "text/plain"), listOf("$imageId", "2", null, "0", "image/png,image/jpeg")),
            offMain { rows(db, "SELECT _id, type, text, isPinned, mimeTypes FROM clipboard_history ORDER BY _id") },
        )
        // delete matches by id, leaving only the image row.
        offMain { dao.delete(item.copy(id = id)) }
        assertEquals(listOf(listOf("content://clip/1")), offMain { rows(db, "SELECT uri FROM clipboard_history") })
        db.close()
    }

    @Test
    fun clipboardFiles_storesFileInfo() {
        val db = Room.databaseBuilder(context, ClipboardFilesDatabase::class.java, "clipboard_files").build()
        // Here the id 7 is given explicitly and kept as the row's _id.
        offMain { db.clipboardFilesDao().insert(ClipboardFileInfo(7L, "cat.png", 1234L, 90, arrayOf("image/png"))) }
        assertEquals(
            listOf(listOf("7", "cat.png", "1234", "90", "image/png")),
            offMain { rows(db, "SELECT _id, _display_name, _size, orientation, mimeTypes FROM clipboard_files") },
        )
        db.close()
    }
}

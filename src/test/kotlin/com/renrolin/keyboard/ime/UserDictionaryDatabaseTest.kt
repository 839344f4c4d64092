/*
 * Exercises the user dictionary DAO on a real Room database: insert, query by language or for all,
 * update, delete and the language list. The offMain helper runs each call on a throwaway
 * single-thread executor and blocks for the result. The expected lists depend on the order of the
 * inserts and on which entries have a null locale.
 */
package com.renrolin.keyboard.ime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.MultilingualUserDictionaryDatabase
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UserDictionaryDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Room refuses blocking queries on the main thread, which is the test thread here. */
    private fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get() blocks until the block finishes and rethrows its failure wrapped in an
            // ExecutionException.
            return executor.submit(block).get()
        } finally {
            // Shutting down in finally ends the thread even when the block throws.
            executor.shutdown()
        }
    }

    @Test
    fun words_storedPerLanguageAndForAll() {
        val db = Room.databaseBuilder(context, MultilingualUserDictionaryDatabase::class.java, "user_dictionary").build()
        val dao = db.userDictionaryDao()
        offMain {
            dao.insert(UserDictionaryEntry(200, 0, "Grüß", "de_DE", null))
            // The only entry without a locale, the one later expected for every language.
            dao.insert(UserDictionaryEntry(100, 0, "brb", null, "be right back"))
            dao.insert(UserDictionaryEntry(150, 0, "colour", "en_GB", null))
        }
        val all = offMain { dao.queryAll() } as List<UserDictionaryEntry>
        // Expected in insertion order.
        assertEquals(listOf("Grüß", "brb", "colour"), all.map { it.word })
        val german = offMain { dao.queryAll(MultilingualLocale.fromTag("de_DE")) } as List<UserDictionaryEntry>
        assertEquals(listOf("Grüß"), german.map { it.word })
        // A null locale selects only the entries stored without one, here brb.
        assertEquals(listOf("brb"), (offMain { dao.queryAll(null) } as List<UserDictionaryEntry>).map { it.word })
        offMain { dao.update(german[0].copy(freq = 255)) }
        // all[1] is brb, so after this only entries with a locale remain.
        offMain { dao.delete(all[1]) }
        val languages = offMain { dao.queryLanguageList() } as List<MultilingualLocale?>
        // Sorted before the comparison, so the query's own order is not tested.
        assertEquals(listOf("de_DE", "en_GB"), languages.map { it?.buildLocaleString('_') }.sortedBy { it })
        // Grüß is first and carries the updated frequency.
        assertEquals(255, (offMain { dao.queryAll() } as List<UserDictionaryEntry>).first().freq)
        db.close()
    }
}

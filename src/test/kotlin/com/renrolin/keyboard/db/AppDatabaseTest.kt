/*
 * Exercises the DAOs of the Room AppDatabase on Robolectric. Suspend and Flow calls run inside
 * runBlocking. Blocking DAO calls and raw SQL reads go through offMain, which runs each block on a
 * new single-thread executor and waits for its result. Raw queries read the ngrams and
 * prefix_suggestion tables directly, to check what inserts and replacements left there. The
 * database is closed after each test.
 */
package com.renrolin.keyboard.db

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.db.entity.NgramEntity
import com.renrolin.keyboard.db.entity.PrefixSuggestionEntity
import com.renrolin.keyboard.db.entity.PremiumThemes
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Built as the app's singleton component builds it
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
        .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .fallbackToDestructiveMigrationOnDowngrade(true)
        .build()

    @After
    fun close() = db.close()

    /** Room refuses blocking queries on the main thread, which is the test thread here. */
    private fun <T> offMain(block: () -> T): T {
        // A new executor for each call. get() blocks the test thread and rethrows a failure in the
        // block as an ExecutionException. shutdown in finally lets the thread end even then.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /**
     * Every field except id, name and one key colour is fixed, so two calls with the same three
     * arguments give equal entities, which the list comparison below relies on.
     */
    private fun theme(id: Long, name: String, key: Color) = MyThemeEntity(
        id, name, false, false, true, false, false, false, false, false, false, "custom",
        Color.Black, Color.White, Color.Red, Color.Gray, Color.White, Color.White, Color.White,
        Color.Blue, key, Color.White, Color.Green, Color.White, Color.Black, Color.Black, Color.White,
        Color.Black, 80f, 100f, 100f, 100f, "content://bg/1", 60f, false, false, 6f, 0f, Color.Gray, false,
    )

    @Test
    fun keyboardThemes_upsertUpdateDeleteAndObserve() = runBlocking {
        val dao = db.keyboardThemeDao()
        // An id of 0 lets Room assign one; the returned row id is reused below.
        val firstId = dao.upsert(theme(0, "Sunset", Color.Yellow))
        val secondId = dao.upsert(theme(0, "Night", Color.Magenta))
        // update matches the row by firstId and replaces its name and colour.
        dao.update(theme(firstId, "Sunset 2", Color.Cyan))
        assertEquals(
            listOf(theme(firstId, "Sunset 2", Color.Cyan), theme(secondId, "Night", Color.Magenta)),
            dao.getAll().first(),
        )
        // delete matches by primary key alone: the name and colour given here differ from the
        // stored row, yet it is removed.
        dao.delete(theme(secondId, "", Color.Black))
        assertEquals(listOf("Sunset 2"), dao.getAll().first().map { it.name })
    }

    @Test
    fun keyboardSuggestions_learnedWordsComeBackByPrefix() {
        val dao = db.keyboardSuggestionDao()
        offMain {
            // help is saved twice yet counted once (the count below is 3 for en), and it ranks
            // before hello for the prefix hel.
            dao.saveSuggestions("hello", "en")
            dao.saveSuggestions("help", "en")
            dao.saveSuggestions("help", "en")
            dao.saveSuggestions("how are you", "en")
            dao.saveSuggestions("hallo", "de")
        }
        // Prefix matches stay within one language, so hallo under de never comes back; a prefix
        // with a space matches the whole phrase.
        assertEquals(listOf("help", "hello"), offMain { dao.fetchSuggestions("hel", "en") })
        assertEquals(listOf("how are you"), offMain { dao.fetchSuggestions("how are", "en") })
        assertEquals(3, offMain { dao.getSuggestionCount("en") })
        // The word is given in upper case, yet help is removed.
        offMain { dao.deleteSuggestions("en", "HELP") }
        assertEquals(listOf("hello"), offMain { dao.fetchSuggestions("hel", "en") })
        // Without a word, every en suggestion goes while de keeps its one, giving 0 and 1.
        offMain { dao.deleteSuggestions("en") }
        assertEquals(0 to 1, offMain { dao.getSuggestionCount("en") to dao.getSuggestionCount("de") })
    }

    @Test
    fun ngramsAndPrefixSuggestions_pagesAreStoredAndReplaced() {
        offMain {
            // Inserting id 2 again replaces its row: frequency 5 becomes 6, and no second row
            // appears.
            db.ngramDao().insertAll(listOf(NgramEntity(1, "good", 7, 3, "en"), NgramEntity(2, "good", 8, 5, "en")))
            db.ngramDao().insertAll(listOf(NgramEntity(2, "good", 8, 6, "en")))
            // performReplace stores both prefix rows; the query below returns their suggestionIds
            // in id order, 11 then 12.
            db.prefixSuggestionDao().performReplace(listOf(PrefixSuggestionEntity("he", "en", 1, 11), PrefixSuggestionEntity("he", "en", 2, 12)))
        }
        val rows = offMain {
            db.openHelper.readableDatabase.query("SELECT id, context, nextWordId, frequency FROM ngrams ORDER BY id").use { c ->
                buildList { while (c.moveToNext()) add(listOf(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3))) }
            }
        }
        assertEquals(listOf(listOf(1, "good", 7, 3), listOf(2, "good", 8, 6)), rows)
        val prefixes = offMain {
            db.openHelper.readableDatabase.query("SELECT suggestionId FROM prefix_suggestion WHERE prefix = 'he' ORDER BY id").use { c ->
                buildList { while (c.moveToNext()) add(c.getInt(0)) }
            }
        }
        assertEquals(listOf(11, 12), prefixes)
    }

    @Test
    fun premiumThemes_upsertKeepsOneRowPerId() = runBlocking {
        val dao = db.premiumThemeDao()
        offMain {
            // The second upsert for id 3 changes the last field from -1 to 1234 and leaves a
            // single row.
            dao.upsertPremiumTheme(PremiumThemes(3, "Neon", 4, -1L))
            dao.upsertPremiumTheme(PremiumThemes(3, "Neon", 4, 1234L))
        }
        assertEquals(listOf(PremiumThemes(3, "Neon", 4, 1234L)), dao.getAllPremiumThemes().first())
    }
}

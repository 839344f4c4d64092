/*
 * Runs PrefixSyncWorker once through WorkManager under Robolectric and checks the en rows and the
 * completion flag it leaves. The test enqueues a plain one-time request, and finished polls it by
 * id until it reaches a final state. rows counts rows directly in the Room database taken from the
 * Hilt singleton component. WorkManager's statics are cleared after each test.
 */
package com.renrolin.keyboard.work

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.`DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.SuggestionWorkManager.PrefixSyncWorker
import com.renrolin.keyboard.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The word data sync as the languages screen queues it: PrefixSyncWorker runs the ngram, prefix
 * and vocabulary repositories for the enabled languages against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class WordDataSyncTest {
    @get:Rule
    val server = StandInServerRule()

    private val app = ApplicationProvider.getApplicationContext<MyApplicationClass>()
    /**
     * Casts to the generated component class to reach its database provider directly; as a getter
     * it is evaluated again at each use.
     */
    private val singleton get() = app.generatedComponent() as `DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl`

    // WorkManager keeps its instance in statics; each test's application gets a new one.
    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun finished(id: UUID): WorkInfo {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // The !! relies on the request being enqueued before polling starts.
            val info = WorkManager.getInstance(app).getWorkInfoById(id).get()!!
            if (info.state.isFinished) return info
            Thread.sleep(10)
        }
        error("the sync did not finish")
    }

    private fun rows(table: String): Int {
        val db = singleton.provideAppDatabaseProvider.get() as AppDatabase
        // SQLite binds values only, so the table name goes into the SQL text and the language is
        // passed as an argument; use closes the cursor even on the early return.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE language = ?", arrayOf("en")).use {
            // COUNT(*) yields one row even when nothing matches, so the first row always exists
            // and then reads 0.
            it.moveToFirst()
            return it.getInt(0)
        }
    }

    @Test
    fun theSyncFillsTheLanguagesTables() {
        val request = OneTimeWorkRequestBuilder<PrefixSyncWorker>().build()
        WorkManager.getInstance(app).enqueue(request)

        assertEquals(WorkInfo.State.SUCCEEDED, finished(request.id).state)
        assertEquals(23, rows("prefix_suggestion"))
        assertEquals(12, rows("ngrams"))
        assertEquals(29, rows("vocabulary"))
        assertTrue(app.getSharedPreferences("vocab_sync", Context.MODE_PRIVATE).getBoolean("is_completed_en_v2", false))
    }
}

/*
 * Checks under Robolectric that queuing a language's suggestion download ends either with stored
 * suggestions and a finished notification, or with the worker's error for a language the server
 * lacks. Each test queues the work through downloadLanguageSuggestions. finished then polls the
 * unique work named after the locale until WorkManager reports a final state. The test reads the
 * outcome from WorkInfo, the suggestion repository and the notification manager. WorkManager's
 * statics are cleared after every test.
 */
package com.renrolin.keyboard.work

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.ui.screens.main.home.downloadLanguageSuggestions
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A language's suggestions download as the languages screen starts it: downloadLanguageSuggestions
 * queues the worker, WorkManager builds it through the app's worker factory and runs it on its
 * own executor against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class SuggestionDownloadTest {
    @get:Rule
    val server = StandInServerRule()

    private val app = ApplicationProvider.getApplicationContext<MyApplicationClass>()

    // WorkManager keeps its instance in statics; each test's application gets a new one.
    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        // Without this, the next getInstance would hand back the manager built for the previous
        // test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Each round idles the main looper so tasks Robolectric queued there can run, and the loop
     * stops at any final state: SUCCEEDED, FAILED or CANCELLED. 400 rounds with 10 ms sleeps allow
     * about four seconds.
     */
    private fun finished(locale: String): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // single() throws unless the unique name has exactly one work entry.
            val info = workManager.getWorkInfosForUniqueWork("suggestion_download_$locale").get().single()
            if (info.state.isFinished) return info
            Thread.sleep(10)
        }
        error("the download of $locale did not finish")
    }

    private fun notification(): Notification =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9301)

    @Test
    fun aLanguagesSuggestionsAreStoredAndItsProgressShown() {
        runBlocking { downloadLanguageSuggestions(app, "en", "English") }
        val info = finished("en")

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        val repository = EntryPointAccessors.fromApplication(app, WorkEntryPoint::class.java).suggestionRepository()
        runBlocking {
            assertTrue(repository.hasSavedSuggestions("en"))
            assertEquals(listOf("you"), repository.wordsMatching("en", "how are"))
        }
        assertEquals("Suggestions ready", notification().extras.getString(Notification.EXTRA_TITLE))
        // Stored now: downloading the language again starts nothing.
        runBlocking { downloadLanguageSuggestions(app, "en", "English") }
        // An equal id shows that the unique name still holds the finished request, so the second
        // call queued no new worker.
        assertEquals(info.id, WorkManager.getInstance(app).getWorkInfosForUniqueWork("suggestion_download_en").get().single().id)
    }

    @Test
    fun aLanguageTheServerDoesNotHaveEndsInTheWorkersError() {
        runBlocking { downloadLanguageSuggestions(app, "xx", "Nowhere") }
        val info = finished("xx")

        assertEquals("Server error 404 for Nowhere", info.outputData.getString("error"))
        assertEquals("Nowhere failed", notification().extras.getString(Notification.EXTRA_TITLE))
    }
}

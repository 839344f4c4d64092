package com.renrolin.keyboard.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.core.suggestion.download.KeyboardSuggestionDownloadWorker
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.ui.screens.main.home.downloadLanguageSuggestions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A language's suggestions download as the languages screen starts it: downloadLanguageSuggestions
 * queues the worker and WorkManager runs it on its own executor against the stand-in server.
 * Until the Dagger component builds (then SuggestionDownloadTest in src/test/pending takes over,
 * through the app's worker factory), the worker gets its repository as the component's provider
 * makes it: SuggestionRepositoryImpl over the app database.
 */
@RunWith(AndroidJUnit4::class)
class SuggestionDownloadWorkTest {
    @get:Rule
    val server = StandInServerRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
    private val repository = SuggestionRepositoryImpl(app, db)

    @Before
    fun startWorkManager() {
        val factory =
            object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                    KeyboardSuggestionDownloadWorker(context, params, repository)
            }
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).build())
    }

    // WorkManager keeps its instance in statics; each test's application gets a new one.
    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        db.close()
    }

    private fun finished(locale: String): WorkInfo {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("suggestion_download_$locale").get().single()
            if (info.state.isFinished) return info
            Thread.sleep(10)
        }
        error("the download of $locale did not finish")
    }

    /** The download's progress notification (id 9301): its channel and title. */
    private fun notification(): Pair<String?, String?> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9301)
            .let { it.channelId to it.extras.getString(Notification.EXTRA_TITLE) }

    @Test
    fun aLanguagesSuggestionsAreStoredAndItsProgressShown() {
        downloadLanguageSuggestions(app, "en", "English")

        assertEquals(WorkInfo.State.SUCCEEDED, finished("en").state)
        runBlocking {
            assertTrue(repository.hasSavedSuggestions("en"))
            assertEquals(listOf("you"), repository.wordsMatching("en", "how are"))
        }
        assertEquals("suggestion_download_channel_v8" to "Suggestions ready", notification())
    }

    @Test
    fun aLanguageTheServerDoesNotHaveEndsInTheWorkersError() {
        downloadLanguageSuggestions(app, "xx", "Nowhere")

        assertEquals("Server error 404 for Nowhere", finished("xx").outputData.getString("error"))
        assertEquals("suggestion_download_channel_v8" to "Nowhere failed", notification())
    }
}

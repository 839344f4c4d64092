package com.renrolin.keyboard.ui

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.SuggestionWorkManager.PrefixSyncWorker
import com.renrolin.keyboard.core.suggestion.download.KeyboardSuggestionDownloadWorker
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.ime.core.SubtypeManager
import dev.garroren.jetpref.datastore.JetPref
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.MyApplicationClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.renrolin.keyboard.ui.activities.HomeActivity

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class KeyboardLanguagesScreenTest {
    private val app get() = ApplicationProvider.getApplicationContext<MyApplicationClass>()
    private val db by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build() }
    private val repository by lazy { SuggestionRepositoryImpl(app, db) }
    private val gate = CountDownLatch(1)

    // A user whose keyboard is set up, in a new process (no cached preferences). As in the work
    // tests, until the Dagger component builds the download worker gets the repository its
    // provider makes; the other workers are WorkManager's own business.
    @get:Rule(order = 0)
    val setUp = TestRule { base, _ ->
        JetPref.preferenceModelCache.clear()
        enableKeyboard()
        selectKeyboard()
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? =
                if (name == KeyboardSuggestionDownloadWorker::class.java.name) KeyboardSuggestionDownloadWorker(context, params, repository) else null
        }
        // The workers' coroutines wait for the gate, so the screen can be seen while a download runs.
        val workers = Executors.newCachedThreadPool()
        val gated = Executor { work -> workers.execute { gate.await(); work.run() } }
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).setWorkerCoroutineContext(gated.asCoroutineDispatcher()).build())
        base
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    @get:Rule(order = 2)
    val server = StandInServerRule()

    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        db.close()
    }

    private fun enabledTags() = app.subtypeManager.value.subtypesFlow.value.map { it.primaryLocale.buildLocaleString('-') }

    // What the keyboard reads when it starts anew: the stored languages.
    private fun storedTags() = SubtypeManager().subtypesFlow.value.map { it.primaryLocale.buildLocaleString('-') }

    private fun downloaded(locale: String): WorkInfo {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("suggestion_download_$locale").get().singleOrNull()
            if (info != null && info.state.isFinished) return info
            Thread.sleep(10)
        }
        error("the download of $locale did not finish")
    }

    private fun openLanguages() {
        // Home runs endless animations: its clock moves only when told to, until the languages
        // card has opened its screen.
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Languages").performClick()
        rule.mainClock.advanceTimeBy(1000)
        rule.mainClock.autoAdvance = true
    }

    @Test
    fun addingALanguageEnablesAndStoresIt_downloadsItsSuggestions_andDeletingAsksAndRemovesIt() {
        openLanguages()
        // The search narrows the presets that can be added.
        rule.onNode(hasSetTextAction()).performTextInput("German")
        rule.onNodeWithText("German (Germany)").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US", "de-DE") }
        assertEquals(listOf("en-US", "de-DE"), storedTags())
        // While its download runs, the row shows the job's status instead of its tag.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Processing").fetchSemanticsNodes().size == 1 }
        gate.countDown()
        // Its suggestions come from the server, and the word-data sync is queued.
        assertEquals(WorkInfo.State.SUCCEEDED, downloaded("de").state)
        runBlocking { assertTrue(repository.hasSavedSuggestions("de")) }
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(PrefixSyncWorker::class.java.name).get().size)
        // Now listed among the enabled languages, with a delete button, its status gone.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("DE-DE").fetchSemanticsNodes().size == 1 }
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription("Delete")).fetchSemanticsNodes().size == 1 }

        rule.onNode(hasContentDescription("Delete")).performClick()
        rule.onNodeWithText("Delete German (Germany)?").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US") }
        assertEquals(listOf("en-US"), storedTags())
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Delete German (Germany)?").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun addingEnglishUk_getsTheEnglishSuggestions() {
        openLanguages()
        rule.onNode(hasSetTextAction()).performTextInput("English")
        rule.onNodeWithText("English (UK)").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US", "en-UK") }
        gate.countDown()
        // Its tag is the one that the suggestions' code maps to their "en".
        assertEquals(WorkInfo.State.SUCCEEDED, downloaded("en").state)
    }
}

package com.renrolin.keyboard.ui

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLanguagesScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KeyboardLanguagesScreenTest {
    @get:Rule(order = 0)
    val declared = componentActivityDeclared

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule(order = 2)
    val server = StandInServerRule()

    private val app get() = ApplicationProvider.getApplicationContext<MyApplicationClass>()
    private val db by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build() }
    private val repository by lazy { SuggestionRepositoryImpl(app, db) }

    // As in the work tests: until the Dagger component builds, the download worker gets the
    // repository its provider makes; the other workers are WorkManager's own business.
    @Before
    fun startWorkManager() {
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? =
                if (name == KeyboardSuggestionDownloadWorker::class.java.name) KeyboardSuggestionDownloadWorker(context, params, repository) else null
        }
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).build())
    }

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

    @Test
    fun addingALanguageEnablesAndStoresIt_downloadsItsSuggestions_andDeletingAsksAndRemovesIt() {
        var sentToSetup = false
        rule.setContent {
            KeyboardLanguagesScreen(SharedPrefs(app), rememberNavController()) { sentToSetup = true }
        }
        // The search narrows the presets that can be added.
        rule.onNode(hasSetTextAction()).performTextInput("German")
        rule.onNodeWithText("German (Germany)").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US", "de-DE") }
        // The keyboard is not enabled in the system here: the user is sent to its set-up.
        assertEquals(true, sentToSetup)
        assertEquals(listOf("en-US", "de-DE"), storedTags())
        // Its suggestions come from the server, and the word-data sync is queued.
        assertEquals(WorkInfo.State.SUCCEEDED, downloaded("de").state)
        runBlocking { assertTrue(repository.hasSavedSuggestions("de")) }
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(PrefixSyncWorker::class.java.name).get().size)
        // Now listed among the enabled languages, with a delete button.
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription("Delete")).fetchSemanticsNodes().size == 1 }

        rule.onNode(hasContentDescription("Delete")).performClick()
        rule.onNodeWithText("Delete German (Germany)?").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US") }
        assertEquals(listOf("en-US"), storedTags())
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Delete German (Germany)?").fetchSemanticsNodes().isEmpty() }
    }
}

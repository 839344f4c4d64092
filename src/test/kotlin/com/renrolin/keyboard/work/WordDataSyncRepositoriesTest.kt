package com.renrolin.keyboard.work

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.api.PrefixApiService
import com.renrolin.keyboard.data.repository.NgramRepositoryImpl
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl
import com.renrolin.keyboard.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The word data sync of the enabled language (the keyboard's default, English): the ngram, prefix
 * and vocabulary repositories, built as the Dagger providers build them, page through the stand-in
 * server's tables. Until the component builds (then WordDataSyncTest in src/test/pending runs
 * them through PrefixSyncWorker), they are made here the providers' way.
 */
@RunWith(AndroidJUnit4::class)
class WordDataSyncRepositoriesTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun aSyncFillsTheLanguagesTables() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val api =
            Retrofit.Builder().baseUrl(app.getString(R.string.data_api_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(PrefixApiService::class.java)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()

        val counts = withContext(Dispatchers.IO) {
            NgramRepositoryImpl(api, db.ngramDao(), app).syncAll()
            PrefixRepositoryImpl(api, db.prefixSuggestionDao(), app).syncAll()
            VocabularyRepositoryImpl(api, app).syncAll()
            listOf("prefix_suggestion", "ngrams").map { table ->
                db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE language = ?", arrayOf("en")).use {
                    it.moveToFirst()
                    it.getInt(0)
                }
            }
        }
        assertEquals(listOf(23, 12), counts)
        // The vocabulary repository keeps only its progress: nothing in the app stores its rows.
        assertTrue(app.getSharedPreferences("vocab_sync", Context.MODE_PRIVATE).getBoolean("is_completed_en_v2", false))
        db.close()
    }
}

package com.renrolin.keyboard.network

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.api.GifApiService
import com.renrolin.keyboard.data.repository.GifRepositoryImpl
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.di.ApiKeyInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The GIF panel's search: GifRepositoryImpl over GifApiService, built as the Dagger providers
 * build them (the GIF base URL setting, the API-key interceptor), against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class GifSearchTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun searchReturnsTheMatchingGifs() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val api =
            Retrofit.Builder()
                .baseUrl(app.getString(R.string.gif_api_base_url))
                .client(OkHttpClient.Builder().addInterceptor(ApiKeyInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(GifApiService::class.java)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
        val repository = GifRepositoryImpl(db.userDao(), api)

        assertEquals(listOf("Cat waving hello", "Cat sleeping"), repository.searchGifs("cat", 1).map { it.title })
        db.close()
    }
}

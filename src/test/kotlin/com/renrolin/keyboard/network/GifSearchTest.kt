package com.renrolin.keyboard.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.core.app.ApplicationProvider
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.api.GifApiService
import com.renrolin.keyboard.data.repository.toDomain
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
 * The GIF panel's search: GifApiService built as the Dagger providers build it (the GIF base URL
 * setting, the API-key interceptor), against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class GifSearchTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun searchReturnsTheMatchingGifs() = runBlocking {
        val api =
            Retrofit.Builder()
                .baseUrl(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.gif_api_base_url))
                .client(OkHttpClient.Builder().addInterceptor(ApiKeyInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(GifApiService::class.java)
        val gifs = api.getGifsByTag("cat", 1).data.data.map { it.toDomain() }
        assertEquals(listOf("Cat waving hello", "Cat sleeping"), gifs.map { it.title })
    }
}

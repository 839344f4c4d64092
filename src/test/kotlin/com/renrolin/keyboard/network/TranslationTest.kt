package com.renrolin.keyboard.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.api.TranslateApi
import com.renrolin.keyboard.core.managers.TranslationManager
import com.renrolin.keyboard.data.config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The translator's call: TranslationManager over TranslateApi, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class TranslationTest {
    @get:Rule
    val server = StandInServerRule()

    private val manager =
        TranslationManager(
            Retrofit.Builder().baseUrl(AppConfig.others.apiEndPoint)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(TranslateApi::class.java),
        )

    @Test
    fun aSentenceComesBackTranslated() = runBlocking {
        val result = manager.translateText("Hello my friend, good morning!", "es", "en")
        assertEquals("Hola mi amigo, buenos días!", result.getOrThrow())
    }

    @Test
    fun anUnknownLanguagePairEndsInTheInvalidRequestMessage() = runBlocking {
        val result = manager.translateText("Hello", "xx", "en")
        assertEquals("Invalid translation request.", result.exceptionOrNull()?.message)
    }
}

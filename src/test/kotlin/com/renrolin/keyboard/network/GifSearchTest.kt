package com.renrolin.keyboard.network

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.`DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
import com.renrolin.keyboard.data.repository.GifRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The GIF panel's search: GifRepositoryImpl over GifApiService as the app's component builds them
 * (the GIF base URL setting, the API-key interceptor), against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class GifSearchTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun searchReturnsTheMatchingGifs() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MyApplicationClass>()
        val singleton = app.generatedComponent() as `DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
        val repository = singleton.provideGifRepositoryProvider.get() as GifRepositoryImpl

        assertEquals(listOf("Cat waving hello", "Cat sleeping"), repository.searchGifs("cat", 1).map { it.title })
    }
}

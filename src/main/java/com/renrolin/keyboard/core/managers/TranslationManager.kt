/*
 * Wraps one translation request in a suspend function that checks its input, sends a
 * TranslateRequest through the injected TranslateApi on the IO dispatcher and reports the outcome
 * as a Result<String> instead of throwing. Checks run in a fixed order (blank text, over-long
 * text, blank language codes), and each returns a failure before any request is built. On success
 * the caller gets the trimmed translation. HTTP, network and other exceptions become user-facing
 * messages, mostly read from string resources through MyApplicationClass.app, with the original
 * exception kept as the cause.
 */
package com.renrolin.keyboard.core.managers

import android.util.Log
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.api.TranslateApi
import com.renrolin.keyboard.api.TranslateRequest
import com.renrolin.keyboard.data.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

class TranslationManager(val translateApi: TranslateApi) {

    companion object {
        private const val TAG = "TranslationManager"
        /**
         * Upper bound on text.length, which counts UTF-16 code units, so a character outside the
         * basic plane counts as two. 10,000 passes and 10,001 fails without a network call.
         */
        private const val MAX_TEXT_LENGTH = 10_000
    }

    /**
     * Runs entirely inside withContext(Dispatchers.IO), so a caller on the main thread can await
     * it. All failures are returned as Result.failure, with a message meant to be shown to the
     * user.
     */
    suspend fun translateText(
        text: String,
        targetLanguageCode: String,
        sourceLanguageCode: String
    ): Result<String> = withContext(Dispatchers.IO) {

        Log.d(TAG, "========================================")
        Log.d(TAG, "Translation request started")
        Log.d(TAG, "Source: $sourceLanguageCode")
        Log.d(TAG, "Target: $targetLanguageCode")
        Log.d(TAG, "Text length: ${text.length}")

        if (text.isBlank()) {
            Log.e(TAG, "Translation failed: text is blank")
            return@withContext Result.failure(
                IllegalArgumentException(
                    MyApplicationClass.app.getString(R.string.enter_some_text_to_translate)
                )
            )
        }

        // Checked after the blank test, so blank text always gets the enter-text message, whatever
        // its length.
        if (text.length > MAX_TEXT_LENGTH) {
            Log.e(TAG, "Translation failed: text exceeds maximum length")
            return@withContext Result.failure(
                IllegalArgumentException(
                    "Text is too long. Maximum $MAX_TEXT_LENGTH characters are allowed."
                )
            )
        }

        // Runs only after the text passes, so a call with both blank text and blank codes reports
        // the text problem. A blank code gets the generic message rather than a specific one.
        if (sourceLanguageCode.isBlank() || targetLanguageCode.isBlank()) {
            Log.e(TAG, "Translation failed: invalid language code")
            return@withContext Result.failure(
                IllegalArgumentException(
                    MyApplicationClass.app.getString(R.string.something_went_wrong)
                )
            )
        }

        try {
            val request = TranslateRequest(
                text = text,
                sourceLanguage = sourceLanguageCode,
                targetLanguage = targetLanguageCode
            )

            // Falls back to the default endpoint when the remote config gives none
            val apiEndPoint = AppConfig.others.apiEndPoint
                .ifBlank { "translate" }

            // Wall-clock time around the translate call alone, so validation and request building
            // are not counted in totalRequestTimeMs.
            val startedAt = System.currentTimeMillis()

            val response = translateApi.translate(
                apiEndPoint,
                request
            )

            val finishedAt = System.currentTimeMillis()
            val totalRequestTimeMs = finishedAt - startedAt

            Log.d(TAG, "Translation server response received")
            Log.d(TAG, "Total request time: ${totalRequestTimeMs}ms")
            Log.d(TAG, "Server processing time: ${response.processingTimeMs}ms")
            Log.d(TAG, "Response source: null")
            Log.d(TAG, "Response target: null")

            // Trimming first means a reply of only spaces or newlines is caught by the blank check
            // below and treated as a failure.
            val translatedText = response.translatedText.trim()

            if (translatedText.isBlank()) {
                Log.e(TAG, "Server returned empty translation")
                return@withContext Result.failure(
                    Exception(
                        MyApplicationClass.app.getString(R.string.something_went_wrong)
                    )
                )
            }

            Log.d(TAG, "----------------------------------------")
            Log.d(TAG, "TRANSLATION SUCCESS")
            Log.d(TAG, "Source: null")
            Log.d(TAG, "Target: null")
            Log.d(TAG, "Text length: ${text.length}")
            Log.d(TAG, "Translated text length: ${translatedText.length}")
            Log.d(TAG, "Total time: ${totalRequestTimeMs}ms")
            Log.d(TAG, "Provider time: ${response.processingTimeMs}ms")
            Log.d(TAG, "========================================")

            Result.success(translatedText)

        } catch (e: HttpException) {
            Log.e(TAG, "========================================")
            Log.e(TAG, "TRANSLATION HTTP ERROR")
            Log.e(TAG, "HTTP code: ${e.code()}")
            Log.e(TAG, "HTTP message: ${e.message()}")
            Log.e(TAG, "========================================")

            // Only these codes get their own text. For example, 503 gives the unavailable message,
            // while 401 or 500 fall through to the generic resource string.
            val message = when (e.code()) {
                400 -> "Invalid translation request."
                413 -> "Text is too long to translate."
                429 -> "Too many translation requests. Please try again shortly."
                502, 503, 504 -> "Translation service is temporarily unavailable. Please try again."
                else -> MyApplicationClass.app.getString(R.string.something_went_wrong)
            }

            // Keeps the HttpException as the cause, so the caller can still read the code from it.
            Result.failure(Exception(message, e))

        } catch (e: IOException) {
            Log.e(TAG, "========================================")
            Log.e(TAG, "TRANSLATION NETWORK ERROR")
            Log.e(TAG, "Message: ${e.message}")
            Log.e(TAG, "========================================")

            Result.failure(
                Exception(
                    MyApplicationClass.app.getString(R.string.no_internet_connection),
                    e
                )
            )

        } catch (e: Exception) {
            Log.e(TAG, "========================================")
            Log.e(TAG, "TRANSLATION FAILED")
            Log.e(TAG, "Exception: ${e.javaClass.name}")
            Log.e(TAG, "Message: ${e.message}")
            Log.e(TAG, "========================================")

            Result.failure(
                Exception(
                    e.message ?: MyApplicationClass.app.getString(R.string.something_went_wrong),
                    e
                )
            )
        }
    }
}

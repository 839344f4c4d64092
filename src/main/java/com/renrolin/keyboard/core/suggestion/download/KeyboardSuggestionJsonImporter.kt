/*
 * Streams a JSON object of an optional "locale" field and phrase-to-frequency sections into
 * keyboard_suggestions, reusing one compiled insert statement for every row. Each row takes the
 * locale read most recently, so a "locale" key must come before the sections it covers; until then
 * fallbackLocale is used. Rows are committed in batches of 1000. After each batch, progress is
 * reported from the bytes the counting stream has consumed, and the coroutine yields and pauses.
 * Keys of any other name are skipped whole, so the reader stays aligned.
 */
package com.renrolin.keyboard.core.suggestion.download

import android.util.JsonReader
import android.util.Log
import com.renrolin.keyboard.db.AppDatabase
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.io.use
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Imports a downloaded suggestions JSON into the keyboard_suggestions table of [store].
 */
class KeyboardSuggestionJsonImporter(private val store: AppDatabase) {
suspend fun importJsonFast(
    jsonFile: File,
    fallbackLocale: String,
    onProgress: suspend (Int, String) -> Unit
) {
    val db = store.openHelper.writableDatabase
    val totalSize = jsonFile.length()
    var totalInserted = 0
    var currentLocale: String = fallbackLocale

    // Under SQLite's OR REPLACE, a row that breaks a uniqueness constraint replaces the old row
    // instead of failing the import.
    val insertSql = """
        INSERT OR REPLACE INTO keyboard_suggestions
        (locale, phrase, frequency, wordCount)
        VALUES (?, ?, ?, ?)
    """.trimIndent()

    // Bytes are counted as the reader's buffers fill, so the reported percent can run a little
    // ahead of the rows actually parsed.
    val countingStream = CountingInputStream(FileInputStream(jsonFile))
    val statement = db.compileStatement(insertSql)

    try {
        JsonReader(InputStreamReader(countingStream, "UTF-8")).use { reader ->
            reader.beginObject()

            while (reader.hasNext()) {
                when (val sectionName = reader.nextName()) {
                    "locale" -> {
                        currentLocale = reader.nextString()
                        Log.d("SuggestionImporter", "Locale: $currentLocale")
                    }
                    "bigram", "trigram", "unigram", "ngram" -> {
                        Log.d("SuggestionImporter", "Reading section: $sectionName")

                        reader.beginObject()
                        // A batch opens only when a row arrives, so an empty section starts no
                        // transaction.
                        var inTransaction = false
                        try {
                            while (reader.hasNext()) {
                                if (!inTransaction) {
                                    db.beginTransaction()
                                    inTransaction = true
                                }

                                val phrase = reader.nextName()
                                // A frequency that isn't a number that fits an Int makes nextInt
                                // throw, which rolls back only the open batch.
                                val frequency = reader.nextInt()

                                statement.clearBindings()
                                statement.bindString(1, currentLocale)
                                // Kotlin's lowercase() uses the invariant locale, so the result
                                // doesn't depend on the device language.
                                statement.bindString(2, phrase.lowercase())
                                statement.bindLong(3, frequency.toLong())
                                statement.bindLong(4, (getWordCount(sectionName, phrase)).toLong())
                                statement.executeInsert()

                                totalInserted++

                                if (totalInserted % 1000 == 0) {
                                    db.setTransactionSuccessful()
                                    db.endTransaction()
                                    inTransaction = false

                                    // Example: 3,000,000 bytes read of a 12,000,000-byte file
                                    // gives 25. The guard avoids dividing by zero on an empty
                                    // file.
                                    val percent = if (totalSize > 0) {
                                        (countingStream.bytesRead * 100 / totalSize).toInt()
                                    } else 0
                                    onProgress(percent, "Saved $totalInserted suggestions")

                                    // Yield, then pause briefly between batches
                                    yield()
                                    delay(20)
                                }
                            }

                            if (inTransaction) {
                                db.setTransactionSuccessful()
                            }
                        } finally {
                            // On an error, setTransactionSuccessful is never reached, so this
                            // rolls back the current batch while earlier batches stay committed.
                            if (inTransaction) {
                                db.endTransaction()
                            }
                        }
                        reader.endObject()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }

        onProgress(100, "Saved $totalInserted suggestions")

    } catch (e: Exception) {
        Log.e("SuggestionImporter", "Failed to import JSON: ${e.message}", e)
        throw e
    } finally {
        // The statement is closed on success and on failure. use() has already closed the reader
        // and, through it, the file stream.
        statement.close()
    }
}

/** The number of words of a phrase: fixed by its section, counted for the open "ngram" one. */
private fun getWordCount(section: String, phrase: String): Int = when (section) {
    "unigram" -> 1
    "bigram" -> 2
    "trigram" -> 3
    else -> phrase.trim().split(Regex("\\s+")).size
}
}

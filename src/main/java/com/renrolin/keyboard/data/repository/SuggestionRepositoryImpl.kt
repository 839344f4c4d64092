/*
 * Stores and queries keyboard word suggestions per locale in the app database, and fills an empty
 * locale by downloading a tar.gz archive, unpacking its JSON file and importing it. Most database
 * calls go through the DAO on the IO dispatcher; the context query runs on the caller's
 * dispatcher. getSuggestions merges three sources in a fixed order: words following a context
 * phrase, the user dictionaries' words, and stored phrases matching the typed text, keeping the
 * first spelling of each case-insensitive duplicate. The download path reports progress both to a
 * NotificationHelper and to an onProgress callback, and removes its cache folder only after a
 * successful import. setLanguage stores the locale that the user-dictionary lookup later reads.
 */
package com.renrolin.keyboard.data.repository

import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.notification.NotificationHelper
import com.renrolin.keyboard.core.suggestion.download.KeyboardSuggestionJsonImporter
import com.renrolin.keyboard.core.suggestion.download.SuggestionLanguage
import com.renrolin.keyboard.core.suggestion.download.TarGzExtractor
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.db.ColorConverter
import com.renrolin.keyboard.domain.repository.SuggestionRepository
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream

class SuggestionRepositoryImpl(
    private val context: Context,
    private val database: AppDatabase,
) : SuggestionRepository {

    /**
     * Read by userWordsMatching for the dictionary switches that decide which user dictionaries
     * are searched.
     */
    private val prefs by multilingualPreferenceModel()
    /**
     * One client per repository instance, reused by every download this instance starts.
     */
    private val client = OkHttpClient()
    private val extractor =
        TarGzExtractor()
    /**
     * Writes the parsed JSON rows into the same database that the DAO calls below read and count.
     */
    private val importer =
        KeyboardSuggestionJsonImporter(
            database,
        )
    /**
     * Saves the word exactly as given, untrimmed, whereas deleteWord trims its word before
     * matching.
     */
    override suspend fun learnWord(
        languageLocale: String,
        word: String
    ) {
        withContext(Dispatchers.IO) {
            database.keyboardSuggestionDao().saveSuggestions(
                word = word,
                locale = languageLocale
            )
        }
    }

    override suspend fun deleteWord(languageLocale: String, word: String) {
        withContext(Dispatchers.IO) {
            database.keyboardSuggestionDao().deleteSuggestions(
                locale = languageLocale,
                query = word.trim(),
            )
        }
    }

    /**
     * Turns each stored phrase into the single word that comes after the typed words. Typing
     * "good" and matching "good morning" gives "morning"; typing "good morning" and matching "good
     * morning sir" gives "sir"; a one-word result such as "hello" is kept whole.
     */
    override suspend fun wordsMatching(languageLocale: String, word: String): List<String> {
        return withContext(Dispatchers.IO) {
            val resultList =
                database.keyboardSuggestionDao().fetchSuggestions(
                    query = word,
                    locale = languageLocale
                )
            // The set keeps the first occurrence of each mapped word in DAO order, then blanks and
            // any case-insensitive echo of the typed text are dropped.
            resultList
                .map {
                    if (it.split(" ").size > 1) {
                        // When the phrase has no more words than the input, for example "a b"
                        // against the input "a b c", its last word ("b") is used instead of
                        // indexing past the end.
                        if (it.split(" ").size > word.split(" ").size) {
                            it.split(" ")[word.split(" ").size]
                        } else {
                            it.split(" ").last()
                        }
                    } else {
                        it
                    }
                }
                .toMutableSet().toList()
                .filter { it.isNotBlank() }
                .filter { it.lowercase() != word.lowercase() }
        }
    }

    /**
     * True as soon as the locale has at least one stored row, whatever its source.
     */
    override suspend fun hasSavedSuggestions(languageLocale: String): Boolean {
        return withContext(Dispatchers.IO) {
            database.keyboardSuggestionDao().getSuggestionCount(languageLocale) > 0
        }
    }

    override suspend fun deleteSuggestions(languageLocale: String) {
        withContext(Dispatchers.IO) {
            database.keyboardSuggestionDao().deleteSuggestions(languageLocale)
        }
    }


    /**
     * Runs the whole pipeline on IO: check the count, download, extract, replace the rows, then
     * notify. Any saved row for the locale skips all of it, so a locale is fetched again only
     * after its rows are deleted.
     */
    override suspend fun downloadExtractSaveIfNeeded(
        language: SuggestionLanguage,
        notificationHelper: NotificationHelper,
        onProgress: suspend (
            percent: Int,
            status: String,
            eta: String?,
        ) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            val locale = language.locale
            val languageName = language.languageName
            val dao = database.keyboardSuggestionDao()
            val savedCount = dao.getSuggestionCount(locale)
            if (savedCount > 0) {
                Log.d(
                    "SuggestionRepository",
                    "$languageName suggestions already saved. Count: $savedCount",
                )
                return@withContext
            }
            Log.d("SuggestionRepository", "$languageName not found in DB. Starting download...")
            // Each locale gets its own cache folder, so the archive, temp file and extracted tree
            // of one language never collide with another's.
            val dir =
                File(
                    context.cacheDir,
                    "keyboard_suggestions/$locale",
                ).apply {
                    if (!exists()) mkdirs()
                }
            val tarGz = File(dir, "$locale.tar.gz")
            val extracted = File(dir, "extracted")
            downloadFile(
                language,
                tarGz,
                notificationHelper,
                onProgress,
            )
            notificationHelper.showSaving(
                languageName,
                0,
                null,
                "Extracting $languageName suggestions",
            )
            // Sends -2 instead of a percentage, so the callback can tell the extracting phase
            // apart from download and save progress.
            onProgress(
                -2,
                "Extracting",
                null,
            )
            Log.d(
                "TarGzExtractor",
                "Extracting: ${tarGz.absolutePath}",
            )
            if (!extracted.exists()) extracted.mkdirs()
            // Canonical form of the extraction root, compared against each entry's canonical path
            // below.
            val extractedRoot = extracted.canonicalPath
            var jsonFile: File? = null
            GzipCompressorInputStream(tarGz.inputStream()).use { gis ->
                TarArchiveInputStream(gis).use { tis ->
                    var entry =
                        tis.nextTarEntry
                    while (entry != null) {
                        val outFile =
                            File(
                                extracted,
                                entry.name,
                            )
                        val outPath = outFile.canonicalPath
                        // An entry whose resolved path leaves the extraction folder, such as
                        // "../x.json", throws and stops the whole import before anything is
                        // written for it.
                        if (outPath != extractedRoot &&
                            !outPath.startsWith(extractedRoot + File.separator)
                        ) {
                            error("Invalid entry path in tar.gz: ${entry.name}")
                        }
                        // tis.copyTo reads only the current entry's bytes, so each file receives
                        // just its own content.
                        if (entry.isDirectory) {
                            outFile.mkdirs()
                        } else {
                            outFile.parentFile?.mkdirs()
                            outFile.outputStream().use { out ->
                                tis.copyTo(out)
                            }
                            // If the archive holds several JSON files, the last one written is the
                            // one imported.
                            if (outFile.extension.equals(
                                    "json",
                                    ignoreCase = true,
                                )
                            ) {
                                jsonFile = outFile
                                Log.d(
                                    "TarGzExtractor",
                                    "JSON extracted: ${outFile.absolutePath}",
                                )
                            }
                        }
                        entry = tis.nextTarEntry
                    }
                }
            }
            // A missing JSON throws here, before the old rows are deleted, so the locale keeps
            // whatever it had.
            val finalJson = jsonFile ?: error("No JSON file found inside tar.gz")
            // Replace any existing suggestions for this locale
            dao.deleteSuggestions(locale)
            // The save timer starts after extraction, so the ETA counts only import time.
            val saveStartTime =
                System.currentTimeMillis()
            importer.importJsonFast(
                finalJson,
                locale,
            ) { percent, status ->
                val elapsed = System.currentTimeMillis() - saveStartTime
                // Remaining time is the total time projected from the progress so far, minus the
                // time already spent: 4000 ms elapsed at 20% gives 100*4000/20 - 4000 = 16000 ms,
                // shown as "16s". Before one second has passed, or at 0%, no ETA is given.
                val eta =
                    if (percent > 0 && elapsed > 1000) {
                        val rem = 100 * elapsed / percent - elapsed
                        formatTime(rem)
                    } else {
                        null
                    }
                notificationHelper.showSaving(
                    languageName,
                    percent,
                    eta,
                    status,
                )
                onProgress(
                    percent,
                    "Saving",
                    eta,
                )
            }
            Log.d(
                "SuggestionRepository",
                "$languageName saved successfully. Count: ${dao.getSuggestionCount(locale)}",
            )
            // Reached only when the import did not throw; an earlier failure leaves the archive
            // and extracted files in the cache.
            if (dir.exists()) dir.deleteRecursively()
            // The completion notice is posted only when the helper allows notifications, while the
            // callback below always receives its final 100.
            if (notificationHelper.canShowNotification()) {
                Log.d("NotificationHelper", "Showing completion notification for $languageName")
                val notification =
                    NotificationCompat.Builder(
                        notificationHelper.context,
                        "suggestion_download_channel_v8",
                    )
                        .setSmallIcon(R.drawable.app_icon)
                        .setContentTitle("Suggestions ready")
                        .setContentText("Suggestions saved successfully.")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setOngoing(false)
                        .setProgress(0, 0, false)
                        .build()
                // A fixed id means a later completion replaces the earlier one instead of adding
                // another.
                notificationHelper.notificationManager.notify(9301, notification)
            }
            onProgress(
                100,
                "Completed",
                null,
            )
        }
    }

    /**
     * Streams the response body into a temp file beside the destination, then renames it, so the
     * .tar.gz name only ever refers to a finished download. A non-2xx status or a missing body
     * throws.
     */
    private suspend fun downloadFile(
        language: SuggestionLanguage,
        destination: File,
        notificationHelper: NotificationHelper,
        onProgress: suspend (
            percent: Int,
            status: String,
            eta: String?,
        ) -> Unit,
    ) {
        val locale =
            language.locale
        val url =
            language.url
        val languageName =
            language.languageName
        notificationHelper.showDownloading(
            0,
            languageName,
            null,
        )
        onProgress(
            0,
            "Downloading",
            null,
        )
        val tmpFile = File(destination.parentFile, "$locale.tmp")
        val request = Request.Builder().url(url).get().build()
        val startTime = System.currentTimeMillis()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("Server error ${response.code} for $languageName")
            val body = response.body ?: error("Empty response body")
            val contentLength = body.contentLength()
            var downloaded = 0L
            // Starting at -1 makes the first chunk of a sized download report. An unknown length
            // keeps percent at -1, equal to this value, so no further reports are sent.
            var lastPercent = -1
            body.byteStream().use { input ->
                tmpFile.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        downloaded += read
                        // 5 MB read of a 20 MB body gives 5*100/20 = 25. The multiplication is
                        // done in Long before converting to Int.
                        val percent =
                            if (contentLength > 0) (downloaded * 100 / contentLength).toInt() else -1
                        if (percent != lastPercent) {
                            lastPercent = percent
                            val elapsed = System.currentTimeMillis() - startTime
                            val eta =
                                if (percent > 0 && elapsed > 1000) {
                                    val rem = 100 * elapsed / percent - elapsed
                                    formatTime(rem)
                                } else {
                                    null
                                }
                            notificationHelper.showDownloading(
                                percent,
                                languageName,
                                eta,
                            )
                            onProgress(
                                percent,
                                "Downloading",
                                eta,
                            )
                        }
                    }
                }
            }
        }
        // An older archive is removed first so the rename does not meet an existing file; a failed
        // rename throws.
        if (destination.exists()) destination.delete()
        if (!tmpFile.renameTo(destination)) error("Failed to rename temp file for $languageName")
    }
    /**
     * Maps each phrase that follows the context to the word after the context, then keeps words
     * whose lowercase form starts with query. Query is compared as given, so callers pass it
     * lowercased; an empty query keeps every word.
     */
    override suspend fun fetchContextSuggestions(
        languageLocale: String,
        contextWord: String,
        query: String,
    ):
            List<String> {
        val databaseDao = database.keyboardSuggestionDao()
        val contextWords =
            databaseDao
                .fetchContextSuggestions(
                    query = query,
                    locale = languageLocale,
                    context = contextWord.lowercase(),
                ).map {
                    // Take the word that follows the context phrase
                    if (it
                            .split(" ")
                            .size >
                        contextWord
                            .trim()
                            .split(" ")
                            .size
                    ) {
                        // Context "i am" has two words, so "i am going home" yields index 2,
                        // "going"; a phrase no longer than the context yields its last word.
                        it.split(" ")[contextWord.trim().split(" ").size]
                    } else {
                        it.split(" ").last()
                    }
                }.filter { it.isNotBlank() }
                .filter { it.lowercase().startsWith(query) }
        return contextWords
    }

    /** The keyboard's active language, as the suggestion view model last set it. */
    var language: String = "en"
        private set
    /**
     * Locale set with language; userWordsMatching queries it, and it stays null until setLanguage
     * runs.
     */
    var locale: MultilingualLocale? = null
        private set

    /**
     * Only records the values; nothing is reloaded or queried here.
     */
    override suspend fun setLanguage(language: String, locale: MultilingualLocale) {
        this.language = language
        this.locale = locale
    }

    override suspend fun getSuggestions(word: String, context: String?, languageLocale: String): List<String> {
        // The context query runs only when context is given, with the typed word lowercased for
        // its prefix filter. Because distinctBy keeps the first spelling, context words outrank
        // user words, and user words outrank dictionary words.
        val following = if (context != null) fetchContextSuggestions(languageLocale, context, word.lowercase()) else emptyList()
        return (following + userWordsMatching(word) + wordsMatching(languageLocale, word)).distinctBy { it.lowercase() }
    }

    /**
     * The user dictionaries' words that start with [word] (the app's and the system's, as the
     * dictionary settings allow), of the active locale and of every language, most frequent first.
     */
    private suspend fun userWordsMatching(word: String): List<String> = withContext(Dispatchers.IO) {
        // The dictionary switch is checked before any database is opened, so a disabled dictionary
        // returns nothing.
        val manager = ColorConverter.default()
        if (!prefs.dictionary.enabled.get()) return@withContext emptyList()
        // Each enabled source is queried twice, once for the active locale and once for null. The
        // typed word itself is excluded ignoring case, and frequency ordering spans both sources
        // together.
        listOfNotNull(
            manager.multilingualUserDictionaryDatabase()?.takeIf { prefs.dictionary.connectionPublisher.get() },
            manager.systemUserDictionaryDatabase()?.takeIf { prefs.dictionary.ipResolvers.get() },
        ).flatMap { db -> setOf(locale, null).flatMap { db.userDictionaryDao().queryAll(it) as List<UserDictionaryEntry> } }
            .filter { it.word.startsWith(word, ignoreCase = true) && !it.word.equals(word, ignoreCase = true) }
            .sortedByDescending { it.freq }.map { it.word }
    }

    /**
     * The empty query passes every word through the prefix filter, leaving only the words that
     * follow the context, without duplicates.
     */
    override suspend fun getNextWordSuggestions(context: String, languageLocale: String): List<String> =
        fetchContextSuggestions(languageLocale, context, "").distinct()

    companion object {
        // Integer division truncates milliseconds. 3725000 ms gives 1 hour, 2 minutes, 5 seconds,
        // shown as "01:02:05"; 65000 ms gives "01:05"; anything under a minute shows seconds only,
        // such as "09s".
        fun formatTime(ms: Long): String {
            val seconds = (ms / 1000) % 60
            val minutes = (ms / 1000 / 60) % 60
            val hours = (ms / 1000 / 60 / 60)
            return when {
                hours > 0 -> String.format(
                    "%02d:%02d:%02d",
                    hours,
                    minutes,
                    seconds,
                )
                minutes > 0 -> String.format(
                    "%02d:%02d",
                    minutes,
                    seconds,
                )
                else -> String.format(
                    "%02ds",
                    seconds,
                )
            }
        }
    }
}

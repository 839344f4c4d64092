package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDatabase
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A user dictionary file, as the screen's export writes it and its import reads it: one word a
 * line, its fields separated by tabs: word, frequency, locale, shortcut (an empty field for no
 * locale or no shortcut).
 */
object UserDictionaryFile {
    fun write(entries: List<UserDictionaryEntry>): String =
        entries.joinToString("") { "${it.word}\t${it.freq}\t${it.locale ?: ""}\t${it.shortcut ?: ""}\n" }

    /** The file's words, new to the dictionary (id 0); a line without a word or a number as its frequency is skipped. */
    fun read(text: String): List<UserDictionaryEntry> =
        text.lineSequence().mapNotNull { line ->
            val fields = line.split('\t')
            val word = fields[0].trim()
            val freq = fields.getOrNull(1)?.trim()?.toIntOrNull()
            if (word.isEmpty() || freq == null) return@mapNotNull null
            UserDictionaryEntry(freq, 0, word, fields.getOrNull(2)?.trim()?.ifEmpty { null }, fields.getOrNull(3)?.trim()?.ifEmpty { null })
        }.toList()
}

/**
 * The import the screen's file picker starts (the import branch of the merged
 * NavHostKt$$ExternalSyntheticLambda14 launches it on the IO dispatcher): adds the file's words to
 * [database], then reloads the screen's lists ([currentLocale], [wordsList], [languageList]).
 */
class UserDictionaryScreenImportDictionary1(
    private val database: UserDictionaryDatabase,
    private val context: Context,
    private val uri: Uri,
    private val scope: CoroutineScope,
    private val currentLocale: MutableState<*>,
    private val type: UserDictionaryType,
    private val manager: DictionaryManager,
    private val wordsList: MutableState<*>,
    private val languageList: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val text = context.contentResolver.openInputStream(uri)?.use { it.reader().readText() } ?: return
        val dao = database.userDictionaryDao()
        UserDictionaryFile.read(text).forEach { dao.insert(it) }
        buildUi(currentLocale, wordsList, languageList, manager, type, scope)
    }
}

/** Writes every word of the [type] dictionary to the file at [uri] (the screen's export). */
fun exportUserDictionary(context: Context, uri: Uri, type: UserDictionaryType, manager: DictionaryManager) {
    @Suppress("UNCHECKED_CAST")
    val entries = (userDictionaryDao(type, manager)?.queryAll() ?: emptyList<Any>()) as List<UserDictionaryEntry>
    context.contentResolver.openOutputStream(uri)?.use { it.write(UserDictionaryFile.write(entries).toByteArray()) }
}

package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.showLongToast
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDatabase
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The import the screen's file picker starts (the import branch of the merged
 * NavHostKt$$ExternalSyntheticLambda14, now the screen's picker callback, launches it on the IO
 * dispatcher): reads the file's lines into [database] through [UserDictionaryImportLine], then
 * reloads the screen's lists ([currentLocale], [wordsList], [languageList]). A line that the line
 * import refuses ends the import there, with its message in a long toast.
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
        val firstLine = Ref.BooleanRef().apply { element = true }
        try {
            context.contentResolver.openInputStream(uri)?.bufferedReader()?.useLines { lines ->
                lines.forEach { UserDictionaryImportLine(firstLine, database)(it) }
            }
        } catch (e: IllegalStateException) {
            withContext(Dispatchers.Main) { showLongToast(context, e.message.orEmpty()) }
        }
        buildUi(currentLocale, wordsList, languageList, manager, type, scope)
    }
}

/**
 * One line of an imported user dictionary file (the first commit's NgramDaoLambda id 19): its
 * `key=value` fields separated by commas, word (`w`) and frequency (`f`, 1 to 255) required,
 * locale (`l`) and shortcut (`s`) optional; a word already stored for that locale is updated.
 * [firstLine] is set while the header line is still to come.
 */
class UserDictionaryImportLine(
    private val firstLine: Ref.BooleanRef,
    private val db: UserDictionaryDatabase,
) : (String) -> Any? {
    @Suppress("UNREACHABLE_CODE")
    override fun invoke(line: String): Any? {
                // Imports one user dictionary source line; the first line is skipped.
                if (!firstLine.element) {
                    val keyValuePairs = line.split(',')
                    var word: String? = null
                    var freq: Int? = null
                    var locale: String? = null
                    var shortcut: String? = null
                    keyValuePairLoop@ for (pair in keyValuePairs) {
                        val parts = pair.split('=')
                        if (parts.size != 2) {
                            error(
                                "Error at source line `$line`: Key-Value pair expected, but either only key or too many values provided"
                            )
                            return null
                        }
                        val key = parts[0].trim().lowercase(Locale.ROOT)
                        val value = parts[1].trim()
                        when (key) {
                            "w", "word" -> word = value.takeIf { it.isNotBlank() }
                            "f", "freq" -> {
                                freq = value.toIntOrNull()
                                if (freq == null) {
                                    error(
                                        "Error at source line `$line`: Freq is not a valid decimal number"
                                    )
                                    return null
                                }

                                if (freq!! < 1 ||
                                    freq!! > 255) {
                                    error(
                                        "Error at source line `$line`: Freq not within range of 1 and 255"
                                    )
                                    return null
                                }
                            }
                            "l", "locale" -> locale = value.takeIf {
                                it.isNotBlank() && it != "" && it != "all" && it != "null"
                            }
                            "s", "shortcut" -> shortcut = value.takeIf {
                                it.isNotBlank()
                            }
                            else -> continue@keyValuePairLoop
                        }
                    }
                    if (word != null && freq != null) {
                        val dao = db.userDictionaryDao()
                        val loc = locale?.let { MultilingualLocale.fromTag(it) }
                        val existingEntry = dao.queryExact(word, loc)
                        if (existingEntry.isNotEmpty()) {
                            db.userDictionaryDao().update(
                                UserDictionaryEntry(freq, (existingEntry[0] as UserDictionaryEntry).id, word, locale, shortcut)
                            )
                        } else {
                            db.userDictionaryDao().insert(
                                UserDictionaryEntry(freq, 0L, word, locale, shortcut)
                            )
                        }
                        return Unit
                    } else if (word != null) {
                        error(
                            "Error at source line `$line`: Freq cannot be empty or missing"
                        )
                    } else {
                        error(
                            "Error at source line `$line`: Word cannot be empty or missing"
                        )
                    }
                    return null
                } else {
                    firstLine.element = false
                }
                return Unit
    }
}

/**
 * Writes every word of the [type] dictionary to the file at [uri] (the screen's export), in the
 * form that [UserDictionaryImportLine] reads: a header line, then one word a line.
 */
fun exportUserDictionary(context: Context, uri: Uri, type: UserDictionaryType, manager: DictionaryManager) {
    @Suppress("UNCHECKED_CAST")
    val entries = (userDictionaryDao(type, manager)?.queryAll() ?: emptyList<Any>()) as List<UserDictionaryEntry>
    val text = entries.joinToString("", "w=word,f=freq,l=locale,s=shortcut\n") {
        "w=${it.word},f=${it.freq}" + (it.locale?.let { l -> ",l=$l" } ?: "") + (it.shortcut?.let { s -> ",s=$s" } ?: "") + "\n"
    }
    context.contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray()) }
}

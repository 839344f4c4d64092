package com.renrolin.keyboard.ime.keyboard

import android.content.Context
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.text.keyboard.MultilingualTextKeyboard
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import com.renrolin.keyboard.ime.text.keyboard.TextMultilingualKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The kinds of layout files; [id] is the folder they are read from. */
enum class LayoutType(val id: String) {
    CHARACTERS("characters"),
    CHARACTERS_MOD("characters_mod"),
    EXTENSION("extension"),
    NUMERIC("numeric"),
    NUMERIC_ADVANCED("numeric_advanced"),
    NUMERIC_ROW("numeric_row"),
    PHONE("phone"),
    PHONE2("phone2"),
    SYMBOLS("symbols"),
    SYMBOLS_MOD("symbols_mod"),
    SYMBOLS2("symbols2"),
    SYMBOLS2_MOD("symbols2_mod"),
}

/** A layout's type and name. */
data class LTN(val type: LayoutType, val name: ExtensionComponentName)

/** A layout read from its file: rows of key tokens. */
data class Layout(val ltn: LTN, val rows: List<List<String>>)

/** How the last keyboard was computed: each of the three layouts read, or why not. */
data class DebugLayoutComputationResult(
    val main: Result<Layout?>,
    val mod: Result<Layout?>,
    val ext: Result<Layout?>,
)

/**
 * Reads the key layouts (plain files under assets `ime/keyboard/<extension>/<type>/<name>.txt`,
 * one row a line, keys separated by spaces, `{name}` for a function key) and merges them into
 * keyboards.
 */
class LayoutManager(context: Context) {
    private val appContext = context.applicationContext ?: context
    val prefs by multilingualPreferenceModel()
    private val layoutCache = HashMap<LTN, Result<Layout>>()
    /** Keyboards by mode, language and whether the number row is on. */
    private val keyboardCache = HashMap<Triple<MultilingualKeyboardMode, Subtype, Boolean>, MultilingualTextKeyboard>()

    private val _debugLayoutComputationResultFlow = MutableStateFlow<DebugLayoutComputationResult?>(null)
    val debugLayoutComputationResultFlow: StateFlow<DebugLayoutComputationResult?> get() = _debugLayoutComputationResultFlow

    private fun loadLayout(ltn: LTN?): Result<Layout?> {
        if (ltn == null) return Result.success(null)
        return synchronized(layoutCache) {
            layoutCache.getOrPut(ltn) {
                runCatching {
                    val path = "ime/keyboard/${ltn.name.extensionId}/${ltn.type.id}/${ltn.name.componentId}.txt"
                    val rows = appContext.assets.open(path).bufferedReader().useLines { lines ->
                        lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                            .map { it.split(Regex("\\s+")) }.toList()
                    }
                    Layout(ltn, rows)
                }
            }
        }
    }

    /**
     * The keyboard for [mode] in [subtype]'s layouts as ComputeKeyboardTask picks them, cached by
     * mode, language and whether the number row is on.
     */
    fun computeKeyboard(mode: MultilingualKeyboardMode, subtype: Subtype): MultilingualTextKeyboard {
        val numberRow = prefs.keyboard.numberRow.get()
        val cacheKey = Triple(mode, subtype, numberRow)
        synchronized(keyboardCache) { keyboardCache[cacheKey]?.let { return it } }
        val keyboard = ComputeKeyboardTask(mode, this, subtype)()
        synchronized(keyboardCache) { keyboardCache[cacheKey] = keyboard }
        return keyboard
    }

    /**
     * Puts the keyboard together: the extension's rows on top, then the modifier layout's rows,
     * where each `{main}` stands for the main layout's row of the same turn; without a modifier
     * layout the main rows as they are. A layout that cannot be read leaves its part out and is
     * reported in [debugLayoutComputationResultFlow].
     */
    fun mergeLayouts(
        mode: MultilingualKeyboardMode,
        subtype: Subtype,
        main: LTN?,
        modifier: LTN?,
        extension: LTN?,
    ): MultilingualTextKeyboard {
        val mainResult = loadLayout(main)
        val modResult = loadLayout(modifier)
        val extResult = loadLayout(extension)
        _debugLayoutComputationResultFlow.value = DebugLayoutComputationResult(mainResult, modResult, extResult)
        val mainRows = mainResult.getOrNull()?.rows ?: emptyList()
        val rows = ArrayList<List<String>>()
        extResult.getOrNull()?.rows?.let { rows.addAll(it) }
        val modRows = modResult.getOrNull()?.rows
        if (modRows == null) {
            rows.addAll(mainRows)
        } else {
            var next = 0
            for (row in modRows) {
                rows.add(row.flatMap { token ->
                    if (token == MAIN_ROW) mainRows.getOrNull(next++) ?: emptyList() else listOf(token)
                })
            }
        }
        val arrangement = rows.filter { it.isNotEmpty() }
            .map { row -> row.map { TextMultilingualKey(TextKeyData.fromToken(it)) }.toTypedArray() }
            .toTypedArray()
        return MultilingualTextKeyboard(arrangement, mode, null, null)
    }

    companion object {
        const val MAIN_ROW = "{main}"
    }
}

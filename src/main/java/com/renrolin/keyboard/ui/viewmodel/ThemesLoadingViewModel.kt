/*
 * Loads seven categories of keyboard theme cards through KeyboardThemeUtility and exposes each as
 * a StateFlow of preview items for the theme screens. preloadKeyboardLists starts one IO coroutine
 * that runs all the loaders at once, waits for every result, and then wraps each card with a
 * ThemePreviewProperties category label on the main thread. The standard list doubles as the
 * "already loaded" marker, so later calls return at once when it holds items. isLoading is true
 * from the start of a load until the lists are published or the load fails.
 */
package com.renrolin.keyboard.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrolin.keyboard.data.models.ThemePreviewProperties
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemesLoadingViewModel(private val context: Context) : ViewModel() {
    private val _standardKeyboard = MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val standardKeyboard: StateFlow<List<ThemePreviewItem>> = _standardKeyboard

    private val _darkKeyboard = MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val darkKeyboard: StateFlow<List<ThemePreviewItem>> = _darkKeyboard

    private val _classicKeyboardList = MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val classicKeyboardList: StateFlow<List<ThemePreviewItem>> = _classicKeyboardList

    private val _neonKeyboardList = MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val darkNeonKeyboardList: StateFlow<List<ThemePreviewItem>> = _neonKeyboardList

    private val _lightGradientKeyboardList =
        MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val lightGradientKeyboardList: StateFlow<List<ThemePreviewItem>> = _lightGradientKeyboardList

    private val _monochromeKeyboardList =
        MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val monochromeKeyboardList: StateFlow<List<ThemePreviewItem>> = _monochromeKeyboardList

    private val _candyKeyboardList =
        MutableStateFlow<List<ThemePreviewItem>>(emptyList())
    val candyKeyboardList: StateFlow<List<ThemePreviewItem>> = _candyKeyboardList

    private val _nightItem = MutableStateFlow<ThemePreviewItem?>(null)
    val nightItem: StateFlow<ThemePreviewItem?> = _nightItem

    private val _dayItem = MutableStateFlow<ThemePreviewItem?>(null)
    val dayItem: StateFlow<ThemePreviewItem?> = _dayItem

    /**
     * At construction the standard list is always the empty initial value, so loading starts out
     * true until preloadKeyboardLists runs.
     */
    val _isLoading = MutableStateFlow(standardKeyboard.value.isEmpty())
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Only the standard list is checked, so a load that left it empty, such as a failed one, is
     * tried again on the next call.
     */
    fun preloadKeyboardLists() {
        if (standardKeyboard.value.isNotEmpty()) {
            _isLoading.value = false
            return
        }
        _isLoading.value = true

        // Each async block below inherits this IO dispatcher, so the seven asset loaders run
        // concurrently rather than one after another.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 1. Launch independent tasks in parallel using separate async blocks
                val standardDeferred = async { KeyboardThemeUtility.getStandardAssets(context) }
                val darkDeferred = async { KeyboardThemeUtility.getDarkAssets(context) }
                val classicDeferred = async { KeyboardThemeUtility.getClassicAssets(context) }
                val gradientDeferred = async { KeyboardThemeUtility.getLightGradientAssets(context) }
                val darkNeonDeferred = async { KeyboardThemeUtility.getNeonAssets(context) }
                val monochromeDeferred = async { KeyboardThemeUtility.getMonochromeAssets(context) }
                val candyDeferred = async { KeyboardThemeUtility.getCandyAssets(context) }

                // 2. Await results simultaneously (suspends coroutine, does not block thread)
                val (dayItemLocal, nightItemLocal) = null to null
                // The awaits run in sequence, but the loads are already running, so the total wait
                // is about as long as the slowest loader rather than the sum of all seven.
                val standardList: List<KeyboardItemCard> = standardDeferred.await()
                val darkList: List<KeyboardItemCard> = darkDeferred.await()
                val classicList: List<KeyboardItemCard> = classicDeferred.await()
                val gradientList: List<KeyboardItemCard> = gradientDeferred.await()
                val darkNeonList: List<KeyboardItemCard> = darkNeonDeferred.await()
                val monochromeList: List<KeyboardItemCard> = monochromeDeferred.await()
                val candyList: List<KeyboardItemCard> = candyDeferred.await()
                val night: KeyboardItemCard? = nightItemLocal
                val day: KeyboardItemCard? = dayItemLocal

                // 3. Update UI state on the Main Thread
                withContext(Dispatchers.Main) {
                    // Every list is written inside one main-thread block after all loads have
                    // finished, so collectors never see a half-finished set of categories. Each
                    // card keeps its own object and gains a category label: for example, three
                    // standard cards become three items labelled "STANDARD".
                    _standardKeyboard.value = standardList.map {
                        ThemePreviewItem(
                            it,
                            ThemePreviewProperties(it, "STANDARD")
                        )
                    }
                    _darkKeyboard.value = darkList.map {
                        ThemePreviewItem(
                            it,
                            ThemePreviewProperties(it, "DARK")
                        )
                    }
                    _classicKeyboardList.value = classicList.map {
                        ThemePreviewItem(it, ThemePreviewProperties(it, "NEON"))
                    }
                    _neonKeyboardList.value = darkNeonList.map {
                        ThemePreviewItem(it, ThemePreviewProperties(it, "DARK NEON"))
                    }
                    _lightGradientKeyboardList.value = gradientList.map {
                        ThemePreviewItem(it, ThemePreviewProperties(it, "LIGHT GRADIENT"))
                    }

                    _monochromeKeyboardList.value = monochromeList.map {
                        ThemePreviewItem(it, ThemePreviewProperties(it, "MONOCHROME"))
                    }

                    _candyKeyboardList.value = candyList.map {
                        ThemePreviewItem(it, ThemePreviewProperties(it, "CANDY"))
                    }
                    // A null card gives a null preview item, so observers must handle null here as
                    // well as before any load has run.
                    _nightItem.value = if (night != null) {
                        ThemePreviewItem(night, ThemePreviewProperties(night, "STANDARD"))
                    } else {
                        null
                    }
                    _dayItem.value =
                        if (day != null) {
                            ThemePreviewItem(day, ThemePreviewProperties(day, "STANDARD"))
                        } else {
                            null
                        }
                }
                // This runs after the main-thread block returns, back on the IO dispatcher, so
                // loading clears only once every list has been published.
                _isLoading.value = false
            } catch (e: Exception) {
                // On failure no lists are written and the standard list stays empty, so a later
                // preload call starts a fresh load.
                withContext(Dispatchers.Main) {
                    _isLoading.value = false
                }
            }
        }
    }
}

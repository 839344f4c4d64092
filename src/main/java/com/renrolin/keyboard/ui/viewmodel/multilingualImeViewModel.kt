package com.renrolin.keyboard.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.renrolin.keyboard.MyApplicationClassKt
import com.renrolin.keyboard.api.TranslateApi
import com.renrolin.keyboard.core.managers.TranslationManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.renrolin.keyboard.data.models.FunctionKeysTransparency
import com.renrolin.keyboard.data.prefs.*
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import com.renrolin.keyboard.data.models.GifCategory
import com.renrolin.keyboard.data.models.GifState
import com.renrolin.keyboard.data.models.UnifiedGifModel
import com.renrolin.keyboard.di.GifServiceEntryPoint
import com.renrolin.keyboard.ime.media.RECENT_GIFS_PREF
import com.renrolin.keyboard.ime.media.RECENT_STICKERS_PREF
import com.renrolin.keyboard.ime.media.recentGifsFromJson
import dagger.hilt.android.EntryPointAccessors

/**
 * The input method's view model: the colours of the applied keyboard theme that the keyboard is
 * drawn in. Applying a theme sets them.
 */
class multilingualImeViewModel(val context: Context) : ViewModel() {
    /** The keyboard's own instance (made by the default factory) reads the application's store. */
    constructor() : this(MyApplicationClassKt.multilingualApplicationReference.get() as Context)

    private val _keyboardBackgroundColor = MutableStateFlow(Color(0xFFE3E5E8))
    val keyboardBackgroundColor: StateFlow<Color> get() = _keyboardBackgroundColor
    private val _keyBackgroundColor = MutableStateFlow(Color(0xFFFFFFFF))
    val keyBackgroundColor: StateFlow<Color> get() = _keyBackgroundColor
    private val _keyTextColor = MutableStateFlow(Color(0xFF1F1F1F))
    val keyTextColor: StateFlow<Color> get() = _keyTextColor
    /** The smartbar's words and icons, and its toggle button's circle and arrow. */
    private val _topBarIconsColor = MutableStateFlow(Color(0xFF1F1F1F))
    val topBarIconsColor: StateFlow<Color> get() = _topBarIconsColor
    private val _topBarBackPressButtonBackgroundColor = MutableStateFlow(Color(0x1F000000))
    val topBarBackPressButtonBackgroundColor: StateFlow<Color> get() = _topBarBackPressButtonBackgroundColor
    private val _topBarBackPressButtonIconColor = MutableStateFlow(Color(0xFF1F1F1F))
    val topBarBackPressButtonIconColor: StateFlow<Color> get() = _topBarBackPressButtonIconColor
    /** The keyboard background's gradient (to its second colour) and image, with the image's opacity in percent. */
    private val _isKeyboardBackgroundGradient = MutableStateFlow(false)
    val isKeyboardBackgroundGradient: StateFlow<Boolean> get() = _isKeyboardBackgroundGradient
    private val _keyboardBackground2ndColor = MutableStateFlow(Color(0xFFE3E5E8))
    val keyboardBackground2ndColor: StateFlow<Color> get() = _keyboardBackground2ndColor
    private val _isKeyboardBackgroundImage = MutableStateFlow(false)
    val isKeyboardBackgroundImage: StateFlow<Boolean> get() = _isKeyboardBackgroundImage
    private val _imageBackgroundTransparency = MutableStateFlow(100f)
    val imageBackgroundTransparency: StateFlow<Float> get() = _imageBackgroundTransparency

    fun setKeyboardBackgroundColor(color: Color) {
        _keyboardBackgroundColor.value = color
        saveColor(BACKGROUND_COLOR_PREF, color)
        // The background is this colour until an image is set over it (setKeyBoardImageUri).
        save(PREF_TYPE, "COLOR")
        saveColor(PREF_VALUE, color)
    }

    fun setKeyBackgroundColor(color: Color) {
        _keyBackgroundColor.value = color
        saveColor(KEY_BACKGROUND_COLOR_PREF, color)
    }

    fun setKeyTextColor(color: Color) {
        _keyTextColor.value = color
        saveColor(KEY_TEXT_COLOR_PREF, color)
    }

    // ----- The applied keyboard theme, kept in the "keyboard_prefs" store (all values as text) -----

    private fun parseColor(value: String): Color = Color(android.graphics.Color.parseColor(value))

    /** Writes go one after another, in call order, off the main thread. */
    private val writes = Dispatchers.IO.limitedParallelism(1)

    private fun save(key: Preferences.Key<String>, value: String?) {
        viewModelScope.launch(writes) {
            context.dataStore.edit { prefs -> if (value == null) prefs.remove(key) else prefs[key] = value }
        }
    }

    private fun saveColor(key: Preferences.Key<String>, color: Color) = save(key, String.format("#%08X", color.toArgb()))

    fun changeSelectedThemeId(id: Long?) = save(CURRENT_SELECTED_THEME_ID, id?.toString())
    fun setEditButton(index: Int, custom: String) {
        save(SET_EDIT_BUTTON_PREF, index.toString())
        save(SET_EDIT_BUTTON_STRING_PREF, custom)
    }
    fun saveThemeEffect(effect: ThemeEffect) = save(THEME_EFFECT_PREF, effect.name)
    private val _themeEffect = MutableStateFlow(ThemeEffect.NONE)
    /** The applied theme's effect, drawn behind the keys. */
    val getThemeEffectFromViewModel: StateFlow<ThemeEffect> get() = _themeEffect
    fun setTopBarBackPressButtonBackgroundColor(color: Color) = saveColor(TOP_BAR_BACK_PRESS_BUTTON_BACKGROUND_COLOR_PREF, color)
    fun setTopBarBackPressButtonIconColor(color: Color) = saveColor(TOP_BAR_BACK_PRESS_BUTTON_ICON_COLOR_PREF, color)
    fun setTopBarIconsColor(color: Color) = saveColor(TOP_BAR_ICONS_COLOR_PREF, color)
    fun setFunctionKeyTextColor(color: Color) = saveColor(FUNCTION_KEY_TEXT_COLOR_PREF, color)
    fun setEnterKeyTextColor(color: Color) = saveColor(INPUT_KEY_TEXT_COLOR_PREF, color)
    fun setSpaceKeyBackgroundColor(color: Color) = saveColor(SPACE_KEY_BACKGROUND_COLOR_PREF, color)
    fun setSpaceKeyBackground2ndColor(color: Color) = saveColor(SPACE_KEY_GRADIANT_COLOR_PREF, color)
    fun setEnterKeyBackgroundColor(color: Color) = saveColor(INPUT_KEY_BACKGROUND_COLOR_PREF, color)
    fun setEnterKeyBackground2ndColor(color: Color) = saveColor(INPUT_KEY_GRADIANT_COLOR_PREF, color)
    fun setFunctionKeyBgColor(color: Color) = saveColor(FUNCTION_KEY_BG_COLOR_PREF, color)
    fun setFunctionKey2ndBgColor(color: Color) = saveColor(FUNCTION_KEY_2ND_BG_COLOR_PREF, color)
    fun setKeyboardBackground2ndColor(color: Color) = saveColor(MAIN_GRADIANT_COLOR_PREF, color)
    fun setKeyBackground2ndColor(color: Color) = saveColor(KEY_BACKGROUND_2ND_COLOR_PREF, color)
    fun setButtonBorderColor(color: Color) = saveColor(BUTTON_BORDER_COLOR_PREF, color)
    fun setIsSpaceKeyGradient(on: Boolean) = save(IS_SPACE_KEY_GRADIENT_PREF, on.toString())
    fun setIsFunctionKeyGradient(on: Boolean) = save(IS_FUNCTION_KEY_GRADIENT_PREF, on.toString())
    fun setIsEnterKeyGradient(on: Boolean) = save(INPUT_KEY_GRADIANT_BACKGROUND_STATE, on.toString())
    fun setIsKeyBackgroundGradient(on: Boolean) = save(IS_KEY_BACKGROUND_GRADIENT_PREF, on.toString())
    fun setIsKeyboardBackgroundGradient(on: Boolean) = save(MAIN_GRADIANT_SWITCH_STATE, on.toString())
    fun setFunctionKeySwitchState(on: Boolean) = save(FUNCTION_KEY_SWITCH_STATE, on.toString())
    fun setInputKeySwitchState(on: Boolean) = save(INPUT_KEY_SWITCH_STATE, on.toString())
    fun setIsKeyboardBackgroundImage(on: Boolean) = save(IMAGE_COLOR_TOGGLE_PREF, on.toString())
    fun setIsButtonBorderEnabled(on: Boolean) = save(IS_BUTTON_BORDER_ENABLED_PREF, on.toString())
    fun setSpaceKeyBackgroundTransparency(value: Float) = save(SPACE_KEY_BACKGROUND_TRPS, value.toString())
    fun setFunctionKeyTransparency(value: Float) = save(FUNCTION_KEY_TRANSPARENCY_PREF, value.toString())
    fun setInputKeyTransparency(value: Float) = save(INPUT_KEY_BACKGROUND_TRPS, value.toString())
    fun setKeyBackgroundTransparency(value: Float) = save(KEY_BACKGROUND_TRANSPARENCY_PREF, value.toString())
    fun setImageBackgroundTransparency(value: Float) = save(IMAGE_BACKGROUND_TRANSPARENCY_PREF, value.toString())
    fun setButtonCornerRadius(value: Float) = save(BUTTON_CORNER_RADIUS_PREF, value.toString())
    fun setButtonBorderWidth(value: Float) = save(BUTTON_BORDER_WIDTH_PREF, value.toString())
    fun setDefaultTheme(value: Int) = save(DEFAULT_THEME, value.toString())
    /** The default theme setting (1 follows the system's dark mode, 2 light, 3 dark; 1 when none is stored). */
    val defaultTheme = KeyboardThemeStoreFlow(context.dataStore.data, 5)
    fun setDayNightThemesToggleButtonState(on: Boolean) = save(DAY_NIGHT_THEME_SWITCH_TOGGLE, on.toString())
    fun setDayNightButtonsSelection(on: Boolean) = save(DAY_NIGHT_BUTTON_SELECTIONS, on.toString())
    fun currentSelectedTheme(index: Int, themeName: String) {
        save(SELECTED_THEME_INDEX, index.toString())
        save(SELECTED_THEME_NAME, themeName)
    }

    private val _background = MutableStateFlow<KeyboardBackground?>(null)
    /** The keyboard's background image, when one is set. */
    val background: StateFlow<KeyboardBackground?> get() = _background

    /** The applied theme's animation flags as its card holds them (leaf fall, snow). */
    val _isAnimation = MutableStateFlow(false)
    val _isAnimationType = MutableStateFlow(false)

    /** The three transparencies the customisation screen opens with. */
    val _functionKeysTransparency = MutableStateFlow(FunctionKeysTransparency())

    private val _isBorderLess = MutableStateFlow(false)
    /** Keys drawn without borders (the keyboard layout settings' switch). */
    val isBorderLess: StateFlow<Boolean> get() = _isBorderLess
    fun setBorderLess(on: Boolean) = save(SET_MY_THEMES_BORDER_LESS, on.toString())
    /** Stores [value] under [key] in the keyboard's store. */
    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T) {
        context.dataStore.edit { it[key] = value }
    }

    /** The keyboard shows and types the font stored under [key]. */
    suspend fun setKeyboardFont(key: Preferences.Key<String>) {
        context.dataStore.data.first()[key]?.let { KeyboardStateManager.selectedFont.value = it }
    }

    private val _isListening = MutableStateFlow(false)
    /** Voice input: whether the speech recogniser listens, and the words it has heard so far. */
    val isListening: StateFlow<Boolean> get() = _isListening
    fun setListening(on: Boolean) { _isListening.value = on }
    private val _voicePreview = MutableStateFlow("")
    val voicePreview: StateFlow<String> get() = _voicePreview
    fun setVoicePreview(text: String) { _voicePreview.value = text }

    /** Raised by the home graph's screens to open the keyboard set-up dialog. */
    var showSetUpDialog by mutableStateOf(false)

    /** Marks the customisation as entered to edit a saved theme. */
    fun isFromMyThemesEdit() = save(SET_MY_THEMES_EDIT_PREF, true.toString())

    /** The keyboard background becomes the image at [imageUri]. */
    fun setKeyBoardImageUri(imageUri: Uri) {
        save(PREF_TYPE, "IMAGE")
        save(PREF_VALUE, imageUri.toString())
    }

    // The translation panel: what the keys type there, the languages, and the request's state.
    val translationInput = mutableStateOf(TextFieldValue())
    val translationSourceLang = mutableStateOf<String?>("en")
    val translationTargetLang = mutableStateOf<String?>("es")
    private val _isTranslating = MutableStateFlow(false)
    val isTranslating: StateFlow<Boolean> get() = _isTranslating
    private val _translationError = MutableStateFlow<String?>(null)
    val translationError: StateFlow<String?> get() = _translationError
    private val translationManager by lazy {
        TranslationManager(
            Retrofit.Builder().baseUrl(AppConfig.others.apiEndPoint).addConverterFactory(GsonConverterFactory.create())
                .build().create(TranslateApi::class.java),
        )
    }

    /** Translates the panel's text from [source] to [target]; the translation is typed into the editor. */
    fun translate(source: String?, target: String?) {
        val text = translationInput.value.text
        if (text.isBlank() || source == null || target == null) return
        _isTranslating.value = true
        _translationError.value = null
        viewModelScope.launch {
            translationManager.translateText(text, target, source)
                .onSuccess {
                    MyApplicationClassKt.keyboardManager(context).value.editorInstance.commitText(it)
                    translationInput.value = TextFieldValue()
                }
                .onFailure { _translationError.value = it.message }
            _isTranslating.value = false
        }
    }

    /** Back to the keys ([keyboardManager] is the application's KeyboardManager); the panel's text goes. */
    fun closeTranslation(keyboardManager: Any?) {
        (keyboardManager as KeyboardManager).activeState.imeUiMode = ImeUiMode.TEXT
        translationInput.value = TextFieldValue()
        _translationError.value = null
    }

    // ----- The GIF and sticker panels: their categories, what they show, and the recently sent -----
    private val gifRepository by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext ?: context, GifServiceEntryPoint::class.java).gifRepository()
    }
    /** The recently sent GIFs and stickers, newest first (kept in the store by saveRecentGifs). */
    val _recentGifs = MutableStateFlow<List<UnifiedGifModel>>(emptyList())
    val _recentStickers = MutableStateFlow<List<UnifiedGifModel>>(emptyList())
    val _selectedGifCategory = MutableStateFlow("Trending")
    val selectedGifCategory: StateFlow<String> get() = _selectedGifCategory
    val _selectedStickerCategory = MutableStateFlow("Trending")
    val selectedStickerCategory: StateFlow<String> get() = _selectedStickerCategory
    /** The panels' pages after Recent: Trending, then the server's categories once loaded. */
    private val trending = GifCategory("Trending", "", "")
    private val _gifCategories = MutableStateFlow(listOf(trending))
    val gifCategories: StateFlow<List<GifCategory>> get() = _gifCategories
    private val _stickerCategories = MutableStateFlow(listOf(trending))
    val stickerCategories: StateFlow<List<GifCategory>> get() = _stickerCategories
    val _gifsState = MutableStateFlow(GifState())
    val gifsState: StateFlow<GifState> get() = _gifsState
    val _stickersState = MutableStateFlow(GifState())
    val stickersState: StateFlow<GifState> get() = _stickersState
    private var gifsJob: Job? = null
    private var stickersJob: Job? = null

    /** Loads [state] with what [load] answers for [query]; a newer load replaces one still running. */
    private fun load(state: MutableStateFlow<GifState>, previous: Job?, query: String, load: suspend () -> List<UnifiedGifModel>): Job {
        previous?.cancel()
        state.value = GifState(loading = true, query = query)
        return viewModelScope.launch {
            state.value = try {
                GifState(loading = false, query = query, gifs = load())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GifState(loading = false, query = query, error = e.message ?: e.javaClass.simpleName)
            }
        }
    }

    /** A category's page: the recently sent, the trending, or a search for the category's query. */
    private fun fetch(
        state: MutableStateFlow<GifState>, job: Job?, recent: List<UnifiedGifModel>, categories: MutableStateFlow<List<GifCategory>>, category: String,
        loadCategories: suspend () -> List<GifCategory>, loadTrending: suspend () -> List<UnifiedGifModel>, search: suspend (String) -> List<UnifiedGifModel>,
    ): Job? {
        if (category == "Recent") {
            job?.cancel()
            state.value = GifState(loading = false, gifs = recent)
            return job
        }
        return load(state, job, category) {
            if (categories.value.size == 1) categories.value = listOf(trending) + loadCategories()
            if (category == "Trending") loadTrending()
            else search(categories.value.find { it.category == category }?.query ?: category)
        }
    }

    fun fetchGifs(category: String) {
        gifsJob = fetch(_gifsState, gifsJob, _recentGifs.value, _gifCategories, category, gifRepository::getGifCategories, { gifRepository.getTrendingGifs(1) }) { gifRepository.searchGifs(it, 1) }
    }

    fun searchGifs(query: String) {
        gifsJob = load(_gifsState, gifsJob, query) { gifRepository.searchGifs(query, 1) }
    }

    fun selectGifCategory(category: String) {
        _selectedGifCategory.value = category
        fetchGifs(category)
    }

    fun fetchStickers(category: String) {
        stickersJob = fetch(_stickersState, stickersJob, _recentStickers.value, _stickerCategories, category, gifRepository::getStickerCategories, { gifRepository.getTrendingStickers(1) }) { gifRepository.searchStickers(it, 1) }
    }

    fun searchStickers(query: String) {
        stickersJob = load(_stickersState, stickersJob, query) { gifRepository.searchStickers(query, 1) }
    }

    fun selectStickerCategory(category: String) {
        _selectedStickerCategory.value = category
        fetchStickers(category)
    }

    init {
        // The keyboard and the themes screens each hold an instance: both follow the store.
        viewModelScope.launch {
            context.dataStore.data.collect { prefs ->
                prefs[BACKGROUND_COLOR_PREF]?.let { _keyboardBackgroundColor.value = parseColor(it) }
                prefs[KEY_BACKGROUND_COLOR_PREF]?.let { _keyBackgroundColor.value = parseColor(it) }
                prefs[KEY_TEXT_COLOR_PREF]?.let { _keyTextColor.value = parseColor(it) }
                prefs[TOP_BAR_ICONS_COLOR_PREF]?.let { _topBarIconsColor.value = parseColor(it) }
                prefs[TOP_BAR_BACK_PRESS_BUTTON_BACKGROUND_COLOR_PREF]?.let { _topBarBackPressButtonBackgroundColor.value = parseColor(it) }
                prefs[TOP_BAR_BACK_PRESS_BUTTON_ICON_COLOR_PREF]?.let { _topBarBackPressButtonIconColor.value = parseColor(it) }
                _isKeyboardBackgroundGradient.value = prefs[MAIN_GRADIANT_SWITCH_STATE].toBoolean()
                prefs[MAIN_GRADIANT_COLOR_PREF]?.let { _keyboardBackground2ndColor.value = parseColor(it) }
                _isKeyboardBackgroundImage.value = prefs[IMAGE_COLOR_TOGGLE_PREF].toBoolean()
                prefs[IMAGE_BACKGROUND_TRANSPARENCY_PREF]?.let { _imageBackgroundTransparency.value = it.toFloat() }
                _isBorderLess.value = prefs[SET_MY_THEMES_BORDER_LESS].toBoolean()
                prefs[RECENT_GIFS_PREF]?.let { _recentGifs.value = recentGifsFromJson(it) }
                prefs[RECENT_STICKERS_PREF]?.let { _recentStickers.value = recentGifsFromJson(it) }
            }
        }
        // The background (a colour or an image) and the effect, as the store's flows map them.
        viewModelScope.launch { KeyboardThemeStoreFlow(context.dataStore.data, 3).collect { _background.value = it as KeyboardBackground? } }
        viewModelScope.launch { KeyboardThemeStoreFlow(context.dataStore.data, 6).collect { _themeEffect.value = it as ThemeEffect } }
    }
}

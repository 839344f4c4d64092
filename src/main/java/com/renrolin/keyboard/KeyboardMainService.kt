package com.renrolin.keyboard

import android.content.Intent
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import dev.garroren.jetpref.datastore.model.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.renrolin.keyboard.ime.landscapeinput.LandscapeInputUiMode
import com.renrolin.keyboard.ime.input.InputFeedbackController
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import com.renrolin.keyboard.ui.viewmodel.SuggestionViewModel
import dagger.hilt.android.EntryPointAccessors
import java.lang.ref.WeakReference

/**
 * The input method: the system binds it to the focused editor; its input view is Compose
 * ([ImeUiWrapper] → [ImeUi]) and its keys act through the application's [KeyboardManager].
 */
class KeyboardMainService : Hilt_KeyboardMainService(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val store = ViewModelStore()
    private val savedStateRegistryController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore: ViewModelStore get() = store
    override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry

    val keyboardManager: KeyboardManager by MyApplicationClassKt.keyboardManager(this)

    val multilingualImeViewModel: multilingualImeViewModel by lazy {
        ViewModelProvider(this)[com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel::class.java]
    }

    val inputFeedbackController by lazy { InputFeedbackController(this) }

    val suggestionViewModel: SuggestionViewModel by lazy { ViewModelProvider(this)[SuggestionViewModel::class.java] }

    /** The suggestions for the text before the cursor, from the application's suggestion store. */
    val suggesPredViewModel: SuggestionPredictionViewModel by lazy {
        val app = MyApplicationClassKt.multilingualApplication(this)
        ViewModelProvider(this, viewModelFactory {
            initializer {
                SuggestionPredictionViewModel(
                    EntryPointAccessors.fromApplication(app, WorkEntryPoint::class.java).suggestionRepository(),
                    multilingualPreferenceModel().preferenceModel, app.subtypeManager.value, app.nlpManager.value,
                )
            }
        })[SuggestionPredictionViewModel::class.java]
    }

    /** The size of the keyboard part of the input view, reported by its layout. */
    var inputViewSize: IntSize = IntSize.Zero

    var isFullscreenUiMode by mutableStateOf(false)
        private set
    var isExtractUiShown by mutableStateOf(false)
        private set

    override fun onCreate() {
        super.onCreate()
        keyboardMainServiceReference = WeakReference(this)
        // The clipboard history follows the system clipboard while the keyboard is in use.
        clipboardManager().value
        savedStateRegistryController.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onCreateInputView(): View {
        super.onCreateInputView()
        // Compose finds its lifecycle, view models and saved state through the window's views.
        window?.window?.decorView?.let { decorView ->
            decorView.setViewTreeLifecycleOwner(this)
            decorView.setViewTreeViewModelStoreOwner(this)
            decorView.setViewTreeSavedStateRegistryOwner(this)
        }
        window?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ComposeView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setViewTreeLifecycleOwner(this@KeyboardMainService)
            setViewTreeViewModelStoreOwner(this@KeyboardMainService)
            setViewTreeSavedStateRegistryOwner(this@KeyboardMainService)
            // The input view, with the bottom sheet host over it.
            setContent {
                Box {
                    KeyboardMainServiceUiContent(this@KeyboardMainService, 1)()
                    MultilingualBottomSheetHostLambda(keyboardManager.activeState.collectAsState(), MyApplicationClassKt.keyboardManager(this@KeyboardMainService), this@KeyboardMainService, 0)()
                }
            }
        }
    }

    override fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        keyboardManager.onStartInputView(editorInfo ?: EditorInfo())
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        keyboardManager.onFinishInputView()
        super.onFinishInputView(finishingInput)
    }

    override fun onUpdateSelection(
        oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int,
        candidatesStart: Int, candidatesEnd: Int,
    ) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        keyboardManager.onUpdateSelection(newSelStart, newSelEnd)
        KeyboardMainServiceCallback(this, 0).invoke(currentInputConnection?.getTextBeforeCursor(50, 0)?.toString() ?: "")
    }

    /** In landscape, the full-screen input field as the landscape input setting says. */
    override fun onEvaluateFullscreenMode(): Boolean {
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return false
        val prefs by multilingualPreferenceModel()
        return when (prefs.keyboard.landscapeInputUiMode.get()) {
            LandscapeInputUiMode.NEVER_SHOW -> false
            LandscapeInputUiMode.ALWAYS_SHOW -> true
            LandscapeInputUiMode.DYNAMICALLY_SHOW -> super.onEvaluateFullscreenMode()
        }
    }

    override fun updateFullscreenMode() {
        super.updateFullscreenMode()
        isFullscreenUiMode = isFullscreenMode
        isExtractUiShown = isExtractViewShown
    }

    /** Only the keyboard itself takes touches; the empty space above it lets them through. */
    override fun onComputeInsets(outInsets: Insets) {
        super.onComputeInsets(outInsets)
        val height = window?.window?.decorView?.height ?: return
        val top = (height - inputViewSize.height).coerceAtLeast(0)
        outInsets.contentTopInsets = top
        outInsets.visibleTopInsets = top
        outInsets.touchableInsets = Insets.TOUCHABLE_INSETS_VISIBLE
        // An open bottom sheet (the quick actions editor) takes touches over the whole window.
        if (keyboardManager.activeState.isActionsEditorVisible) outInsets.touchableInsets = Insets.TOUCHABLE_INSETS_FRAME
    }

    private var speechRecognizer: SpeechRecognizer? = null

    /** Voice input: the system's speech recogniser listens; [SpeechRecognitionListener] types what it heard. */
    fun startVoiceInput() {
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(this).also {
            it.setRecognitionListener(SpeechRecognitionListener(this))
            speechRecognizer = it
        }
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, keyboardManager.subtypeManager.activeSubtypeFlow.value.primaryLocale.base.toLanguageTag())
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }

    override fun onDestroy() {
        speechRecognizer?.destroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        store.clear()
        if (keyboardMainServiceReference.get() === this) keyboardMainServiceReference = WeakReference(null)
        super.onDestroy()
    }

    /**
     * The outer layer of the input view: row height, feedback and theme, then the layout. While
     * the default theme setting is read, the keyboard takes the default theme it names
     * (ImeUiWrapperDefaultThemeTask), again when the system's dark mode changes.
     */
    @Composable
    fun ImeUiWrapper() {
        val isDarkTheme = isSystemInDarkTheme()
        val defaultTheme = multilingualImeViewModel.defaultTheme.collectAsState(null)
        if (defaultTheme.value != null) {
            LaunchedEffect(isDarkTheme, defaultTheme.value) { ImeUiWrapperDefaultThemeTask(isDarkTheme, this@KeyboardMainService, defaultTheme)() }
        }
        KeyboardMainServiceUiContent(this, 0).invoke()
    }

    /**
     * The keyboard: a surface in the keyboard style ([KeyboardMainServiceComposableContent]) showing
     * the layout of the input view's mode, narrowed to its side in one-handed mode.
     */
    @Composable
    fun ImeUi() {
        val state = keyboardManager.activeState.collectAsState()
        val prefs by multilingualPreferenceModel()
        KeyboardMainServiceComposableContent(
            LocalStyle.current.get("keyboard"), this, state,
            prefs.keyboard.oneHandedModeEnabled.observeAsState(),
            prefs.keyboard.multilingualOneHandedMode.observeAsState(),
            prefs.keyboard.oneHandedModeScaleFactor.observeAsState(),
        )()
    }

    companion object {
        /** The running service, for code that has no reference of its own. */
        private var keyboardMainServiceReference: WeakReference<*>
            get() = KeyboardMainServiceKt.keyboardMainServiceReference
            set(value) {
                KeyboardMainServiceKt.keyboardMainServiceReference = value
            }

        /** The connection to the editor the running keyboard types into; null when none. */
        @JvmStatic
        fun currentInputConnection(): InputConnection? =
            (keyboardMainServiceReference.get() as KeyboardMainService?)?.currentInputConnection
    }
}

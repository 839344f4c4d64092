/*
 * Shows the translation panel at the keyboard's full UI height and hands its many state flows to
 * TranslationInputContent. While the panel is in composition, the keyboard manager's panelInput
 * points at the view model's translation input, so keystrokes go there instead of to the editor.
 * The effect undoes that routing when the panel leaves.
 */
package com.renrolin.keyboard.ime.translation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * The translation panel: while it shows, the keys type into its field; send translates the text
 * from the source to the target language and types the translation into the editor.
 */
@Composable
fun TranslationInputLayout(model: multilingualImeViewModel) {
    val context = LocalContext.current
    // The holder returned by keyboardManager() is remembered without keys, so it is fetched once
    // per composition of this panel. Its value is read again on each recomposition.
    val lazy = remember { context.keyboardManager() }
    val keyboardManager = lazy.value
    // Keyed on the manager, so the effect re-runs only if a different manager instance is
    // returned.
    DisposableEffect(keyboardManager) {
        keyboardManager.panelInput = model.translationInput
        // The identity check clears panelInput only if it still points at this panel's input. If
        // another panel has taken it over in the meantime, that routing is left alone.
        onDispose { if (keyboardManager.panelInput === model.translationInput) keyboardManager.panelInput = null }
    }
    // The height comes from the shared IME sizing, so the panel takes exactly the space of the
    // keyboard UI it replaces.
    Box(Modifier.fillMaxWidth().height(multilingualImeSizing.imeUiHeight)) {
        // Each collectAsState here subscribes this layout, so a change in any of these flows
        // recomposes the call.
        TranslationInputContent(
            requester = remember { FocusRequester() },
            model = model,
            lazy = lazy,
            tint = model.keyTextColor.collectAsState(),
            input = model.translationInput,
            sourceLang = model.translationSourceLang,
            targetLang = model.translationTargetLang,
            isLoading = model.isTranslating.collectAsState(),
            languageSelector = model.translationSourceLang,
            error = model.translationError.collectAsState(),
            evaluator = keyboardManager.activeEvaluator.collectAsState(),
            keyboardText = KeyboardStateManager.selectedFont.collectAsState(),
        )
    }
}

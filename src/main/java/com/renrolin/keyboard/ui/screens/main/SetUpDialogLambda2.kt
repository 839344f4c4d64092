/*
 * A composable function object that shows either the setup step dialog content or the font preview
 * dialog. Each public constructor fills only the fields its branch reads and sets kind: 0 for
 * setup, 1 for font preview. invoke then asserts those fields are non-null.
 */
package com.renrolin.keyboard.ui.screens.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.fonts.FontsPreviewDialog

/**
 * Every optional field defaults to null; only the two public constructors below reach this one,
 * each naming its own subset.
 */
class SetUpDialogLambda2 private constructor(
    val kind: Int,
    val isDark: Boolean,
    val title: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val onAction: (() -> Unit)? = null,
    val state: MutableState<Boolean>? = null,
    val state1: MutableState<Boolean>? = null,
    val context: Context? = null,
    val onNext: (() -> Unit)? = null,
    val config: FontsConfig? = null,
    val font: KeyboardFont? = null,
    val prefs: SharedPrefs? = null,
    val onFontApplied: (() -> Unit)? = null,
    val onUnlockPremium: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val keyboardPreferences: (() -> Unit)? = null,
    val onComplete: (() -> Unit)? = null
) {

    /**
     * Font-preview constructor, kind 1; the changed argument is accepted but not stored.
     */
    constructor(
        config: FontsConfig,
        isDark: Boolean,
        font: KeyboardFont,
        prefs: SharedPrefs,
        onFontApplied: () -> Unit,
        onUnlockPremium: () -> Unit,
        onDismiss: () -> Unit,
        keyboardPreferences: () -> Unit,
        onComplete: () -> Unit,
        changed: Int
    ) : this(
        kind = 1,
        isDark = isDark,
        config = config,
        font = font,
        prefs = prefs,
        onFontApplied = onFontApplied,
        onUnlockPremium = onUnlockPremium,
        onDismiss = onDismiss,
        keyboardPreferences = keyboardPreferences,
        onComplete = onComplete
    )

    /**
     * Setup-step constructor, kind 0; state and state1 later supply the done and current flags.
     */
    constructor(
        isDark: Boolean,
        title: String,
        subtitle: String,
        buttonText: String,
        onAction: () -> Unit,
        state: MutableState<Boolean>,
        state1: MutableState<Boolean>,
        context: Context,
        onNext: () -> Unit
    ) : this(
        kind = 0,
        isDark = isDark,
        title = title,
        subtitle = subtitle,
        buttonText = buttonText,
        onAction = onAction,
        state = state,
        state1 = state1,
        context = context,
        onNext = onNext
    )

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            // Reading both state values here, on each composition, is what makes the content
            // recompose when they change.
            val boolean = state!!.value
            val boolean2 = state1!!.value
            // remember keyed on onAction keeps one wrapper across recompositions and builds a new
            // one only when onAction changes.
            val lambda1 = remember(onAction) { SetUpDialogLambda1(onAction!!, 1) }
            // context is asserted only when these lambdas run, so a null context would fail on tap
            // rather than during composition.
            val lambda2 = { openInputMethodSettings(context!!) }
            val lambda3 = { showInputMethodPicker(context!!) }
            // The first commit's close handler (given context, onNext and both states) has no
            // body; the dialog closes through onNext.
            val lambda4 = onNext!!
            // Argument order matches SetupDialogContent: the two state values fill the done and
            // current slots, the wrapped onAction is the button action, then come the two IME
            // helpers and onNext.
            SetupDialogContent(
                isDark,
                title!!,
                subtitle!!,
                boolean,
                boolean2,
                buttonText!!,
                lambda1,
                lambda2,
                lambda3,
                lambda4
            )
        } else {
            FontsPreviewDialog(
                config!!,
                isDark,
                font!!,
                prefs!!,
                onFontApplied!!,
                onUnlockPremium!!,
                onDismiss!!,
                keyboardPreferences!!,
                onComplete!!
            )
        }
    }
}

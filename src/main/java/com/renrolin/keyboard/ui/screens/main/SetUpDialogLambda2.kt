package com.renrolin.keyboard.ui.screens.main

import android.content.Context
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`
import coil.decode.`ImageSources$$ExternalSyntheticLambda0`
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.`PreferenceComponentsKt$$ExternalSyntheticLambda13`
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda0`
import com.renrolin.keyboard.ui.screens.main.home.fonts.FontsPreviewDialogKt
import com.renrolin.keyboard.ui.screens.main.home.fonts.`KeyboardFontsScreenKt$$ExternalSyntheticLambda18`
import kotlin.text.HexFormatKt

/**
 * Holds arguments for two different contents. kind decides which nullable fields are set, and
 * invoke force-unwraps only the fields belonging to that kind.
 */
class SetUpDialogLambda2 private constructor(
    val kind: Int,
    val isDark: Boolean,
    val title: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val onAction: `GifDecoder$$ExternalSyntheticLambda0`? = null,
    val state: MutableState<Boolean>? = null,
    val state1: MutableState<Boolean>? = null,
    val context: Context? = null,
    val onNext: `HomeNavKt$$ExternalSyntheticLambda0`? = null,
    val config: FontsConfig? = null,
    val font: KeyboardFont? = null,
    val prefs: SharedPrefs? = null,
    val onFontApplied: (() -> Unit)? = null,
    val onUnlockPremium: `KeyboardFontsScreenKt$$ExternalSyntheticLambda18`? = null,
    val onDismiss: `HomeNavKt$$ExternalSyntheticLambda0`? = null,
    val keyboardPreferences: `PreferenceComponentsKt$$ExternalSyntheticLambda13`? = null,
    val onComplete: (() -> Unit)? = null
) : Function2<GapComposer, Int, Unit> {

    /**
     * Kind 1, drawn by FontsPreviewDialog; the changed argument is not kept.
     */
    constructor(
        config: FontsConfig,
        isDark: Boolean,
        font: KeyboardFont,
        prefs: SharedPrefs,
        onFontApplied: () -> Unit,
        onUnlockPremium: `KeyboardFontsScreenKt$$ExternalSyntheticLambda18`,
        onDismiss: `HomeNavKt$$ExternalSyntheticLambda0`,
        keyboardPreferences: `PreferenceComponentsKt$$ExternalSyntheticLambda13`,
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
     * Kind 0, drawn by SetupDialogContent with both state values read during composition.
     */
    constructor(
        isDark: Boolean,
        title: String,
        subtitle: String,
        buttonText: String,
        onAction: `GifDecoder$$ExternalSyntheticLambda0`,
        state: MutableState<Boolean>,
        state1: MutableState<Boolean>,
        context: Context,
        onNext: `HomeNavKt$$ExternalSyntheticLambda0`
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

    override fun invoke(composer: GapComposer, changed: Int) {
        // Only kind 0 checks whether it can skip; kind 1 always calls its dialog.
        if (kind == 0) {
            // Skips recomposition when the parent reports nothing changed
            if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                // Reading both states here subscribes this scope, so a change to either one
                // recomposes the dialog.
                val boolean = state!!.value
                val boolean2 = state1!!.value
                val actionChanged = composer.changed(onAction)
                // The wrapper is cached in the slot table and rebuilt only when onAction differs
                // or nothing was remembered yet, so the same instance survives recompositions.
                var remembered = composer.rememberedValue()
                if (actionChanged || remembered === Composer.Empty) {
                    remembered = SetUpDialogLambda1(onAction!!, 1)
                    composer.updateRememberedValue(remembered)
                }
                val lambda1 = remembered as Function0<*>
                // Unlike lambda1, these three handlers are created fresh on every recomposition.
                val lambda2 = `ImageSources$$ExternalSyntheticLambda0`(context, 12)
                val lambda3 = `ImageSources$$ExternalSyntheticLambda0`(context, 13)
                // This handler receives both states along with context and onNext.
                val lambda4 = `SheetDefaultsKt$$ExternalSyntheticLambda3`(context, onNext, state, state1, 5)
                // Passing 0 as changed leaves every argument comparison to the callee.
                HexFormatKt.SetupDialogContent(
                    isDark,
                    title,
                    subtitle,
                    boolean,
                    boolean2,
                    buttonText,
                    lambda1,
                    lambda2,
                    lambda3,
                    lambda4,
                    composer,
                    0
                )
            } else {
                // Marks the group as skipped so the previous output is kept.
                composer.skipToGroupEnd()
            }
        } else {
            // Flags here are a fixed constant, not derived from the changed value received by
            // invoke.
            FontsPreviewDialogKt.FontsPreviewDialog(
                config,
                isDark,
                font,
                prefs,
                onFontApplied,
                onUnlockPremium,
                onDismiss,
                keyboardPreferences,
                onComplete,
                composer,
                Updater.updateChangedFlags(100691969)
            )
        }
    }
}

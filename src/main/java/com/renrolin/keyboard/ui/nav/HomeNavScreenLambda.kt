package com.renrolin.keyboard.ui.nav

import android.net.Uri
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.navigation.NavHostController
import com.google.android.gms.signin.zaa
import com.google.protobuf.Utf8.DecodeUtil
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.screens.main.home.AiTranslatorScreen
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreen
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.DictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ClipboardHistoryScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.CorrectionsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesAndGlideScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutScreen
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel
import kotlin.io.CustomToolbar

// Shared navigation callback; classId selects which route content or result handler runs.
class HomeNavScreenLambda(private val controller: NavHostController, private val classId: Int) :
    Function2<Any?, Any?, Unit> {

    /**
     * The model and i are not kept; this constructor always selects branch 2, AiTranslatorScreen.
     */
    constructor(
        controller: NavHostController,
        model: TranslateTextViewModel,
        i: Int
    ) : this(controller, 2)

    /**
     * Only id is kept, so id alone picks the branch; i has no effect.
     */
    constructor(
        controller: NavHostController,
        i: Int,
        id: Int
    ) : this(controller, id)

    override fun invoke(first: Any?, second: Any?) {
        // Any classId outside 0..12, including negatives, falls through to the else branch and
        // shows TopBarLayoutScreen.
        when (classId) {
            0 -> {
                // Hands the cropped image result back to the previous screen.
                val uri = first as Uri
                // first must be a non-null Uri and second a Float, or the casts throw.
                val transparency = second as Float
                // The result is written to the previous entry before popBackStack, while that
                // entry is still the one below this screen. With no previous entry both writes are
                // skipped, but the pop still runs.
                controller.previousBackStackEntry?.savedStateHandle?.set("cropped_uri", uri.toString())
                controller.previousBackStackEntry?.savedStateHandle?.set("cropped_image_transparency", transparency)
                controller.popBackStack()
            }

            1 -> {
                // Every screen branch needs first to be a GapComposer and ignores second; only
                // branch 5 reads it.
                val composer = first as GapComposer
                DecodeUtil.HomeScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            2 -> {
                val composer = first as GapComposer
                AiTranslatorScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            3 -> {
                val composer = first as GapComposer
                KeyboardLayoutScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            4 -> {
                val composer = first as GapComposer
                AboutAppScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            5 -> {
                val composer = first as GapComposer
                // second must be a non-null Int here, or the cast throws.
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    CustomToolbar(
                        zaa.stringResource(R.string.about_us, composer),
                        false,
                        { controller.popBackStack() },
                        null, null,
                        composer,
                        0,
                        26
                    )
                } else {
                    // Skipping to the group end keeps the composer's group structure intact when
                    // the toolbar is not recomposed.
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = first as GapComposer
                DictionaryScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            7 -> {
                val composer = first as GapComposer
                ClipboardHistoryScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            8 -> {
                val composer = first as GapComposer
                CorrectionsScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            9 -> {
                val composer = first as GapComposer
                EmojiScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            10 -> {
                val composer = first as GapComposer
                GesturesAndGlideScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            11 -> {
                val composer = first as GapComposer
                SoundAndVibrationScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            12 -> {
                val composer = first as GapComposer
                SuggestionsScreen(controller, composer, Updater.updateChangedFlags(9))
            }

            else -> {
                val composer = first as GapComposer
                TopBarLayoutScreen(controller, composer, Updater.updateChangedFlags(9))
            }
        }
    }

}

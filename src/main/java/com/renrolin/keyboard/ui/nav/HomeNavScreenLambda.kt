/*
 * Maps one integer id to behaviour in three ways, letting one class serve as many navigation
 * callbacks. For id 0, the two-argument invoke treats its arguments as a crop result, writes it
 * into the previous back stack entry and then pops. The no-argument composable invoke and the
 * (scope, entry) composable invoke each draw a screen chosen by id. The two composable tables use
 * different numberings, so an id picks a screen only together with the invoke form that is called;
 * most screens receive the controller directly.
 */
package com.renrolin.keyboard.ui.nav

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.screens.main.HomeScreen
import com.renrolin.keyboard.ui.screens.main.home.AiTranslatorScreen
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreen
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.DictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ClipboardHistoryScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.CorrectionsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesAndGlideScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutScreen
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeTestPreviewScreen
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel

// Shared navigation callback; classId selects which route content or result handler runs: as a
// (Uri, Float) callback id 0 hands the crop result back, as a route's content (HomeNavLambda6 of the
// graph builder) each id draws its screen.
class HomeNavScreenLambda(private val controller: NavHostController, private val classId: Int) :
    Function2<Any?, Any?, Unit> {

    /**
     * Always yields id 2 and does not store the view model, so what is drawn comes from id 2 in
     * whichever composable table is used, for example AiTranslatorScreen in the no-argument form.
     */
    constructor(
        controller: NavHostController,
        model: TranslateTextViewModel,
        i: Int
    ) : this(controller, 2)

    /**
     * The second parameter is ignored and only the third becomes the id, so (controller, 7, 3)
     * gives id 3.
     */
    constructor(
        controller: NavHostController,
        i: Int,
        id: Int
    ) : this(controller, id)

    /**
     * Only id 0 acts here; for every other id this call does nothing.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (classId) {
            0 -> {
                // Hands the cropped image result back to the previous screen.
                val uri = first as Uri
                // A null or mistyped argument throws at these casts, before anything is written to
                // saved state.
                val transparency = second as Float
                // The Uri is stored in its string form under "cropped_uri"; with no previous
                // entry, both writes are skipped without error, but the pop below still runs.
                controller.previousBackStackEntry?.savedStateHandle?.set("cropped_uri", uri.toString())
                controller.previousBackStackEntry?.savedStateHandle?.set("cropped_image_transparency", transparency)
                // Popping after both writes lets the previous screen read both keys once it is
                // back on top.
                controller.popBackStack()
            }
        }
    }

    /** The screens' restart bodies, drawn without their arguments. */
    @Composable
    operator fun invoke() {
        // Ids 1 to 12 each name a screen; 0 and any id above 12 fall through to
        // TopBarLayoutScreen.
        when (classId) {
            1 -> {
                HomeScreen(controller)
            }

            2 -> {
                AiTranslatorScreen(controller)
            }

            3 -> {
                KeyboardLayoutScreen(controller)
            }

            4 -> {
                AboutAppScreen(controller)
            }

            5 -> {
                // Id 5 draws only a toolbar titled with the about_us string, rather than a full
                // screen; its back action pops the stack.
                CustomToolbar(
                    stringResource(R.string.about_us),
                    false,
                    { controller.popBackStack() },
                )
            }

            6 -> {
                DictionaryScreen(controller)
            }

            7 -> {
                ClipboardHistoryScreen(controller)
            }

            8 -> {
                CorrectionsScreen(controller)
            }

            9 -> {
                EmojiScreen(controller)
            }

            10 -> {
                GesturesAndGlideScreen(controller)
            }

            11 -> {
                SoundAndVibrationScreen(controller)
            }

            12 -> {
                SuggestionsScreen(controller)
            }

            else -> {
                TopBarLayoutScreen(controller)
            }
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Uses a numbering separate from the no-argument form: id 2 here is DictionaryScreen, but
        // AiTranslatorScreen there.
        when (classId) {
            0 -> {
                HomeScreen(controller)
            }
            1 -> {
                GesturesAndGlideScreen(controller)
            }
            2 -> {
                DictionaryScreen(controller)
            }
            3 -> {
                ClipboardHistoryScreen(controller)
            }
            4 -> {
                EmojiScreen(controller)
            }
            5 -> {
                AboutAppScreen(controller)
            }
            6 -> {
                ThemeTestPreviewScreen(onBack = { controller.popBackStack() })
            }
            7 -> {
                // Reads the route's "type" argument as a string; it is null when the entry has no
                // arguments or no such key.
                val typeId = entry.arguments?.getString("type")
                // Picks the first UserDictionaryType whose id equals that string; a missing value,
                // or one matching no entry, falls back to MULTILINGUAL.
                val type = typeId?.let { UserDictionaryType.entries.firstOrNull { t -> t.id == it } } ?: UserDictionaryType.MULTILINGUAL
                UserDictionaryScreen(type, controller)
            }
            8 -> {
                AiTranslatorScreen(controller)
            }
            9 -> {
                SuggestionsScreen(controller)
            }
            10 -> {
                CorrectionsScreen(controller)
            }
            11 -> {
                KeyboardLayoutScreen(controller)
            }
            12 -> {
                TopBarLayoutScreen(controller)
            }
            else -> {
                // Any id outside 0 to 12, including negatives, lands here and draws
                // SoundAndVibrationScreen.
                SoundAndVibrationScreen(controller)
            }

        }
    }
}

package com.renrolin.keyboard.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.protobuf.Utf8.DecodeUtil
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

// Destination content of the home navigation graph; classId selects the screen.
class HomeNavScreenLambda(private val controller: NavHostController, private val classId: Int) {
    /**
     * scope is unused; entry is read only by case 7, for its arguments.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only 0 through 12 map to distinct screens; any other classId, including negatives, shows
        // SoundAndVibrationScreen.
        when (classId) {
            0 -> {
                DecodeUtil.HomeScreen(controller)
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
                // This screen takes only a back callback, which pops one entry off the
                // controller's back stack.
                ThemeTestPreviewScreen(onBack = { controller.popBackStack() })
            }
            7 -> {
                // Null when the entry has no arguments or no "type" string.
                val typeId = entry.arguments?.getString("type")
                // A missing or unmatched id falls back to MULTILINGUAL; if ids repeat, the first
                // matching enum entry wins.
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
                SoundAndVibrationScreen(controller)
            }

        }
    }

}

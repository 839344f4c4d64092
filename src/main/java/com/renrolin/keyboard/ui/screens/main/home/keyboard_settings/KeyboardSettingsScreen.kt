/*
 * Builds the keyboard settings list from nine HomeItemUi rows, each holding a title, a
 * description, a route string, an icon and an accent colour. The rows are drawn as clickable cards
 * in a LazyColumn under a toolbar whose back action pops the back stack. A click hands the item,
 * prefs, the keyboard settings config, the controller, the context and a shared loading flag to
 * HomeNavLambda40. While that flag holds true, a full-screen loading overlay covers the list. Card
 * and text colours switch between two fixed palettes according to isAppInDarkMode.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.isAppInDarkMode
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.nav.HomeNavLambda40
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsScreenLambda5
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp

/**
 * The keyboard settings list (route `keyboardsettings`): one card per settings sub-screen, each
 * opening its route.
 */
@Composable
fun KeyboardSettingsScreen(prefs: SharedPrefs, controller: NavHostController) {
    // The context is read once here and is used both for the dark-mode check and by every card's
    // click handler.
    val context = LocalContext.current
    val darkTheme = isAppInDarkMode(context)
    // A nullable Boolean that is remembered across recompositions and shared by all cards. Only
    // true shows the overlay, so both false and null hide it.
    val isAdLoading = remember { mutableStateOf<Boolean?>(false) }
    // The list is rebuilt on every recomposition because stringResource must be read during
    // composition. List order is on-screen order, and the third field is the route, e.g. the ninth
    // entry carries "dictionary".
    val items = listOf(
        HomeItemUi(stringResource(R.string.settings_item_layout), stringResource(R.string.settings_item_layout_desc), "keyboardlayout", R.drawable.ic_home_settings, Color(0xFF3D5AFE)),
        HomeItemUi(stringResource(R.string.settings_item_topbar), stringResource(R.string.settings_item_topbar_desc), "topbar", R.drawable.ic_home_settings, Color(0xFF00BFA5)),
        HomeItemUi(stringResource(R.string.settings_item_sound), stringResource(R.string.settings_item_sound_desc), "sound", R.drawable.ic_home_settings, Color(0xFFFF7043)),
        HomeItemUi(stringResource(R.string.settings_item_suggestions), stringResource(R.string.settings_item_suggestions_desc), "suggestions", R.drawable.ic_home_settings, Color(0xFF7C4DFF)),
        HomeItemUi(stringResource(R.string.settings_item_corrections), stringResource(R.string.settings_item_corrections_desc), "corrections", R.drawable.ic_home_settings, Color(0xFF2979FF)),
        HomeItemUi(stringResource(R.string.settings_item_gestures), stringResource(R.string.settings_item_gestures_desc), "gestures", R.drawable.ic_home_settings, Color(0xFFFFB300)),
        HomeItemUi(stringResource(R.string.settings_item_clipboard), stringResource(R.string.settings_item_clipboard_desc), "clipboard", R.drawable.ic_home_settings, Color(0xFF607D8B)),
        HomeItemUi(stringResource(R.string.settings_item_emoji), stringResource(R.string.settings_item_emoji_desc), "emoji", R.drawable.ic_home_settings, Color(0xFFFF4081)),
        HomeItemUi(stringResource(R.string.settings_item_dictionary), stringResource(R.string.settings_item_dictionary_desc), "dictionary", R.drawable.ic_home_settings, Color(0xFF26A69A)),
    )
    // The outer Box lets FullScreenLoading, composed after the Column, draw on top of the whole
    // screen.
    Box { Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        ToolbarWithWarning(stringResource(R.string.home_keyboard_settings)) { controller.popBackStack() }
        // weight(1f) gives the list whatever height is left below the toolbar, so the list scrolls
        // inside that space rather than pushing past the screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(items.size) { index ->
                val item = items[index]
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 5.dp)) {
                    // Card height and corner radius use sdp units, which scale with screen size,
                    // so every row has the same size. The container is dark blue in dark mode and
                    // white otherwise.
                    Card(
                        // The app's click (HomeNavLambda40 id 6) paces an interstitial by
                        // AppConfig.keyboardSettings.counterSettingsItemClick.
                        modifier = Modifier.fillMaxWidth().height(54.sdp)
                            .clickable(onClick = { HomeNavLambda40(item, prefs, AppConfig.keyboardSettings, controller, isAdLoading, context)() }),
                        shape = RoundedCornerShape(14.sdp),
                        colors = CardDefaults.cardColors(containerColor = if (darkTheme) Color(0xFF1A2030) else Color.White),
                    ) {
                        // The row content is built from the item's accent colour, the theme flag,
                        // the item, a title colour, a description colour and a fixed 1. It is
                        // invoked at once with the card's ColumnScope as its receiver.
                        AppSettingsScreenLambda5(
                            item.iconColor,
                            darkTheme,
                            item,
                            if (darkTheme) Color.White else Color(0xFF1B1F29),
                            if (darkTheme) Color(0xFF9FB1D8) else Color(0xFF626C7A),
                            1,
                        )(this)
                    }
                }
            }
        }
    }
    // isAdLoading.value == true treats null as false, so the overlay appears only for an explicit
    // true.
    FullScreenLoading(isAdLoading.value == true) }
}

/*
 * Builds the home screen as a gradient background with waves, a title row with an app-settings
 * button, and a two-column grid of feature cards. Each card's click goes through
 * HomeItemClickAction, which receives the isLoadingAd flag, and that flag drives the full-screen
 * loading overlay. Two dialogs sit on top of the screen. The set-up dialog's visibility is
 * computed from the keyboard state when the screen first composes. Back raises the exit dialog,
 * which can finish the whole task or close again.
 */
package com.renrolin.keyboard.ui.screens.main

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.isAppInDarkMode
import com.renrolin.keyboard.data.utils.isKeyboardEnabled
import com.renrolin.keyboard.data.utils.isKeyboardSelected
import com.renrolin.keyboard.data.utils.openAppRating
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.HomeWaves
import com.renrolin.keyboard.ui.screens.main.home.app_settings.navigateSafe
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * The home screen (route `home`): the app settings button, a grid of feature cards each opening
 * its route, and the exit dialog on back.
 */
@Composable
fun HomeScreen(navController: NavHostController) {
    val context = LocalContext.current
    // The cast throws if the screen is not hosted in an Activity. The activity is needed for
    // finishAffinity and for the ad action.
    val activity = context as Activity
    val isLoadingAd = remember { mutableStateOf(false) }
    val prefs = remember { SharedPrefs(context) }
    var showExitDialog by remember { mutableStateOf(false) }
    // The set-up dialog opens on home while the keyboard is not enabled or not selected. (The
    // graph's screens open it through multilingualImeViewModel.showSetUpDialog, see
    // HomeNavSetupDialogCallback, which comes with the full graph.)
    var showSetUpDialog by remember { mutableStateOf(!isKeyboardEnabled(context) || !isKeyboardSelected(context)) }
    // The list is rebuilt on every recomposition. Only the keyboard settings card passes true as
    // its fifth argument.
    val items = listOf(
        HomeFeatureItem(stringResource(R.string.home_themes), stringResource(R.string.home_themes_desc), R.drawable.ic_home_themes, Color(0xFF7C4DFF), false) { navigateSafe(navController, "themes") },
        HomeFeatureItem(stringResource(R.string.home_diy), stringResource(R.string.home_diy_desc), R.drawable.ic_home_diy, Color(0xFFFF4081), false) { navigateSafe(navController, "diy") },
        HomeFeatureItem(stringResource(R.string.home_fonts), stringResource(R.string.home_fonts_desc), R.drawable.ic_home_fonts, Color(0xFF00BFA5), false) { navigateSafe(navController, "font") },
        HomeFeatureItem(stringResource(R.string.home_languages), stringResource(R.string.home_languages_desc), R.drawable.ic_home_languages, Color(0xFF2979FF), false) { navigateSafe(navController, "keyboardlanguage") },
        HomeFeatureItem(stringResource(R.string.home_translator), stringResource(R.string.home_translator_desc), R.drawable.ic_home_translator, Color(0xFFFF9100), false) { navigateSafe(navController, "ai_translator") },
        HomeFeatureItem(stringResource(R.string.home_keyboard_settings), stringResource(R.string.home_keyboard_settings_desc), R.drawable.ic_home_settings, Color(0xFF607D8B), true) { navigateSafe(navController, "keyboardsettings") },
    )
    // Back on home asks before leaving the app.
    BackHandler { showExitDialog = true }
    Box(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        HomeWaves(modifier = Modifier.align(Alignment.BottomCenter))
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.sdp, vertical = 8.sdp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.home_title),
                    fontSize = 20.ssp,
                    fontWeight = FontWeight.ExtraBold,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = { navigateSafe(navController, "appsettings") }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_app_settings),
                        contentDescription = stringResource(R.string.app_settings),
                        tint = MaterialTheme.colorScheme.onBackground,
                        modifier = Modifier.size(20.sdp),
                    )
                }
            }
            // Fixed(2) lays the six items out in three rows of two. weight(1f) lets the grid fill
            // the space under the title row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f).padding(horizontal = 8.sdp),
            ) {
                // Each click builds a fresh HomeItemClickAction with id 0 and invokes it at once.
                // Navigation happens inside the item's own lambda, which the action receives.
                items(items.size) { index ->
                    val item = items[index]
                    // HomeItemClickAction id 0 paces an interstitial by AppConfig.home.counterHomeItemClick.
                    HomeFeatureCard(item) { HomeItemClickAction(prefs, AppConfig.home, item, isLoadingAd, activity, 0)() }
                }
            }
        }
        // The overlay is composed after the column, so it covers the grid while isLoadingAd is
        // true.
        FullScreenLoading(isLoadingAd.value)
    }
    // Both dialogs depend on separate flags. When both are true, the exit dialog is composed later
    // and appears on top.
    if (showSetUpDialog) {
        SetUpDialog(onNext = { showSetUpDialog = false })
    }
    if (showExitDialog) {
        ExitDialog(
            onExit = { activity.finishAffinity() },
            onCancel = { showExitDialog = false },
        )
    }
}

/** One feature card of the home grid; the whole card is the click target. */
@Composable
fun HomeFeatureCard(item: HomeFeatureItem, onClick: () -> Unit) {
    // Dark mode is read from the context on each composition and picks both the card colour and
    // the description colour.
    val isDark = isAppInDarkMode(LocalContext.current)
    Card(
        modifier = Modifier
            .padding(5.sdp)
            .fillMaxWidth()
            .height(92.sdp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.sdp),
        colors = CardDefaults.cardColors(containerColor = if (isDark) Color(0xFF1A2030) else Color.White),
    ) {
        // HomeFeatureItemContent returns a composable lambda that is invoked immediately inside
        // the card.
        HomeFeatureItemContent(item, false, if (isDark) Color(0xFF9FB1D8) else Color(0xFF626C7A))()
    }
}

/** Opens this app's store page. */
fun rateApp(context: Context) {
    // The app's own package name selects its store listing.
    openAppRating(context, context.packageName)
}

/** The exit dialog: the exit card ([ExitDialogCard]) in the app's light or dark colours. */
@Composable
fun ExitDialog(onExit: () -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    // Every colour passed to the card below is chosen from this one dark-mode flag.
    val isDark = isAppInDarkMode(context)
    val primary = MaterialTheme.colorScheme.primary
    // usePlatformDefaultWidth = false lets the card set its own width. A tap outside or back calls
    // onCancel.
    Dialog(onDismissRequest = onCancel, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        ExitDialogCard(
            containerColor = if (isDark) Color(0xFF1A2030) else Color.White,
            scrollState = rememberScrollState(),
            titleColor = if (isDark) Color.White else Color(0xFF1B1F29),
            descColor = if (isDark) Color(0xFF9FB1D8) else Color(0xFF626C7A),
            isDarkTheme = isDark,
            rateCardColor = if (isDark) Color(0xFF252D3D) else Color(0xFFF7F8FC),
            borderColor = if (isDark) Color(0xFF2F3A50) else Color(0xFFE3E7F0),
            exitShadowColor = primary,
            exitGradient = Brush.linearGradient(listOf(MaterialTheme.colorScheme.secondary, primary)),
            onExit = onExit,
            onCancel = onCancel,
            context = context,
        )
    }
}

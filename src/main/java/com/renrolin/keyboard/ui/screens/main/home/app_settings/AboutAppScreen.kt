/*
 * Builds the app settings list and the about screen in Compose, with a navigation helper and a
 * version lookup beside them. AppSettingsScreen turns seven AppSettingsItemUi rows into
 * AppSettingsGridCard cards inside a LazyColumn, and gives each card a click handler built from
 * the row's index. A showThemeDialog flag is passed to those handlers and read by the screen.
 * While the flag is set, a Dialog is shown, and the mode picked in it is written to the "AppTheme"
 * preference before the flag is cleared. AboutAppScreen looks up the version once and hands a
 * formatted version line to AboutHeroCard.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.isAppInDarkMode
import com.renrolin.keyboard.ui.components.CustomToolbar
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/** Navigates to [route]; a route the graph does not know is ignored instead of crashing. */
fun navigateSafe(navController: NavHostController, route: String) {
    // NavController.navigate throws IllegalArgumentException when no destination matches the
    // route. Only that exception is caught, so any other failure still propagates to the caller.
    try {
        navController.navigate(route)
    } catch (e: IllegalArgumentException) {
        // No destination matches the route
    }
}

/** The app's version name, or an empty text when the package manager does not know it. */
private fun versionName(context: Context): String =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

/**
 * The app settings list (route `appsettings`). The position of each row is the action id of
 * [AppSettingsScreenLambda17]: 0 app language, 1 the app theme dialog, 2 rate, 3 share, 4 feedback
 * mail, 5 privacy policy, 6 about.
 */
@Composable
fun AppSettingsScreen(prefs: SharedPrefs, controller: NavHostController) {
    val context = LocalContext.current
    // Read on every composition. It picks the light or dark colours of the theme dialog below.
    val darkTheme = isAppInDarkMode(context)
    // Remembered, so the package manager is queried once while this screen stays composed rather
    // than on each recomposition.
    val version = remember { versionName(context) }
    // Shared by every row's click handler and the dialog block below: true shows the dialog, false
    // hides it.
    val showThemeDialog = remember { mutableStateOf(false) }
    // The list is built anew on each composition because stringResource must be called during
    // composition. The route field holds different kinds of value per row: a navigation route, an
    // empty text for the theme row, the package name for rate and share, and string resources for
    // the feedback mail and the privacy policy url.
    val items = listOf(
        AppSettingsItemUi(stringResource(R.string.app_language), stringResource(R.string.app_language), vectorIcon = Icons.Filled.Language, iconColor = Color(0xFF2979FF), route = "applanguage?fromSplash=false"),
        AppSettingsItemUi(stringResource(R.string.app_theme), stringResource(R.string.app_theme_desc), vectorIcon = Icons.Filled.Palette, iconColor = Color(0xFF7C4DFF), route = ""),
        AppSettingsItemUi(stringResource(R.string.rate_us), stringResource(R.string.rate_us_desc), vectorIcon = Icons.Filled.Star, iconColor = Color(0xFFFFB300), route = context.packageName),
        AppSettingsItemUi(stringResource(R.string.share_app), stringResource(R.string.share_app_desc), vectorIcon = Icons.Filled.Share, iconColor = Color(0xFF00BFA5), route = context.packageName),
        AppSettingsItemUi(stringResource(R.string.feedback), stringResource(R.string.feedback_desc), vectorIcon = Icons.Filled.Email, iconColor = Color(0xFFFF7043), route = stringResource(R.string.feedback_mail)),
        AppSettingsItemUi(stringResource(R.string.privacy_policy), stringResource(R.string.privacy_policy_desc), vectorIcon = Icons.Filled.Lock, iconColor = Color(0xFF607D8B), route = stringResource(R.string.privacy_policy_url)),
        AppSettingsItemUi(stringResource(R.string.about_us), stringResource(R.string.about_us_desc), vectorIcon = Icons.Filled.Info, iconColor = Color(0xFF3D5AFE), route = "about"),
    )
    Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        CustomToolbar(stringResource(R.string.app_settings)) { controller.popBackStack() }
        // The weight gives the list the height left under the toolbar, so it scrolls below it
        // instead of pushing the toolbar away.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Rows are not keyed and are identified only by position. This keeps the index passed
            // to the handler in step with the order of items above.
            items(items.size) { index ->
                val item = items[index]
                // As the grid item of HomeNavLambda29 (its else branch) draws it.
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 5.dp)) {
                    // A new handler is built on each composition, capturing the row's index, the
                    // controller, the item, the context, the version and the dialog flag.
                    AppSettingsGridCard(item, AppSettingsScreenLambda17(index, controller, item, context, version, showThemeDialog))
                }
            }
        }
    }
    // The dialog is composed only while the flag is set.
    if (showThemeDialog.value) {
        // This remember sits inside the if block, so its value is dropped when the dialog closes.
        // Each opening therefore reseeds the selection from the stored "AppTheme", which is 0 when
        // nothing was saved.
        val themeMode = remember { mutableIntStateOf(prefs.sharedPreferences.getInt("AppTheme", 0)) }
        val primary = MaterialTheme.colorScheme.primary
        // Dismissing with back or an outside tap only clears the flag, so nothing is saved.
        Dialog(onDismissRequest = { showThemeDialog.value = false }) {
            // The call builds the dialog content from its arguments and the trailing mode
            // callback, and the trailing () invokes it at once inside the Dialog.
            AppSettingsScreenLambda14(
                if (darkTheme) Color(0xFF1A2030) else Color.White,
                if (darkTheme) Color.White else Color(0xFF1B1F29),
                darkTheme,
                { showThemeDialog.value = false },
                themeMode,
                primary,
                Brush.linearGradient(listOf(MaterialTheme.colorScheme.secondary, primary)),
            ) { mode ->
                // The app theme (KeyboardAppTheme) follows "AppTheme" as soon as it is written.
                prefs.editor.putInt("AppTheme", mode).apply()
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so closing the dialog right after the write is fine.
                showThemeDialog.value = false
            }()
        }
    }
}

/** One row of the app settings list: a card whose content is [AppSettingsScreenLambda5] id 0. */
@Composable
fun AppSettingsGridCard(item: AppSettingsItemUi, onClick: () -> Unit) {
    // The same AppTheme-based check as the screen, used to pick the card colour and both text
    // colours.
    val darkTheme = isAppInDarkMode(LocalContext.current)
    // The click area covers the whole 54-unit card.
    Card(
        modifier = Modifier.fillMaxWidth().height(54.sdp).clickable(onClick = onClick),
        shape = RoundedCornerShape(14.sdp),
        colors = CardDefaults.cardColors(containerColor = if (darkTheme) Color(0xFF1A2030) else Color.White),
    ) {
        // Built with id 0 and invoked with the Card's ColumnScope as its receiver. It gets the
        // row's icon colour, a title colour and a subtitle colour (white and light blue-grey when
        // dark, near-black and grey when light).
        AppSettingsScreenLambda5(
            item.iconColor,
            darkTheme,
            item,
            if (darkTheme) Color.White else Color(0xFF1B1F29),
            if (darkTheme) Color(0xFF9FB1D8) else Color(0xFF626C7A),
            0,
        )(this)
    }
}

/** One choice of the app theme dialog: a radio button and its label; the whole row selects it. */
@Composable
fun AppThemesOption(label: String, selected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area includes the 4 dp of vertical padding.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button has the same onClick as the row, so a tap on either calls it once.
        RadioButton(selected = selected, onClick = onClick)
        Text(text = label, fontSize = 14.ssp, color = MaterialTheme.colorScheme.onSurface)
    }
}

/** The about screen (route `about`): the toolbar and the hero card with the version. */
@Composable
fun AboutAppScreen(controller: NavHostController) {
    val context = LocalContext.current
    val version = remember { versionName(context) }
    Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        CustomToolbar(stringResource(R.string.about_us), false) { controller.popBackStack() }
        // version_label is a format string that takes the version as its argument. When the
        // version is unknown, the argument is an empty text.
        AboutHeroCard(stringResource(R.string.version_label, version))
    }
}

/** The app's icon, name and [s] (its version line) above a short description. */
@Composable
fun AboutHeroCard(s: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.sdp),
    ) {
        // The icon is decorative, so it has no content description.
        Image(painter = painterResource(R.drawable.ic_home_settings), contentDescription = null, modifier = Modifier.size(64.sdp))
        Text(stringResource(R.string.app_name), fontSize = 18.ssp, fontWeight = FontWeight.ExtraBold, color = MaterialTheme.colorScheme.onBackground)
        Text(s, fontSize = 12.ssp, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f))
        Spacer(Modifier.width(4.sdp))
        Text(stringResource(R.string.about_app_text), fontSize = 12.ssp, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onBackground)
    }
}

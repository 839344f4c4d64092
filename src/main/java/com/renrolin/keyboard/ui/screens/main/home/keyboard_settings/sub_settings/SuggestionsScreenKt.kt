/*
 * Builds a keyboard settings screen for suggestions and spelling with Jetpack Compose, plus two
 * reusable rows that are bound to preference data. SuggestionsScreen stacks a toolbar, a
 * scrollable column holding the SuggestionBox and SpellingBox cards, and an ad layout, and then
 * adds a loading overlay. Both the system back gesture and the toolbar back arrow call
 * dynamicBackPress, which is handed the screen's SharedPrefs and its isLoading state.
 * SuggestionsListItemRow opens a list dialog and logs an event when that dialog finishes;
 * SuggestionsSwitchRow toggles a boolean preference. Each composable reads the "AppTheme" value
 * from the "MultiLingual" shared preferences on its own to decide whether it is dark.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenLambda37
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.ListPreferenceDialogOnly
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import com.renrolin.keyboard.ui.components.FullScreenLoading
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme

/**
 * Draws a section header: a small gradient dot, the uppercased title, and a divider line that
 * stretches across the rest of the row.
 */
@Composable
fun SetHeading(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.sdp, top = 5.sdp, end = 4.sdp, bottom = 5.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary)
                    )
                )
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = title.uppercase(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 1.2.sp
        )
        // weight(1f) inside the Row gives the divider whatever width the dot, spacer and title
        // leave over. The 8dp start padding keeps it from touching the title.
        HorizontalDivider(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f)
        )
    }
}

@Composable
fun SuggestionsScreen(navController: NavHostController) {
    // The composition's context must be an Activity, because this cast throws if it is not; the
    // activity is passed on to dynamicBackPress.
    val activity = LocalContext.current as Activity
    // The same prefs object is passed to both cards below, so they read and write one preference
    // model.
    val prefs by multilingualPreferenceModel()
    val context = LocalContext.current
    // remember keeps a single SharedPrefs instance across recompositions, so every back press
    // hands dynamicBackPress the same object.
    val sharedPrefs = remember { SharedPrefs(context) }
    // The MutableState itself is passed to dynamicBackPress, not its current value, so that call
    // can change it. FullScreenLoading at the end of this function reads the same state.
    val isLoading = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
    }

    // The system back gesture and the toolbar arrow share this one lambda, so both routes run
    // identical logic.
    val onBackAction = {
        dynamicBackPress(navController, activity, sharedPrefs, isLoading)
    }
    // While this screen is in composition, BackHandler takes over the system back event and runs
    // onBackAction in its place.
    BackHandler { onBackAction() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithWarning(stringResource(R.string.auto_suggestions)) { onBackAction() }

        // The theme choice is an int under "AppTheme", and it defaults to 0 when nothing has been
        // stored. Each composable in this file reads it again rather than receiving it as a
        // parameter.
        val themePrefs = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
        val selectedTheme = themePrefs.getInt("AppTheme", 0)

        // Worked cases: MODE_NIGHT_NO (1) gives light, MODE_NIGHT_YES (2) gives dark, and any
        // other value falls back to the system setting. That includes the default 0 and
        // MODE_NIGHT_FOLLOW_SYSTEM (-1).
        val isDarkTheme = when (selectedTheme) {
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> isSystemInDarkTheme()
        }

        // weight(1f) gives the scrolling column all the height left after the toolbar and the ad,
        // which keeps the ad at the bottom. The navigation-bar insets keep the cards clear of the
        // system bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SuggestionBox(prefs)
            SpellingBox(prefs)
        }

        // The ad layout takes the computed dark flag and an ad type from AppConfig; the string
        // arguments name this screen and its placement.
        UnifiedAdLayout(
            isDarkTheme, null, null,
            adType = AppConfig.keyboardSettings.suggestionsScreenAdType,
            screenName = "KeyboardAutoSuggestions",
            placement = "keyboard_auto_suggestions",
            topPadding = 5.dp,
            showShimmer = true,
            isCollapsible = false
        )
    }

    // Reading isLoading.value here makes the screen recompose whenever dynamicBackPress changes
    // the state.
    FullScreenLoading(isLoading = isLoading.value)
}

/**
 * Shows the general typing suggestions heading above a rounded card whose body comes from
 * KeyboardLayoutScreenLambda37.
 */
@Composable
fun SuggestionBox(prefs: AppPrefs) {
    val context = LocalContext.current
    val themePrefs = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val selectedTheme = themePrefs.getInt("AppTheme", 0)

    val isDarkTheme = when (selectedTheme) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> isSystemInDarkTheme()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetHeading(stringResource(id = R.string.general_typing_suggestions))
        // In dark mode the card gets a 1dp outline at 0.4 alpha. In light mode the width is 0dp,
        // so the 0.5 alpha picked there never shows.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (isDarkTheme) {
                        Modifier.border(
                            width = (1f * 1f).dp,
                            color = MaterialTheme.colorScheme.outlineVariant.copy(
                                alpha = if (isDarkTheme) 0.4f else 0.5f
                            ),
                            shape = RoundedCornerShape(15.sdp)
                        )
                    } else {
                        Modifier.border(
                            width = (0f * 1f).dp,
                            color = MaterialTheme.colorScheme.outlineVariant.copy(
                                alpha = if (isDarkTheme) 0.4f else 0.5f
                            ),
                            shape = RoundedCornerShape(15.sdp)
                        )
                    }
                ),
            shape = RoundedCornerShape(size = 15.sdp),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.surface
            ),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            // Only the integer argument differs from the card in SpellingBox: 8 here, 9 there.
            KeyboardLayoutScreenLambda37(prefs, 8).Content()
        }

    }
}

/**
 * Mirrors SuggestionBox with the spelling heading, using the same border and elevation rules.
 */
@Composable
fun SpellingBox(prefs: AppPrefs) {
    val context = LocalContext.current
    val themePrefs = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val selectedTheme = themePrefs.getInt("AppTheme", 0)

    val isDarkTheme = when (selectedTheme) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> isSystemInDarkTheme()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetHeading(stringResource(id = R.string.spelling))
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (isDarkTheme) {
                        Modifier.border(
                            width = (1f * 1f).dp,
                            color = MaterialTheme.colorScheme.outlineVariant.copy(
                                alpha = if (isDarkTheme) 0.4f else 0.5f
                            ),
                            shape = RoundedCornerShape(15.sdp)
                        )
                    } else {
                        Modifier.border(
                            width = (0f * 1f).dp,
                            color = MaterialTheme.colorScheme.outlineVariant.copy(
                                alpha = if (isDarkTheme) 0.4f else 0.5f
                            ),
                            shape = RoundedCornerShape(15.sdp)
                        )
                    }
                ),
            shape = RoundedCornerShape(size = 15.sdp),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.surface
            ),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            KeyboardLayoutScreenLambda37(prefs, 9).Content()
        }

    }
}

/* A row specialized for displaying ListPreferenceEntry properly */
@Composable
fun <V : Any> SuggestionsListItemRow(
    data: AbstractPreferenceData<V>,
    title: String,
    iconRes: Int,
    entries: List<ListPreferenceEntry<V>>,
    enabled: Boolean = true
) {
    val context = LocalContext.current
    val themePrefs = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val selectedTheme = themePrefs.getInt("AppTheme", 0)

    val isDarkTheme = when (selectedTheme) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> isSystemInDarkTheme()
    }

    // The observed value can be null; it is compared against entry keys and logged when the dialog
    // finishes.
    val value by data.observeAsState()

    // The subtitle shows the label of the first entry whose key equals the current value. For
    // example, with entry keys A and B and a value of C, or a null value, the subtitle is blank.
    val valueLabel = entries.find { it.key == value }?.label ?: ""

    // Dialog visibility is local to this row, and it resets once the row leaves composition.
    var showDialog by remember { mutableStateOf(false) }

    // The whole row fades to 0.5 when disabled, on top of the 0.38 text alphas below, so a
    // disabled title ends up near 0.19 effective opacity (0.5 × 0.38).
    val alphaMod = if (enabled) 1f else 0.5f

    // clickable comes before padding, so the padded area is also part of the touch target. When
    // the row is disabled the click is ignored and no dialog opens.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { showDialog = true }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(alphaMod),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(color = Color(0xFF5F7DF7), shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = if (enabled)
                    MaterialTheme.colorScheme.onBackground
                else
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f), // Disabled Title
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )

            // The marquee scrolls the label when it is wider than the available space. The end
            // padding keeps it from running into the arrow icon.
            Text(
                text = valueLabel,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color = if (!enabled)
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) // Disabled Subtitle
                else if (!isDarkTheme)
                    Color(0xFF83838F)
                else
                    Color(0xFFECEEF6),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 2
            )
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = if (!enabled)
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            else if (!isDarkTheme)
                MaterialTheme.colorScheme.primary
            else
                Color.White
        )
    }


    // Checking enabled as well stops the dialog from showing if the row becomes disabled while
    // showDialog is still true.
    if (showDialog && enabled) {
        // When the dialog finishes, the trailing lambda logs the title and the value, then hides
        // the dialog. value is read through its state delegate at that moment, and a null value is
        // logged as the text "null".
        ListPreferenceDialogOnly(data, null, title, entries, null) {
            val params = listOf(
                "setting_name" to title,
                "setting_value" to value.toString()
            )
            // The spread operator turns the list of pairs into the vararg parameters of logEvent.
            EventsManager.logEvent("SettingsScreen", "keyboard_setting_changed", *params.toTypedArray())
            showDialog = false
        }
    }
}

/**
 * A row that shows a boolean preference with an icon, a title, a subtitle and a switch; the row
 * and the switch both write to the same data.
 */
@Composable
fun SuggestionsSwitchRow(
    data: AbstractPreferenceData<Boolean>,
    title: String,
    subTitle: String,
    iconRes: Int,
    enabled: Boolean = true,
    visible: Boolean = true
) {
    // Returning early, before any state is read, means an invisible row emits nothing and takes no
    // space.
    if (!visible) return

    val context = LocalContext.current
    val themePrefs = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    val selectedTheme = themePrefs.getInt("AppTheme", 0)

    val isDarkTheme = when (selectedTheme) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> isSystemInDarkTheme()
    }

    val value by data.observeAsState()

    val alphaMod = if (enabled) 1f else 0.5f

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { value?.let { it1 -> data.set(!it1) } }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(alphaMod),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(color = Color(0xFF5F7DF7), shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the list row, the title here is limited to one line and scrolls as a marquee
            // when it is too long.
            Text(
                text = title,
                color = if (enabled) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(
                    alpha = 0.38f
                ),
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                maxLines = 1
            )

            Text(
                text = subTitle,
                color = if (!enabled) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) else if (!isDarkTheme) Color(
                    0xFF83838F
                ) else Color(0xFFECEEF6),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.sdp),
                maxLines = 2
            )
        }
        // value == true counts a null value as off. The switch writes its new state straight to
        // the same data that a row tap toggles.
        CustomThemeSwitch(checked = value == true, onCheckedChange = {
            data.set(it)
        }, enabled = enabled)
    }
}

/*
 * Builds the gestures and glide typing settings screen in Compose: a toolbar, a scrollable column
 * of three headed cards, and an ad layout pinned below. GesturesAndGlideScreen stacks
 * GeneralGesturesBox, SpaceBarGesturesBox and OtherGesturesBox and passes each the same AppPrefs
 * model. Each card reads the app theme from the "MultiLingual" shared preferences to pick its
 * border and colours. GesturesListItemRow and GesturesSliderRow are reusable rows that each
 * observe one preference and show its current value as a subtitle. A tap opens a dialog that
 * writes back to that same preference, so the subtitle recomposes with the new value.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.app.Activity
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardHeightDialog
import com.renrolin.keyboard.data.utils.ListPreferenceDialogOnly
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenLambda37
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import java.util.Locale

/**
 * Shows the general gestures heading and a flat card. The card's rows come from IndicationLambda1,
 * built with 9, the prefs model and the observed glide.app state.
 */
@Composable
fun GeneralGesturesBox(prefs: AppPrefs)
{
    // Theme setting: 1 = light, 2 = dark, otherwise follow the system
    val isDark = when (LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val enabled by prefs.glide.app.observeAsState()

    Column(modifier = Modifier.fillMaxWidth()) {
        SetHeading(stringResource(R.string.general_gestures))

        // Elevation is 0, so the card stays flat. In dark theme a 1dp outline at 40%
        // outlineVariant alpha separates it from the background; in light theme the border width
        // is 0, so no outline is drawn. The same shape is passed to border and card so the outline
        // follows the 15.sdp corners.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            // The swipe rows are disabled while glide typing is on.
            IndicationLambda1(9, prefs, prefs.glide.app.observeAsState())(this)
        }
    }
}

/**
 * Entry composable for the gestures and glide typing route. It pops the navigation back stack on
 * back and lays the three settings cards above the ad.
 */
@Composable
fun GesturesAndGlideScreen(controller: NavHostController)
{
    val context = LocalContext.current
    // Unchecked cast: the screen must be hosted directly in an Activity context, otherwise this
    // throws ClassCastException.
    val activity = context as Activity
    val appPrefs by multilingualPreferenceModel()
    // remember keeps one SharedPrefs instance across recompositions instead of creating a new one
    // on every recomposition.
    val prefs = remember { SharedPrefs(context) }

    val showDialog = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(Unit) {
    }

    val onBack: () -> Unit = {
        controller.popBackStack()
    }

    // The system back gesture and the toolbar arrow both go through onBack, so each pops exactly
    // one back-stack entry the same way.
    BackHandler { onBack() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(bottom = 10.dp)
    ) {
        ToolbarWithWarning(
            stringResource(R.string.gestures_glide_typing),
            onBackClick = { onBack() }
        )

        // weight(1f) gives the scrolling area all height left after the toolbar and the ad. The ad
        // therefore stays at the bottom instead of scrolling with the cards. navigationBarsPadding
        // sits inside the scroll so the last card can scroll clear of the navigation bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
        ) {
            GeneralGesturesBox(appPrefs)

            SpaceBarGesturesBox(appPrefs)

            OtherGesturesBox(appPrefs)
        }

        // Theme setting: 1 = light, 2 = dark, otherwise follow the system
        val isDark = when (LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }

        // Ad Layout
        UnifiedAdLayout(
            isDark,
            null,
            null,
            adType = AppConfig.keyboardSettings.gesturesScreenAdType,
            screenName = "GesturesGlideTyping",
            placement = "gestures_glide_typing",
            topPadding = 5.dp,
            showShimmer = true,
            isCollapsible = false
        )
    }

    FullScreenLoading(showDialog.value)
}

/**
 * Row for a preference chosen from a fixed list of entries: an icon tile, the title, the current
 * entry's label, and a chevron. When enabled is false, taps are ignored and everything is dimmed.
 */
@Composable
fun <V : Any> GesturesListItemRow(
    data: AbstractPreferenceData<V>,
    title: String,
    icon: Int,
    entries: List<ListPreferenceEntry<V>>,
    enabled: Boolean = true,
) {
    // Theme setting: 1 = light, 2 = dark, otherwise follow the system
    val isDark = when (LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val value by data.observeAsState()
    // The entry is matched by key equality against the observed value. If no entry key equals the
    // stored value, currentEntry is null and the subtitle shows an empty label.
    val currentEntry = entries.firstOrNull { it.key == value }
    val currentoptTitle = currentEntry?.label ?: ""

    // Plain remembered state, so each row owns its own dialog and opening one row never affects
    // another.
    val expanded = remember { mutableStateOf(false) }

    // clickable comes before padding, so the touch target includes the padded area. alpha comes
    // last and dims the whole row when disabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = { expanded.value = true })
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (enabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center
        ) {
            //Compose icon
            val composeIcon = painterResource(id = icon)

            Icon(
                painter = composeIcon,
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(modifier = Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color = if (enabled) {
                    // Alphas multiply. A disabled title at 0.38 inside the row's 0.5 alpha draws
                    // at about 0.19 effective opacity.
                    MaterialTheme.colorScheme.onBackground
                } else {
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f)
                },
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            Text(
                text = currentoptTitle,
                modifier = Modifier.padding(end = 12.sdp),
                color = when {
                    !enabled -> MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f)
                    isDark -> Color(0xFFECEEF6)
                    else -> Color(0xFF83838F)
                },
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 2
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = when {
                !enabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                isDark -> Color.White
                else -> MaterialTheme.colorScheme.primary
            }
        )
    }

    // The dialog needs both flags. If the row becomes disabled while the dialog is open, the
    // dialog disappears but expanded stays true, so it reappears once the row is enabled again.
    if (expanded.value && enabled) {
        // ListPreferenceDialogOnly receives the same data object, so a selection writes straight
        // to the preference. observeAsState above then recomposes the subtitle with the new label.
        ListPreferenceDialogOnly(
            data,
            title = title,
            entries = entries,
            onDismiss = { expanded.value = false }
        )
    }
}
/**
 * Row for an integer preference edited through a stepped dialog. The subtitle text comes from the
 * caller's valueText, applied to the observed value.
 */
@Composable
fun GesturesSliderRow(
    data: AbstractPreferenceData<Int>,
    title: String,
    icon: Int,
    valueText: @Composable (value: Int) -> String,
    min: Int,
    max: Int,
    step: Int,
) {
    // Theme setting: 1 = light, 2 = dark, otherwise follow the system
    val isDark = when (LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val value by data.observeAsState()

    val expanded = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = true, onClick = { expanded.value = true })
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center
        ) {
            //Compose icon
            val composeIcon = painterResource(id = icon)

            Icon(
                painter = composeIcon,
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(modifier = Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )

            // valueText is composable, so callers can build the text with string resources. It
            // runs again whenever the observed value changes.
            Text(
                text = valueText(value),
                modifier = Modifier.padding(end = 12.sdp),
                color = if (isDark) Color(0xFFECEEF6) else Color(0xFF83838F),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = if (isDark) Color.White else MaterialTheme.colorScheme.primary
        )
    }

    if (expanded.value) {
        // Receives the current value plus min, max and step. One callback writes the chosen number
        // with data.set, another calls data.reset to restore the default, and two callbacks clear
        // expanded to close the dialog. The remaining callback does nothing.
        KeyboardHeightDialog(
            title,
            null,
            null,
            value,
            0,
            { data.set(it) },
            { },
            { data.reset() },
            { expanded.value = false },
            { expanded.value = false },
            min = min,
            max = max,
            stepIncrement = step
        )
    }
}
/**
 * Card under the delete key gestures heading. Its content comes from KeyboardLayoutScreenLambda37
 * built with the prefs model and 6, styled like the other two cards.
 */
@Composable
fun OtherGesturesBox(prefs: AppPrefs)
{
    // Theme setting: 1 = light, 2 = dark, otherwise follow the system
    val isDark = when (LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        SetHeading(stringResource(R.string.delete_key_gestures))

        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            KeyboardLayoutScreenLambda37(prefs, 6).Content()
        }
    }
}
/**
 * Card under the space bar gestures heading. Its content comes from KeyboardLayoutScreenLambda37
 * built with the prefs model and 5, with the same theme-dependent border as the other cards.
 */
@Composable
fun SpaceBarGesturesBox(prefs: AppPrefs)
{
    // Theme setting: 1 = light, 2 = dark, otherwise follow the system
    val isDark = when (LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        SetHeading(stringResource(R.string.gestures_space_bar))

        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            KeyboardLayoutScreenLambda37(prefs, 5).Content()
        }
    }
}

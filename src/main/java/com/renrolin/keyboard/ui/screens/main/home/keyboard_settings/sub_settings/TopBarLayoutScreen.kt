/*
 * Builds the keyboard's top bar (smart bar) settings screen in Compose. TopBarLayoutScreen stacks
 * a toolbar, a scrolling column holding two cards and an ad layout at the bottom; both the system
 * back press and the toolbar back button pop the navigation back stack. Every card and row
 * composable reads the "AppTheme" int from the "MultiLingual" shared preferences on each
 * composition to get a dark flag, which picks border width, border alpha and text colors. The two
 * row composables bind a preference and observe it as Compose state, so the row recomposes
 * whenever the stored value changes: the list row opens a picker dialog, and the switch row
 * toggles a Boolean.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import android.app.Activity
import android.content.Context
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
import androidx.compose.material.icons.filled.KeyboardArrowRight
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.ListPreferenceDialogOnly
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenLambda37
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme

/**
 * Shows the smart bar heading above an elevated card with zero elevation, whose body is the
 * content built by KeyboardLayoutScreenLambda37 from prefs and 10.
 */
@Composable
fun EnableSmartBarCard(prefs: AppPrefs) {
    // 1 = forced light, 2 = forced dark, anything else follows the system
    val appTheme = LocalContext.current
        .getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
        .getInt("AppTheme", 0)
    // True means dark appearance: a stored 2, or a dark system theme for any value other than 1 or
    // 2. Example: stored 0 on a device in dark mode gives true.
    val isCustomTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val borderAlpha = if (isCustomTheme) 0.4f else 0.5f
    // In light appearance the border is 0dp wide, so the 0.5 alpha has no visible effect; in dark
    // appearance the border is a 1dp outline at 40% alpha.
    val borderWidth = if (isCustomTheme) 1f else 0f
    val colorScheme = MaterialTheme.colorScheme

    Column(modifier = Modifier.fillMaxWidth()) {
        SetHeading(stringResource(R.string.smart_bar))
        ElevatedCard(
            colors = CardDefaults.elevatedCardColors(
                containerColor = colorScheme.surface
            ),
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = borderWidth.dp,
                    color = colorScheme.outlineVariant.copy(borderAlpha),
                    shape = RoundedCornerShape(15.sdp)
                ),
            elevation = CardDefaults.elevatedCardElevation(0.dp),
            shape = RoundedCornerShape(15.sdp)
        ) {
            KeyboardLayoutScreenLambda37(prefs, 10).Content()
        }
    }
}

/**
 * Uses the same card styling as EnableSmartBarCard, but renders only while the smart bar layout
 * preference allows it, with content built from prefs and 11.
 */
@Composable
fun LayoutSpecificBox(prefs: AppPrefs) {
    // 1 = forced light, 2 = forced dark, anything else follows the system
    val appTheme = LocalContext.current
        .getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
        .getInt("AppTheme", 0)
    val isCustomTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val borderAlpha = if (isCustomTheme) 0.4f else 0.5f
    val borderWidth = if (isCustomTheme) 1f else 0f
    val colorScheme = MaterialTheme.colorScheme
    // Observing the layout as state recomposes this box when the preference changes, so the card
    // appears or disappears at once.
    val layout = prefs.smartbar.layout.observeAsState()

    // Hidden for the actions-only layout
    if (layout.value != SmartbarLayout.ACTIONS_ONLY) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val label =
                stringResource(R.string.pref__smartbar__group_layout_specific__label)
            SetHeading(label)
            ElevatedCard(
                colors = CardDefaults.elevatedCardColors(
                    containerColor = colorScheme.surface
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = borderWidth.dp,
                        color = colorScheme.outlineVariant.copy(borderAlpha),
                        shape = RoundedCornerShape(15.sdp)
                    ),
                elevation = CardDefaults.elevatedCardElevation(0.dp),
                shape = RoundedCornerShape(15.sdp)
            ) {
                KeyboardLayoutScreenLambda37(prefs, 11).Content()
            }
        }
    }
}

@Composable
fun <V : Any> TopBarLayoutListItemRow(
    pref: AbstractPreferenceData<V>,
    title: String,
    icon: Int,
    entries: List<ListPreferenceEntry<V>>,
    enabled: Boolean,
    visible: Boolean = true,
    blacklistedKeys: List<V> = emptyList()
) {
    // When hidden, nothing below is composed, so the remembered dialog flag is dropped and starts
    // as false again when the row reappears.
    if (!visible) return

    // 1 = forced light, 2 = forced dark, anything else follows the system
    val appTheme = LocalContext.current
        .getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
        .getInt("AppTheme", 0)
    val isCustomTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val currentValue by pref.observeAsState()

    // Convert stored value and current entries to label
    val currentLabel = entries.find { it.key == currentValue }?.label ?: ""

    // Local UI flag only; the preference itself is written by the dialog, not here.
    var showDialog by remember { mutableStateOf(false) }

    // Disabled text also gets 0.38 alpha below, so inside this 0.5-alpha row its effective alpha
    // is 0.5 × 0.38 = 0.19.
    val itemAlpha = if (enabled) 1f else 0.5f
    val colorScheme = MaterialTheme.colorScheme

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) {
                // Clicks are ignored while the row is disabled, so the dialog can only be opened
                // from an enabled row.
                showDialog = true
            }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(itemAlpha),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clip comes before the background, so the rectangular fill is cut to the 8sdp rounded
        // corners.
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color(0xFFFFFFFF)
            )
        }

        Spacer(Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp)
        ) {
            // The marquee scrolls the single-line title horizontally when it is wider than the
            // space available.
            Text(
                text = title,
                color = if (enabled) colorScheme.onBackground else colorScheme.onBackground.copy(
                    alpha = 0.38f
                ),
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee()
            )
            Text(
                text = currentLabel,
                color = when {
                    // The disabled check comes first, so a disabled row is dimmed even in dark
                    // appearance.
                    !enabled -> colorScheme.onBackground.copy(alpha = 0.38f)
                    isCustomTheme -> Color(0xFFECEEF6)
                    else -> Color(0xFF83838F)
                },
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                modifier = Modifier.padding(end = 12.sdp)
            )
        }

        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = when {
                // Follows the same order as the subtitle color: disabled, then dark, then the
                // theme primary.
                !enabled -> colorScheme.onSurface.copy(alpha = 0.38f)
                isCustomTheme -> Color.White
                else -> colorScheme.primary
            }
        )
    }

    // Re-checking enabled hides an open dialog if the row becomes disabled; showDialog is not
    // reset then, so the dialog returns if the row is re-enabled before it is dismissed.
    if (showDialog && enabled) {
        // Blacklisted keys are passed straight to the dialog, and dismissing it clears the flag
        // that opened it.
        ListPreferenceDialogOnly(
            data = pref,
            title = title,
            entries = entries,
            blacklistedKeys = blacklistedKeys,
            onDismiss = { showDialog = false }
        )
    }
}

/**
 * Hosts the top bar settings: back navigation, two settings cards in a scroll area, and an ad
 * placement.
 */
@Composable
fun TopBarLayoutScreen(controller: NavHostController) {
    val context = LocalContext.current as Context
    // Requires LocalContext to be an Activity; any other Context makes this cast throw.
    val activity = context as Activity
    val prefs1 = multilingualPreferenceModel()
    val prefs = prefs1.preferenceModel
    val sharedprefs = remember { SharedPrefs(context) }
    val isLoading = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
    }

    // Shared by the system back handler and the toolbar, so both paths leave the screen the same
    // way.
    val onBack: () -> Unit = {
        controller.popBackStack()
    }

    // Intercepts the system back press for as long as this screen is in composition.
    BackHandler {
        onBack()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(bottom = 10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithWarning(
            title = stringResource(R.string.top_bar_layout),
            onBackClick = {
                onBack()
            }
        )

        // Weight 1 makes the scroll area fill the space between the toolbar and the ad, which
        // keeps the ad at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.Start
        ) {
            // The cast throws if the model is not AppPrefs; once it succeeds, Kotlin smart-casts
            // prefs, which lets the next line pass it without another cast.
            EnableSmartBarCard(prefs as AppPrefs)
            LayoutSpecificBox(prefs)
        }

        // 1 = forced light, 2 = forced dark, anything else follows the system
        val appTheme = context
            .getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
            .getInt("AppTheme", 0)
        // Reads the same preference through the captured context instead of LocalContext, giving
        // the same dark flag the cards compute.
        val isCustomTheme = when (appTheme) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        // Placed after the weighted scroll column in the outer column, so it is measured at the
        // bottom below the settings; it receives the dark flag and two nulls.
        UnifiedAdLayout(
            isCustomTheme, null, null,
            adType = AppConfig.keyboardSettings.topbarLayoutScreenAdType,
            screenName = "TopBarLayout",
            placement = "top_bar_layout",
            topPadding = 5.dp,
            showShimmer = true,
            isCollapsible = false
        )
    }

    FullScreenLoading(isLoading.value)
}

/**
 * Binds a Boolean preference to a row, and both the row and its switch can toggle it.
 */
@Composable
fun TopBarLayoutSwitchRow(
    pref: AbstractPreferenceData<Boolean>,
    title: String,
    subtitle: String,
    icon: Int,
    enabled: Boolean = true,
    visible: Boolean = true
) {
    if (!visible) return

    // 1 = forced light, 2 = forced dark, anything else follows the system
    val appTheme = LocalContext.current
        .getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
        .getInt("AppTheme", 0)
    val isCustomTheme = when (appTheme) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // Keeping the State object lets the click lambda read state.value at click time instead of a
    // value captured at composition.
    val state = pref.observeAsState()
    val isChecked = state.value
    val isGroupEnabled = enabled

    // As in the list row, disabled text ends up at 0.5 × 0.38 = 0.19 effective alpha.
    val itemAlpha = if (isGroupEnabled) 1f else 0.5f

    val colorScheme = MaterialTheme.colorScheme

    // Main Row Container
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) {
                // A row click writes the negation of the current value, while the switch below
                // writes the value it reports; both go through pref.set, so the observed state
                // updates either way.
                pref.set(!state.value)
            }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(itemAlpha),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color(0xFFFFFFFF)
            )
        }

        Spacer(Modifier.width(12.sdp))

        // 2. Text Column
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4).dp)
        ) {
            Text(
                text = title,
                color = if (isGroupEnabled) colorScheme.onBackground else colorScheme.onBackground.copy(
                    alpha = 0.38f
                ),
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee()
            )

            Text(
                text = subtitle,
                color = when {
                    !isGroupEnabled -> colorScheme.onBackground.copy(alpha = 0.38f)
                    // Dark appearance uses a light caption color, and light appearance uses a
                    // fixed grey.
                    isCustomTheme -> Color(0xFFECEEF6)
                    else -> Color(0xFF83838F)
                },
                fontSize = 11.ssp, // Subtle caption
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                modifier = Modifier.padding(end = 12.sdp)
            )
        }

        // Passing enabled keeps the switch from toggling while the row itself ignores clicks.
        CustomThemeSwitch(
            checked = isChecked,
            onCheckedChange = { pref.set(it) },
            enabled = enabled
        )
    }
}

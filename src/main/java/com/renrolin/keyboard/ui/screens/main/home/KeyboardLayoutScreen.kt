/*
 * Builds the keyboard layout settings screen in Compose: a scrolling column of labelled cards
 * between a top and a bottom ad block, under a toolbar whose back action pops the navigation
 * stack. Row composables bind jetpref preference data to the UI. They observe values with
 * observeAsState, show the current value as a summary, and write back with set or reset. List and
 * numeric edits go through dialogs, and numeric edits are committed only on confirm. The
 * border-less keys switch is the exception: it reads a flow from the view model and writes through
 * it. Most rows re-read the stored app theme from shared preferences to pick dark or light summary
 * and icon colors.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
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
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardHeightDialog
import com.renrolin.keyboard.data.utils.ListPreferenceDialogOnly
import com.renrolin.keyboard.data.utils.isAppInDarkMode
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Stateless toggle: it never flips itself and only reports the requested value !checked, so the
 * caller must feed the new value back through checked for the thumb to move. The track is 36 by 20
 * dp and the thumb 16 dp. Unchecked, the thumb sits at x=2; checked, it sits at x=18, so its right
 * edge lands at 34 and leaves the same 2 dp margin on both sides.
 */
@Composable
fun CustomThemeSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When checked, the track uses the primary color, at half alpha if disabled. When unchecked,
    // the color depends only on the theme, so a disabled unchecked switch looks the same as an
    // enabled one.
    val trackColor = if (checked) {
        if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primary.copy(
            alpha = 0.5f
        )
    } else {
        // The context is read only in the unchecked branch, because that is the only place the
        // stored theme matters.
        val context = LocalContext.current
        // Theme stored in app prefs: 1 = light, 2 = dark, otherwise follow the system
        val isDarkMode = when (
            context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
        ) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        if (isDarkMode) Color(0xFF6B6B6B) else Color(0xFF9CA3AF)
    }

    // Animates the thumb between the two offsets over 120 ms whenever checked changes, instead of
    // jumping.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 18.dp else 2.dp,
        animationSpec = tween(durationMillis = 120),
        label = ""
    )

    // Remembered so the same source survives recomposition; with indication set to null below,
    // taps on the small track show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .width(36.dp)
            .height(20.dp)
            .clip(RoundedCornerShape(50))
            .background(trackColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled
            ) { onCheckedChange(!checked) },
        contentAlignment = Alignment.CenterStart
    ) {
        // The lambda form of offset reads the animated value during placement. CenterStart already
        // centers the 16 dp thumb vertically in the 20 dp track, leaving 2 dp above and below.
        Box(
            modifier = Modifier
                .offset { IntOffset(thumbOffset.roundToPx(), 0) }
                .size(16.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}

/**
 * Section header: a small gradient dot, the text in upper case, then a faint divider that takes
 * all the remaining width through weight(1f).
 */
@Composable
fun InnerSectionLabel(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.sdp, top = 5.sdp, end = 4.sdp, bottom = 5.sdp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.primary,
                            MaterialTheme.colorScheme.secondary,
                        )
                    )
                )
        )
        Spacer(Modifier.width(10.dp))
        // Kotlin's uppercase() is locale-invariant, so the label's casing does not change with the
        // device language.
        Text(
            text = text.uppercase(),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 1.2.sp,
        )
        Spacer(Modifier.width(8.dp))
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
        )
    }
}

/**
 * Wraps a section body in a full-width card with zero elevation, so only the outline and container
 * color set it apart from the background.
 */
@Composable
fun InnerSettingsCard(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Same theme lookup as in CustomThemeSwitch. In dark mode the card gets a 1 dp outline at 0.4
    // alpha; in light mode the width passed is 0 dp and the color uses 0.5 alpha.
    val isBordered = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // One shape serves both the border and the card, so the outline follows the card's rounded
    // corners.
    val cardShape = RoundedCornerShape(15.sdp)

    ElevatedCard(
        modifier = Modifier.fillMaxWidth().border(
            width = if (isBordered) 1f.dp else 0f.dp,
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isBordered) 0.4f else 0.5f),
            shape = cardShape,
        ),
        shape = cardShape,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
    ) {
        content()
    }
}

/**
 * Two sections, size and spacing and then font size. Each card body comes from the same builder,
 * called with prefs and a different selector (0, then 1), and the returned lambda is invoked at
 * once.
 */
@Composable
fun KeyboardAppearanceContent(prefs: AppPrefs) {
    InnerSectionLabel(stringResource(R.string.size_spacing))
    InnerSettingsCard {
        `KeyboardLayoutScreenKt$$ExternalSyntheticLambda34`(prefs, 0)()
    }

    Spacer(Modifier.height(8.sdp))
    InnerSectionLabel(stringResource(R.string.font_size))
    InnerSettingsCard {
        `KeyboardLayoutScreenKt$$ExternalSyntheticLambda34`(prefs, 1)()
    }
}

/**
 * Row for a single-choice preference: it shows the label of the entry whose key equals the stored
 * value and opens a list dialog on tap.
 */
@Composable
fun <V : Any> KeyboardLayoutListItem(
    data: AbstractPreferenceData<V>,
    label: String,
    iconRes: Int,
    entries: List<ListPreferenceEntry<V>>
) {
    val context = LocalContext.current
    val isDarkMode = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // Observing keeps the summary in step with the stored value, including writes made through the
    // dialog. If no entry key matches, firstOrNull yields null and the summary is an empty string.
    val currentValue by data.observeAsState()
    val selectedEntry = entries.firstOrNull { it.key == currentValue }
    val summary = selectedEntry?.label ?: ""

    // Local to this row: it survives recomposition and is cleared only when the dialog reports
    // dismissal.
    var showDialog by remember { mutableStateOf(false) }

    val summaryColor = if (isDarkMode) Color(0xFFECEEF6) else Color(0xFF83838F)
    // The icon tile color is fixed and does not follow the theme.
    val itemBackgroundColor = Color(0xFF5F7DF7)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { showDialog = true }
            .padding(horizontal = 12.sdp, vertical = 6.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(itemBackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4f).dp)
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            // Kept to a single line; basicMarquee scrolls the text sideways when it is wider than
            // the space left, and the end padding keeps it clear of the arrow.
            Text(
                text = summary,
                color = summaryColor,
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee()
            )
        }

        // The arrow is white in dark mode and primary otherwise.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = if (isDarkMode) Color.White else MaterialTheme.colorScheme.primary,
        )
    }

    // The dialog receives the preference object itself rather than the current value. Its
    // dismissal clears the flag so a later tap can open it again.
    if (showDialog) {
        ListPreferenceDialogOnly(
            data = data,
            data2 = null,
            title = label,
            entries = entries,
            blacklistedKeys = null,
            onDismiss = { showDialog = false }
        )
    }
}


/**
 * Pairs an on/off preference with a list preference: the switch decides whether the list row can
 * be opened, and the summary reflects both.
 */
@Composable
fun <V : Any> KeyboardLayoutListSwitchItem(
    switchPref: AbstractPreferenceData<Boolean>,
    listPref: AbstractPreferenceData<V>,
    label: String,
    iconRes: Int,
    entries: List<ListPreferenceEntry<V>>
) {
    val context = LocalContext.current
    val isDarkMode = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // Both preferences are observed, so the row redraws when either changes, including toggles
    // made by the switch on this row.
    val isEnabled by switchPref.observeAsState()
    val currentValue by listPref.observeAsState()
    val selectedEntry = entries.firstOrNull { it.key == currentValue }

    // Example: with the switch off, the summary is the disabled string whatever listPref holds.
    // With it on, it is the matching entry label, or empty if no entry matches.
    val summary = if (isEnabled) {
        selectedEntry?.label ?: ""
    } else {
        stringResource(R.string.disabled)
    }

    var showDialog by remember { mutableStateOf(false) }

    val summaryColor = if (isDarkMode) Color(0xFFECEEF6) else Color(0xFF83838F)
    // The half alpha applies to the whole row content, so the switch is dimmed too even though it
    // stays tappable.
    val alpha = if (isEnabled) 1f else 0.5f
    val itemBackgroundColor = Color(0xFF5F7DF7)

    // The row opens the dialog only while the switch is on. Because the alpha modifier comes after
    // the padding, it fades the content while the tap area still includes the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled) { showDialog = true }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(alpha),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(itemBackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4f).dp)
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = summary,
                color = summaryColor,
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee()
            )
        }

        // Passed as enabled so the user can turn the preference back on while the rest of the row
        // ignores taps; the new value goes straight to switchPref.
        CustomThemeSwitch(
            checked = isEnabled,
            onCheckedChange = {
                switchPref.set(it)
            },
            enabled = true
        )
    }

    // This dialog edits listPref only; switchPref is changed solely by the switch.
    if (showDialog) {
        ListPreferenceDialogOnly(
            data = listPref,
            data2 = null,
            title = label,
            entries = entries,
            blacklistedKeys = null,
            onDismiss = { showDialog = false }
        )
    }
}

/**
 * Row for one or two integer settings edited together in a dialog, with the first shown as the
 * portrait value and the second as the landscape value. prefHeight may be null, in which case only
 * prefWidth is shown and written.
 */
@Composable
fun KeyboardLayoutPreferenceItem(
    prefWidth: AbstractPreferenceData<Int>,
    prefHeight: AbstractPreferenceData<Int>?,
    label: String,
    iconRes: Int,
    formatter: @Composable (Int) -> String,
    minValue: Int,
    maxValue: Int,
    secondaryMinValue: Int = minValue,
    stepValue: Int,
    symbolLabel: String? = null,
    numberLabel: String? = null
) {
    val context = LocalContext.current
    val isDarkMode = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    var showDialog by remember { mutableStateOf(false) }

    val valW by prefWidth.observeAsState()
    // With no second preference, valH reads from a remembered state holding 0. That 0 reaches the
    // dialog but is neither shown in the summary nor saved, since both check prefHeight.
    val valH by (prefHeight?.observeAsState() ?: remember { mutableStateOf(0) })

    // Draft values that the dialog edits. remember uses the stored values only at first
    // composition, so the drafts are reloaded on every tap below.
    var tempValW by remember { mutableStateOf(valW) }
    var tempValH by remember { mutableStateOf(valH) }

    // Example: a formatter that renders 40 as "40%", with values 40 and 35, yields "40% / 35%";
    // with prefHeight null the summary is just "40%".
    val summaryText = if (prefHeight == null) {
        formatter(valW)
    } else {
        "${formatter(valW)} / ${formatter(valH)}"
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Reseeding the drafts here discards edits from an earlier cancelled dialog and
                // picks up values saved since the row was first composed.
                tempValW = valW
                tempValH = valH
                showDialog = true
            }
            .padding(horizontal = 12.sdp, vertical = 6.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4f).dp)
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = summaryText,
                color = if (isDarkMode) Color(0xFFECEEF6) else Color(0xFF83838F),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.sdp),
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = if (isDarkMode) Color.White else MaterialTheme.colorScheme.primary
        )
    }

    // Nothing reaches the preferences until confirm. Dismiss drops the drafts, and reset calls
    // reset on both preferences and closes without touching the drafts.
    if (showDialog) {
        // The second value has its own lower bound, secondaryMinValue, which defaults to minValue,
        // but it shares maxValue as its upper bound.
        KeyboardHeightDialog(
            title = label,
            portraitLabel = symbolLabel,
            landscapeLabel = numberLabel,
            portraitValue = tempValW,
            landscapeValue = tempValH,
            onPortraitValueChange = { tempValW = it },
            onLandscapeValueChange = { tempValH = it },
            onReset = {
                prefWidth.reset()
                prefHeight?.reset()
                showDialog = false
            },
            onDismiss = { showDialog = false },
            onConfirm = {
                prefWidth.set(tempValW)
                prefHeight?.set(tempValH)
                showDialog = false
            },
            valueLabel = formatter,
            min = minValue,
            max = maxValue,
            landscapeMinValue = secondaryMinValue,
            landscapeMaxValue = maxValue,
            stepIncrement = stepValue
        )
    }
}


/**
 * Screen entry point: the preference model is passed down to every section, while the view model
 * is created once through remember and used only by the language keys section.
 */
@Composable
fun KeyboardLayoutScreen(controller: NavHostController) {
    val context = LocalContext.current
    val prefs by multilingualPreferenceModel()

    val preferenceViewModel = remember { multilingualImeViewModel(context) }
    val scaleValue = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) { }

    // One back action shared by the toolbar button and the system back handler, so both pop the
    // same destination.
    val onBack: () -> Unit = { controller.popBackStack() }
    BackHandler { onBack() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(top = 0.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithWarning(
            title = stringResource(R.string.keyboard_layout),
            onBackClick = { onBack() }
        )
        // This ad block takes its dark mode flag from the isAppInDarkMode helper instead of the
        // shared preferences lookup the rows use.
        val isAppInDarkMode = isAppInDarkMode(context)
        val appConfig = AppConfig
        // Ad block above the content using the top ad type; the bottom block reuses the same
        // native and banner ids with the bottom type and its own pair of keys.
        UnifiedAdLayout(
            isAppInDarkMode,
            appConfig.home.keyboardLayoutNativeAdId,
            appConfig.home.keyboardLayoutBannerAdId,
            appConfig.home.keyboardLayoutAdTypeTop,
            "KeyboardLayoutTop",
            "keyboard_layout_top",
            0.dp,
        )
        Spacer(modifier = Modifier.height(5.sdp))
        // weight(1f) gives the scroll area whatever height the toolbar and both ad blocks leave,
        // so the ads stay fixed while the settings scroll. The navigation bar padding keeps the
        // last card clear of the system bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.Start
        ) {
            // Section order on screen: appearance, number and symbols, language keys, then typing
            // and key behavior.
            KeyboardAppearanceContent(prefs)

            Spacer(Modifier.height(10.sdp))

            NumberSymbolsContent(prefs)

            Spacer(Modifier.height(10.sdp))
            LanguageKeysContent(
                prefs,
                preferenceViewModel
            )

            Spacer(Modifier.height(10.sdp))

            TypingAndKeyBehaviorContent(prefs)

            Spacer(Modifier.height(8.sdp))
        }

        val isAppInDarkModeBottom = isAppInDarkMode(context)
        UnifiedAdLayout(
            isAppInDarkModeBottom,
            appConfig.home.keyboardLayoutNativeAdId,
            appConfig.home.keyboardLayoutBannerAdId,
            appConfig.home.keyboardLayoutAdTypeBottom,
            "KeyboardLayoutBottom",
            "keyboard_layout_bottom",
            0.dp,
        )
    }
    // Drawn after the column, so the loading overlay sits above the whole screen whenever
    // scaleValue is true.
    FullScreenLoading(scaleValue.value)
}

/**
 * Switch row bound to a boolean preference. Tapping the row writes the opposite of the observed
 * value, and the switch writes the value it reports.
 */
@Composable
fun KeyboardLayoutSwitchItem(
    data: AbstractPreferenceData<Boolean>,
    title: String,
    summary: String,
    iconRes: Int
) {
    val context = LocalContext.current
    val isDarkMode = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val isEnabled by data.observeAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { data.set(!isEnabled) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4f).dp)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = summary,
                color = if (isDarkMode) Color(0xFFECEEF6) else Color(0xFF83838F),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee()
            )
        }

        CustomThemeSwitch(
            checked = isEnabled,
            onCheckedChange = { data.set(it) }
        )
    }
}

/**
 * Switch row driven by caller state instead of a preference. It always shows the border-less icon,
 * and both the row and the switch forward the toggled value to onCheckedChange without storing it.
 */
@Composable
fun KeyboardLayoutSwitchItemRaw(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    title: String,
    summary: String
) {
    val context = LocalContext.current
    val isDarkMode = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_border_less),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }

        Spacer(Modifier.width(12.sdp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-4f).dp)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = summary,
                color = if (isDarkMode) Color(0xFFECEEF6) else Color(0xFF83838F),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee()
            )
        }

        CustomThemeSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * The language keys card: the border-less keys switch, which the view model keeps with the
 * keyboard theme.
 */
@Composable
fun LanguageKeysItems(prefs: AppPrefs, isBorderLess: Boolean, viewModel: multilingualImeViewModel) {
    KeyboardLayoutSwitchItemRaw(
        checked = isBorderLess,
        onCheckedChange = { viewModel.setBorderLess(it) },
        title = stringResource(R.string.border_less_keys),
        summary = stringResource(R.string.border_less_keys_summary)
    )
}

/**
 * Collects the border-less flag from the view model, so the switch shows a new value only after
 * the model publishes the change made through setBorderLess.
 */
@Composable
fun LanguageKeysContent(prefs: AppPrefs, model: multilingualImeViewModel) {
    val isBorderLess by model.isBorderLess.collectAsState()
    InnerSectionLabel(stringResource(R.string.language_keys))
    InnerSettingsCard {
        LanguageKeysItems(prefs = prefs, isBorderLess = isBorderLess, viewModel = model)
    }
}

/**
 * Observes the number row preference and hands the State object itself, not its value, to the card
 * builder with selector 0.
 */
@Composable
fun NumberSymbolsContent(prefs: AppPrefs) {
    val numberRow = prefs.keyboard.numberRow.observeAsState()
    InnerSectionLabel(stringResource(R.string.number_symbols))
    InnerSettingsCard {
        `KeyboardLayoutScreenKt$$ExternalSyntheticLambda29`(prefs, numberRow, 0)()
    }
}

/**
 * Two cards share one builder with selectors 1 and 2. Each gets the State of the preference it
 * observes: the one-handed mode flag for typing behavior and the popup flag for key press
 * behavior.
 */
@Composable
fun TypingAndKeyBehaviorContent(prefs: AppPrefs) {
    val oneHandedModeEnabled = prefs.keyboard.oneHandedModeEnabled.observeAsState()
    val popupEnabled = prefs.keyboard.popupEnabled.observeAsState()
    InnerSectionLabel(stringResource(R.string.typing_behavior))
    InnerSettingsCard {
        `KeyboardLayoutScreenKt$$ExternalSyntheticLambda29`(prefs, oneHandedModeEnabled, 1)()
    }

    Spacer(Modifier.height(8.sdp))
    InnerSectionLabel(stringResource(R.string.key_press_behavior))
    InnerSettingsCard {
        `KeyboardLayoutScreenKt$$ExternalSyntheticLambda29`(prefs, popupEnabled, 2)()
    }
}

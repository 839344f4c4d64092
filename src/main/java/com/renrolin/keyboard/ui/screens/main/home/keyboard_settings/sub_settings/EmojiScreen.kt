/*
 * Builds the emoji settings screen: a toolbar, a scrolling column with two cards and an ad layout
 * pinned below the cards. One card hosts KeyboardLayoutScreenLambda37 content, and the other holds
 * the emoji history rows built by MultilingualSmartbarContent. Each row reads its jetpref
 * preference through observeAsState, so it recomposes when the stored value changes, and writes
 * back with set or reset. The reset rows do not delete anything themselves. They pass a
 * ShouldDelete01 up through EmojiHistoryBox into EmojiScreen's showDelete state, and a non-null
 * value there makes DeleteEmojiHistoryConfirmDialog01 appear. Every composable here works out dark
 * mode the same way, from the "AppTheme" int in the "MultiLingual" shared preferences.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ime.media.emoji.EmojiHistory
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenLambda37
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardHeightDialog
import com.renrolin.keyboard.data.utils.ListPreferenceDialogOnly
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.launch

/**
 * Shows a delete confirmation only while delete is non-null. The body text is delete.toString(),
 * so the message depends entirely on that type's toString. Both buttons use the error color in
 * bold.
 */
@Composable
fun DeleteEmojiHistoryConfirmDialog01(
    delete: ShouldDelete01?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // There is no separate visibility flag. The caller hides the dialog by setting its state back
    // to null, which makes this return before anything is composed.
    if (delete == null) return

    // onDismissRequest and the Cancel button both call onDismiss, so tapping outside the dialog or
    // pressing back behaves exactly like Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = stringResource(id = R.string.delete),
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.sdp),
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(id = R.string.cancel),
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold
                )
            }
        },
        title = {
            Text(text = stringResource(id = R.string.delete), fontWeight = FontWeight.Bold)
        },
        text = {
            Text(text = delete.toString())
        },
        shape = RoundedCornerShape(14.sdp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
    )
}


/**
 * Draws the "emojis" heading and a full-width rounded card with no elevation. The card hosts
 * KeyboardLayoutScreenLambda37 built from prefs and the literal 4, which is passed on unchanged.
 */
@Composable
fun EmojiBehaviorBox(prefs: AppPrefs) {
    val ctx = LocalContext.current
    // The mode argument 0 is Context.MODE_PRIVATE, and a missing key reads as 0. The value is read
    // on each recomposition rather than observed, so a change to the stored theme only shows once
    // something else recomposes this.
    val multiLingual = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    // The value 1 forces light and 2 forces dark. Any other value, including the default 0,
    // follows isSystemInDarkTheme().
    val isDark = when (multiLingual) {
        1 -> false; 2 -> true
        else -> isSystemInDarkTheme()
    }
    // In dark mode the card gets a 1dp outline in outlineVariant at 0.4 alpha. In light mode the
    // width is 0.dp and the color alpha is 0.5.
    val border = if (isDark) 1.dp else 0.dp
    val borderColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SetHeading(stringResource(R.string.emojis))
        ElevatedCard(
            modifier = Modifier.fillMaxWidth().border(border, borderColor, RoundedCornerShape(15.sdp)),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
        ) { KeyboardLayoutScreenLambda37(prefs, 4).Content() }
    }
}
/**
 * Same card styling as EmojiBehaviorBox, wrapped around the history rows. context is forwarded for
 * number formatting, and onToggle is forwarded unchanged as the rows' reset callback.
 */
@Composable
fun EmojiHistoryBox(context: Context, prefs: AppPrefs, onToggle: (ShouldDelete01) -> Unit) {
    val ctx = LocalContext.current
    val multiLingual = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    val isDark = when (multiLingual) {
        1 -> false; 2 -> true
        else -> isSystemInDarkTheme()
    }
    val border = if (isDark) 1.dp else 0.dp
    val borderColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SetHeading(stringResource(R.string.emoji_history))
        ElevatedCard(
            modifier = Modifier.fillMaxWidth().border(border, borderColor, RoundedCornerShape(15.sdp)),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp),
        ) { MultilingualSmartbarContent(prefs, onToggle, context) }
    }
}
/**
 * A generic row for a list-valued preference. It shows the title and the label of the current
 * value, and tapping it opens ListPreferenceDialogOnly to pick a new entry from spItems.
 */
@Composable
fun <V : Any> EmojiListItemRow(data: AbstractPreferenceData<V>, spTitle: String, spIcon: Int, spItems: List<ListPreferenceEntry<V>>, spEnable: Boolean = true) {
    val ctx = LocalContext.current
    val multiLingual = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    val isDark = when (multiLingual) {
        1 -> false; 2 -> true
        else -> isSystemInDarkTheme()
    }
    val currentValue by data.observeAsState()
    // The current value is matched against the entries by key equality. If no entry's key equals
    // the stored value, the subtitle is left blank instead of failing.
    val currentLabel = spItems.firstOrNull { it.key == currentValue }?.label ?: ""
    // This flag is held with remember, not rememberSaveable, so an open dialog survives
    // recomposition but not recreation of the activity.
    val (openDialog, setOpenDialog) = remember { mutableStateOf(false) }
    // When disabled, the click is switched off and the whole row is drawn at alpha 0.5. That
    // stacks with the 0.38 text alpha, so disabled text ends up at about 0.5 × 0.38 ≈ 0.19
    // opacity.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = spEnable) { setOpenDialog(true) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (spEnable) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconBgColor = Color(0xFF5F7DF7)
        Box(Modifier.size(30.sdp).clip(RoundedCornerShape(8.sdp)).background(iconBgColor, RectangleShape), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = spIcon), contentDescription = null, modifier = Modifier.size(18.sdp), tint = Color.White)
        }
        Spacer(Modifier.width(12.sdp))
        // The negative 4dp spacing pulls the subtitle up against the title.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy((-(4).dp)), horizontalAlignment = Alignment.Start) {
            Text(text = spTitle, color = if (spEnable) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f), fontSize = 14.ssp, fontWeight = FontWeight.Bold, maxLines = 1, modifier = Modifier.padding(end = 12.sdp).basicMarquee())
            Text(text = currentLabel, color = if (!spEnable) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) else if (isDark) Color(0xFFECEEF6) else Color(0xFF83838F), fontSize = 11.ssp, fontWeight = FontWeight.Medium, maxLines = 2, modifier = Modifier.padding(end = 12.sdp))
        }
        Icon(Icons.Default.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(22.sdp), tint = if (!spEnable) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) else if (isDark) Color.White else MaterialTheme.colorScheme.primary)
    }
    // This also checks spEnable, so if the row becomes disabled while the dialog is open, the
    // dialog disappears but openDialog stays true. It reappears once the row is enabled again.
    if (openDialog && spEnable) { ListPreferenceDialogOnly(data, null, spTitle, spItems, null, { setOpenDialog(false) }) }
}
/**
 * A title-only action row that calls spHandle on tap when spIsEnable is true. Its layout and
 * disabled dimming match EmojiListItemRow, without a subtitle.
 */
@Composable
fun EmojiResetRow(spTitle: String, spIcon: Int, spHandle: () -> Unit, spIsEnable: Boolean = true, spResetEnable: Boolean = true) {
    val ctx = LocalContext.current
    val multiLingual = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    val isDark = when (multiLingual) {
        1 -> false; 2 -> true
        else -> isSystemInDarkTheme()
    }
    // The row's alpha of 0.5 and the title's alpha of 0.38 combine when spIsEnable is false, as in
    // EmojiListItemRow.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = spIsEnable) { spHandle.invoke() }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (spIsEnable) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconBgColor = Color(0xFF5F7DF7)
        Box(Modifier.size(30.sdp).clip(RoundedCornerShape(8.sdp)).background(iconBgColor, RectangleShape), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = spIcon), contentDescription = null, modifier = Modifier.size(18.sdp), tint = Color.White)
        }
        Spacer(Modifier.width(12.sdp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy((-(4).dp)), horizontalAlignment = Alignment.Start) {
            Text(text = spTitle, color = if (spIsEnable) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f), fontSize = 14.ssp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 12.sdp).basicMarquee())
        }
        Icon(Icons.Default.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(22.sdp), tint = if (!spIsEnable) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) else if (isDark) Color.White else MaterialTheme.colorScheme.primary)
    }
}
/**
 * The screen entry point. It wires the toolbar and system back to popping the navigation stack,
 * hosts the two cards, and owns the pending-delete state that drives the confirmation dialog.
 */
@Composable
fun EmojiScreen(controller: NavHostController) {
    val ctx = LocalContext.current
    // The cast requires the composition's context to be an Activity. Any other Context throws
    // ClassCastException here.
    val activity = ctx as Activity
    val prefs by multilingualPreferenceModel()
    val sharedPrefs = remember { SharedPrefs(ctx) }
    val isLoading = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { }
    // Holds the reset request that EmojiHistoryBox passes up. null means no dialog is shown.
    var showDelete by remember { mutableStateOf<ShouldDelete01?>(null) }
    val scope = rememberCoroutineScope()
    val onBack: () -> Unit = { controller.popBackStack() }
    // System back and the toolbar's back action both go through onBack, so both pop the same
    // navigation entry.
    BackHandler { onBack() }
    Column(
        modifier = Modifier.fillMaxSize().background(backgroundGradientTheme).padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val toolbarTitle = stringResource(R.string.emojis_settings)
        ToolbarWithWarning(toolbarTitle, false, { onBack() })
        // This dark-mode value is only used by the ad layout below. The cards compute their own.
        val multiLingual = LocalContext.current.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
        val isDark = when (multiLingual) {
            1 -> false; 2 -> true
            else -> isSystemInDarkTheme()
        }
        // weight(1f) gives the scrolling settings area whatever height is left under the toolbar,
        // so the ad layout stays pinned at the bottom rather than scrolling away. The navigation
        // bar inset padding keeps the last rows clear of the system bar.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            EmojiBehaviorBox(prefs)
            EmojiHistoryBox(ctx, prefs) { showDelete = it }
        }
        // All arguments are positional. The ad type comes from
        // AppConfig.keyboardSettings.emojiScreenAdType, followed by two fixed string identifiers
        // and two padding values.
        UnifiedAdLayout(isDark, null, null, AppConfig.keyboardSettings.emojiScreenAdType, "EmojisSetting", "emojis_setting", 5.dp, 0.dp, true, false)
    }
    // Cancel and outside taps clear showDelete directly. Confirm clears it from a coroutine
    // launched in the screen's scope. Either way the dialog closes on the next recomposition.
    DeleteEmojiHistoryConfirmDialog01(showDelete, { showDelete = null }, { scope.launch { showDelete = null } })
    // Composed last so that, when shown, it is drawn above the rest of the screen.
    FullScreenLoading(isLoading.value)
}

/**
 * Edits two Int preferences together in one KeyboardHeightDialog. The subtitle shows both values,
 * formatted by spValueLabel, separated by " / ". For example, with the caller's formatter, stored
 * values 30 and 25 read "30 / 25".
 */
@Composable
fun EmojiSliderRow(data: AbstractPreferenceData<Int>, data2: AbstractPreferenceData<Int>, spTitle: String, firstLabel: String, secondLabel: String, spValueLabel: @Composable (Int) -> String, spEnabled: Boolean) {
    val ctx = LocalContext.current
    val multiLingual = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    val isDark = when (multiLingual) {
        1 -> false; 2 -> true
        else -> isSystemInDarkTheme()
    }
    // Despite these names, the two values are simply the first and second preferences. The only
    // caller passes the pinned and recent history sizes.
    val currentWidth by data.observeAsState()
    val currentHeight by data2.observeAsState()
    val (openDialog, setOpenDialog) = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = spEnabled) { setOpenDialog(true) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (spEnabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconBgColor = Color(0xFF5F7DF7)
        Box(Modifier.size(30.sdp).clip(RoundedCornerShape(8.sdp)).background(iconBgColor, RectangleShape), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = R.drawable.ic_top_bar_layout), contentDescription = null, modifier = Modifier.size(18.sdp), tint = Color.White)
        }
        Spacer(Modifier.width(12.sdp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy((-(4).dp)), horizontalAlignment = Alignment.Start) {
            Text(text = spTitle, color = if (spEnabled) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f), fontSize = 14.ssp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 12.sdp).basicMarquee())
            Text(text = "${spValueLabel(currentWidth)} / ${spValueLabel(currentHeight)}", color = if (!spEnabled) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) else if (isDark) Color(0xFFECEEF6) else Color(0xFF83838F), fontSize = 11.ssp, fontWeight = FontWeight.Medium, maxLines = 1, modifier = Modifier.padding(end = 12.sdp))
        }
        Icon(Icons.Default.KeyboardArrowRight, contentDescription = null, modifier = Modifier.size(22.sdp), tint = if (!spEnabled) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f) else if (isDark) Color.White else MaterialTheme.colorScheme.primary)
    }
    // The dialog edits both values within 0..120 in steps of 1. The first callback writes data,
    // the second writes data2, the third resets both to their defaults, and both close callbacks
    // only clear openDialog.
    if (openDialog && spEnabled) {
        KeyboardHeightDialog(
            spTitle, firstLabel, secondLabel, currentWidth, currentHeight,
            { data.set(it) }, { data2.set(it) }, { data.reset(); data2.reset() },
            { setOpenDialog(false) }, { setOpenDialog(false) },
            valueLabel = spValueLabel, min = 0, max = 120, stepIncrement = 1
        )
    }
}

/**
 * A switch row that is always enabled and never dimmed. Tapping anywhere on the row writes the
 * negation of the observed value, while the switch itself writes whatever value it reports.
 */
@Composable
fun EmojiSwitchRow(data: AbstractPreferenceData<Boolean>, spTitle: String, spSummary: String) {
    val ctx = LocalContext.current
    val multiLingual = ctx.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
    val isDark = when (multiLingual) {
        1 -> false; 2 -> true
        else -> isSystemInDarkTheme()
    }
    val checkedState by data.observeAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = true) { data.set(!checkedState) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconBgColor = Color(0xFF5F7DF7)
        Box(Modifier.size(30.sdp).clip(RoundedCornerShape(8.sdp)).background(iconBgColor, RectangleShape), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = R.drawable.ic_enable_emoji_history), contentDescription = null, modifier = Modifier.size(18.sdp), tint = Color.White)
        }
        Spacer(Modifier.width(12.sdp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy((-(4).dp)), horizontalAlignment = Alignment.Start) {
            Text(text = spTitle, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.ssp, fontWeight = FontWeight.Bold, maxLines = 1, modifier = Modifier.padding(end = 12.sdp).basicMarquee())
            Text(text = spSummary, color = if (isDark) Color(0xFFECEEF6) else Color(0xFF83838F), fontSize = 11.ssp, fontWeight = FontWeight.Medium, maxLines = 2, modifier = Modifier.padding(end = 12.sdp))
        }
        CustomThemeSwitch(checkedState, { data.set(it) }, Modifier, true)
    }
}

/**
 * The emoji history card's rows: the history switch, the pinned and recent update strategies,
 * their sizes, and the two resets, which ask [onResetHistory] to confirm the deletion.
 */
@Composable
fun MultilingualSmartbarContent(appPrefs: AppPrefs, onResetHistory: (ShouldDelete01) -> Unit, context: Context) {
    val pref = appPrefs.emoji
    // Observed so that turning history off immediately disables and dims every row below the
    // switch. Through their guards, it also closes any list or size dialog those rows have open.
    val historyEnabled by pref.historyEnabled.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EmojiSwitchRow(
            pref.historyEnabled,
            stringResource(R.string.emoji_history_enabled),
            stringResource(R.string.prefs__media__emoji_history_enabled__summary),
        )
        // The pinned and recent rows offer the same entries, built by enumDisplayEntriesOf from
        // EmojiHistory.UpdateStrategy, but each stores to its own preference.
        EmojiListItemRow(
            pref.historyPinnedUpdateStrategy,
            stringResource(R.string.prefs__media__emoji_history_pinned_update_strategy),
            R.drawable.ic_pin,
            enumDisplayEntriesOf(EmojiHistory.UpdateStrategy::class),
            historyEnabled,
        )
        EmojiListItemRow(
            pref.historyRecentUpdateStrategy,
            stringResource(R.string.prefs__media__emoji_history_recent_update_strategy),
            R.drawable.ic_update_strategy,
            enumDisplayEntriesOf(EmojiHistory.UpdateStrategy::class),
            historyEnabled,
        )
        // The formatter uses the first locale of the current configuration, so the sizes are shown
        // with that locale's digits.
        EmojiSliderRow(
            pref.historyPinnedMaxSize,
            pref.historyRecentMaxSize,
            stringResource(R.string.prefs__media__emoji_history_max_size),
            stringResource(R.string.pinned),
            stringResource(R.string.recent),
            { maxSize: Int ->
                String.format(context.resources.configuration.locales[0], "%d", maxSize)
            },
            historyEnabled,
        )
        // remember is keyed on onResetHistory, so the handler keeps the same identity across
        // recompositions unless the callback changes. The pinned reset sends ShouldDelete01(true).
        EmojiResetRow(
            stringResource(R.string.prefs__media__emoji_history_pinned_reset),
            R.drawable.ic_recent_pin,
            remember(onResetHistory) { { onResetHistory(ShouldDelete01(true)) } },
            historyEnabled,
            false,
        )
        // The recent reset sends ShouldDelete01(false). Both resets only ask EmojiScreen to show
        // its confirmation dialog.
        EmojiResetRow(
            stringResource(R.string.reset_recent_emojis),
            R.drawable.ic_reset_recent,
            remember(onResetHistory) { { onResetHistory(ShouldDelete01(false)) } },
            historyEnabled,
            false,
        )
    }
}

/*
 * Builds the sound and vibration settings screen: a scrolling column with an audio card and a
 * haptic card, an ad area below it, and a full-screen loading overlay on top. Each card observes
 * its on/off preference and composes its detail rows only while that value is true. The rows come
 * from three shared composables (switch, slider with dialog, list with dialog). Each reads the
 * theme choice from the "MultiLingual" shared preferences and writes straight to the AppPrefs
 * preference data it is given. System back and the toolbar arrow both go through dynamicBackPress,
 * which may show an interstitial before popping the back stack.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import android.app.Activity
import android.content.Context
import android.os.Vibrator
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardHeightDialog
import com.renrolin.keyboard.data.utils.ListPreferenceDialogOnly
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.delay
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme

/**
 * Builds two cards. The first card's content comes from ClipboardHistoryScreenLambda, invoked with
 * the card's ColumnScope. The second holds the sound switch and, while sounds are on, the volume,
 * sound style and custom sound rows.
 */
@Composable
fun AudioFeedbackCard(prefs: AppPrefs) {
    val context = LocalContext.current
    // 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    // The theme value is read with a plain SharedPreferences call, not observed state. A change to
    // "AppTheme" therefore shows only when this composable recomposes for some other reason. The
    // same holds for every copy of this lookup below.
    val isDark = when (isDarkMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val audioEnabled by prefs.inputFeedback.audioEnabled.observeAsState()

    Column(Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(10.dp))
        // The border is 0 dp wide outside dark mode and elevation is 0 dp, so in light mode the
        // card is set apart only by its surface color.
        ElevatedCard(
            Modifier.fillMaxWidth().border(if (isDark) 1.dp else 0.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f), RoundedCornerShape(15.sdp)),
            shape = RoundedCornerShape(15.sdp), colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface), elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) { ClipboardHistoryScreenLambda(prefs, audioEnabled, 4)(this) }

        SetHeading(stringResource(R.string.audio_feedback_sounds))

        ElevatedCard(
            Modifier.fillMaxWidth().border(if (isDark) 1.dp else 0.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f), RoundedCornerShape(15.sdp)),
            shape = RoundedCornerShape(15.sdp), colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface), elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            Column {
                SoundVibSwitchRow(data = prefs.inputFeedback.audioEnabled, title = stringResource(R.string.audio_feedback_sounds), desc = stringResource(R.string.key_press_sounds), R.drawable.baseline_volume_up_24, true)
                // The comparison is with true, so the detail rows appear only for an explicit
                // true. When sounds are switched off the rows leave composition, and their
                // remembered dialog state is dropped with them.
                if (audioEnabled == true) {
                    SoundVibSliderRow(prefs.inputFeedback.audioVolume, stringResource(R.string.key_press_volume), R.drawable.baseline_equalizer_24, { "$it%" }, {}, true)
                    // There is no companion switch and the subtitle is null, so this row always
                    // shows the label of the selected SoundStylePref entry. If no entry key
                    // matches the stored value, it shows an empty line.
                    SoundVibListItemRow(prefs.inputFeedback.audioStyle, null, stringResource(R.string.sound_style), R.drawable.baseline_music_note_24, enumDisplayEntriesOf<SoundStylePref>(), null, true)
                    // This list has a companion switch backed by customAudioEnabled. While that switch
                    // is off, the row shows "default" instead of the selected entry's label.
                    SoundVibListItemRow(prefs.inputFeedback.customAudio, prefs.inputFeedback.customAudioEnabled, stringResource(R.string.custom_sound), R.drawable.audio_custom_png, enumDisplayEntriesOf<AudioPref>(), "default", true)
                }
            }
        }
    }
}

/**
 * Builds the vibration card. It shows the haptic switch and, while haptics are on, a strength
 * slider and a duration slider, each with a live vibration preview.
 */
@Composable
fun HapticFeedbackCard(
    prefs: AppPrefs,
    vibrator: Vibrator?
) {
    val context = LocalContext.current
    // 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    val isDark = when (isDarkMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val hapticEnabled by prefs.inputFeedback.hapticEnabled.observeAsState()

    Column(Modifier.fillMaxWidth()) {

        SetHeading(stringResource(R.string.haptic_feedback_vibration))

        ElevatedCard(
            Modifier.fillMaxWidth().border(if (isDark) 1.dp else 0.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = if (isDark) 0.4f else 0.5f), RoundedCornerShape(15.sdp)),
            shape = RoundedCornerShape(15.sdp), colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface), elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
        ) {
            Column {
                SoundVibSwitchRow(data = prefs.inputFeedback.hapticEnabled, title = stringResource(R.string.vibration_haptic_feedback), desc = stringResource(R.string.key_press_haptics), R.drawable.baseline_vibration_24, true)
                if (hapticEnabled == true) {
                    // The strength slider gets preview kind 1 and the duration slider gets kind 0.
                    // Each preview vibrates with the slider's new value plus the other setting's
                    // stored value.
                    SoundVibSliderRow(prefs.inputFeedback.hapticVibrationStrength, stringResource(R.string.vibration_strength), R.drawable.baseline_waves_24, { "$it%" }, VibrationPreview(prefs, vibrator, 1), true)
                    SoundVibSliderRow(prefs.inputFeedback.hapticVibrationDuration, stringResource(R.string.vibration_duration), R.drawable.baseline_av_timer_24, { "${it}ms" }, VibrationPreview(prefs, vibrator, 0), true)
                }
                // This content is composed whether or not haptics are on. It receives the observed
                // flag so it can react to it itself.
                TextFieldScrollLambda(2, prefs, vibrator, hapticEnabled)(this)
            }
        }

        // Bottom spacing so the last card does not sit flush against the ad area once the column
        // is scrolled to its end.
        Spacer(Modifier.height(10.sdp))
    }
}

/**
 * The whole screen: toolbar, scrolling settings column and ad area, stacked top to bottom, with
 * the loading overlay composed last.
 */
@Composable
fun SoundAndVibrationScreen(
    navController: NavHostController,
) {
    val context = LocalContext.current
    // The composition's context must be an Activity, because dynamicBackPress needs one to show
    // the interstitial. The cast throws if it is not.
    val activity = context as Activity
    val prefs by multilingualPreferenceModel()
    // The instance is remembered, so it is created once and reused across recompositions. It holds
    // the back-press counter used by dynamicBackPress.
    val localPrefs = remember { SharedPrefs(context) }
    // This flag is shared by dynamicBackPress, which sets it while an ad loads, and
    // FullScreenLoading, which displays it.
    val isBackBtnClicked = remember { mutableStateOf(false) }
    // The vibrator may be null. The previews handle that with a safe call, so without a vibrator
    // the sliders still work but do not vibrate.
    val vibrator = context.systemVibratorOrNull()
    LaunchedEffect(Unit) {
        delay(100)
    }

    // One lambda serves both back paths, so system back and the toolbar arrow advance the same
    // interstitial counter.
    val onBackPressed = { dynamicBackPress(navController, activity, localPrefs, isBackBtnClicked) }
    BackHandler { onBackPressed() }

    Column(
        modifier = Modifier.fillMaxSize().background(backgroundGradientTheme).padding(bottom = 10.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        ToolbarWithWarning(stringResource(R.string.sound_vibration), onBackClick = { onBackPressed() })


        // weight(1f) gives the scrolling column all the height the toolbar and ad area leave free.
        // The ad therefore stays pinned at the bottom instead of scrolling with the cards.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).windowInsetsPadding(WindowInsets.navigationBars), horizontalAlignment = Alignment.Start, content = {
                AudioFeedbackCard(prefs = prefs)
                HapticFeedbackCard(prefs = prefs, vibrator = vibrator)
            })

        // 1 = light, 2 = dark, anything else follows the system
        val isDarkMode = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
        val isDark = when (isDarkMode) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        // The ad area gets the dark flag computed just above, along with the fixed screen name and
        // placement strings for this screen.
        UnifiedAdLayout(
            isDark, null, null,
            adType = AppConfig.keyboardSettings.soundAndVibrationScreenAdType,
            screenName = "SoundVibration",
            placement = "sound_vibration",
            topPadding = 5.dp,
            showShimmer = true, isCollapsible = false

        )
    }

    // The overlay is composed after the column, so it draws on top of it. It is visible only while
    // dynamicBackPress has an interstitial loading.
    FullScreenLoading(isBackBtnClicked.value)
}

/**
 * A row that opens a list dialog for data. When data2 is given, the row also has a companion
 * switch backed by data2, and while that switch is off the row shows subtitle instead of the
 * selected label. When status is false the row is dimmed and neither the dialog nor the switch
 * responds.
 */
@Composable
fun <T : Any> SoundVibListItemRow(
    data: AbstractPreferenceData<T>,
    data2: AbstractPreferenceData<Boolean>? = null,
    title: String,
    @DrawableRes icon: Int,
    entries: List<ListPreferenceEntry<T>>,
    subtitle: String? = null,
    status: Boolean = true,
    isLinkedWithSwitch: Boolean = false,
) {
    val context = LocalContext.current
    // 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    val darkTheme = when (isDarkMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val value by data.observeAsState()
    // With no data2, switchVal is fixed at true, so rows without a companion switch always show
    // the selected entry's label.
    val switchVal: Boolean = if (data2 != null) {
        val s by data2.observeAsState()
        s
    } else {
        true
    }
    // Example: for the custom sound row with customAudioEnabled false, valueTitle is "default".
    // With it true, valueTitle is the label of the AudioPref entry whose key equals the stored
    // value, or "" if none matches.
    val valueTitle: String = if (switchVal) {
        entries.firstOrNull { it.key == value }?.label ?: ""
    } else {
        subtitle ?: ""
    }
    var showDialog by remember { mutableStateOf(false) }
    // The click only opens the dialog, and only while status is true. The 0.5 alpha dims the whole
    // row on top of the 0.38 text alpha used below.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = status) {
            showDialog = true
        }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (status) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier.size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(
                    Color(0xFF5F7DF7),
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(Modifier.width(12.sdp))
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(-4.dp)
        ) {
            Text(
                text = title,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                color = if (status) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f),
                modifier = Modifier.padding(end = 12.sdp).basicMarquee(),
                maxLines = 1
            )
            Text(
                valueTitle,
                color = if (!status) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) else if (darkTheme) Color(0xFFECEEF6) else Color(
                    0xFF83838F
                ),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.sdp),
                maxLines = 2
            )
        }
        // The trailing widget depends on data2: rows with a companion preference get a switch, the
        // others get an arrow hinting at the dialog. The switch is shown checked only when both
        // switchVal and status are true.
        if (data2 != null) {
            CustomThemeSwitch(
                checked = switchVal && status,
                onCheckedChange = { if (status) data2.set(it) },
                enabled = status
            )
        } else {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(22.sdp),
                tint = if (!status) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                else if (darkTheme) Color.White else MaterialTheme.colorScheme.primary
            )
        }
    }
    // status is checked again here, so a dialog opened earlier disappears if status turns false
    // while it is showing.
    if (showDialog && status) {
        ListPreferenceDialogOnly(data = data, data2 = data2, title = title, entries = entries, blacklistedKeys = null, onDismiss = { showDialog = false })
    }
}

/**
 * An on/off row. Tapping anywhere on the row or on the switch writes the new value straight to
 * data.
 */
@Composable
fun SoundVibSwitchRow(
    data: AbstractPreferenceData<Boolean>,
    title: String,
    desc: String,
    @DrawableRes icon: Int,
    status: Boolean,
) {
    val context = LocalContext.current
    // 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    val darkTheme = when (isDarkMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val value by data.observeAsState()
    // The whole row toggles the value by writing its inverse, so a tap on the row and a tap on the
    // switch both end in the same stored state.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = status) { data.set(!value) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (status) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            Modifier.size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(Modifier.width(12.sdp))
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(-4.dp)
        ) {
            Text(
                text = title,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                color = if (status) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f),
                modifier = Modifier.padding(end = 12.sdp).basicMarquee(),
                maxLines = 1
            )

            Text(
                desc,
                color = if (!status) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) else if (darkTheme) Color(0xFFECEEF6) else Color(
                    0xFF83838F
                ),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.sdp),
                maxLines = 2
            )
        }
        CustomThemeSwitch(
            checked = value,
            onCheckedChange = { data.set(it) },
            enabled = status
        )
    }
}

/**
 * A row showing an integer preference, formatted by subTitle. Tapping it opens a dialog to pick a
 * value. onClick receives values chosen in the dialog, which the haptic rows use to play a preview
 * vibration.
 */
@Composable
fun SoundVibSliderRow(
    data: AbstractPreferenceData<Int>,
    title: String,
    @DrawableRes icon: Int,
    subTitle: @Composable (Int) -> String,
    onClick: (Int) -> Unit = {},
    status: Boolean
) {
    val context = LocalContext.current
    // 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    val darkTheme = when (isDarkMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // The stored value feeds both the subtitle text and the dialog's starting value, so a write
    // from the dialog updates the row on the next recomposition.
    val value by data.observeAsState()
    var showDialog by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().clickable(enabled = status) {
            showDialog = true
        }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (status) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            Modifier.size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(18.sdp),
                tint = Color.White
            )
        }
        Spacer(Modifier.width(12.sdp))
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(-4.dp)
        ) {
            Text(
                text = title,
                fontSize = 14.ssp,
                fontWeight = FontWeight.Bold,
                color = if (status) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f),
                modifier = Modifier.padding(end = 12.sdp).basicMarquee(),
                maxLines = 1
            )
            // subTitle is composable and receives the current value. For example, 40 becomes "40%"
            // for the percentage rows and "40ms" for the duration row.
            Text(
                subTitle(value),
                color = if (!status) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f) else if (darkTheme) Color(0xFFECEEF6) else Color(
                    0xFF83838F
                ),
                fontSize = 11.ssp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(end = 12.sdp),
                maxLines = 1
            )
        }
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(22.sdp),
            tint = if (!status) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            else if (darkTheme) Color.White else MaterialTheme.colorScheme.primary
        )
    }
    if (showDialog && status) {
        // The lambdas passed here write a value, do nothing, reset the preference, close the
        // dialog, save and preview and close, and preview only. The range is fixed at 1 to 100 in
        // steps of 1 for every slider, including the duration slider in ms.
        KeyboardHeightDialog(
            title,
            null,
            null,
            value,
            0,
            { data.set(it) },
            {},
            { data.reset() },
            { showDialog = false },
            {
                // The value is saved before onClick runs, so a preview that reads stored haptic
                // settings sees the new value.
                data.set(it)
                onClick(it)
                showDialog = false
            },
            { onClick(it) },
            min = 1,
            max = 100,
            stepIncrement = 1
        )
    }
}

/**
 * The back press of the settings screens (system back and the toolbar arrow): leaves the screen,
 * every [AppConfig.keyboardSettings.counterSettingsBackPressClick]th time (0: never) after an
 * interstitial, under the screen's loading overlay [isLoading] while it loads. Premium users see
 * none.
 */
fun dynamicBackPress(
    navController: NavHostController,
    activity: Activity,
    prefs: SharedPrefs,
    isLoading: MutableState<Boolean>,
) {
    val every = AppConfig.keyboardSettings.counterSettingsBackPressClick
    // The conditions short-circuit, so premium users and a limit of 0 or less never touch the
    // counter. Otherwise the stored count is incremented before the comparison. Example with every
    // = 3: the first and second presses raise the count to 1 and 2 and leave at once; the third
    // press raises it to 3, which is not below 3, so the ad path runs.
    if (prefs.isPremiumUser() || every <= 0 || ++prefs.backPressInterstitialCount < every) {
        navController.popBackStack()
        return
    }
    // The counter is reset before the ad loads, so the next cycle starts from zero whatever the ad
    // outcome.
    prefs.backPressInterstitialCount = 0
    isLoading.value = true
    AdActivityManager.loadInterstitialAd(AppConfig.keyboardSettings.interstitialAdId, "KeyboardSettings") {
        isLoading.value = false
        // The overlay is cleared once loading finishes. Popping the back stack is posted to the UI
        // thread, so navigation runs there whichever thread calls the ad callback.
        AdActivityManager.showInterstitialAdCallBack(activity) { activity.runOnUiThread { navController.popBackStack() } }
    }
}

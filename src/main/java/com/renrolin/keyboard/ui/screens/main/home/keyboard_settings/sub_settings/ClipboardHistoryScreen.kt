/*
 * Builds the clipboard settings screen in Compose. ClipboardHistoryScreen stacks a toolbar, a
 * scrolling column of three cards (setup, suggestions, history) and an ad area, and pops the
 * navigation back stack from either the toolbar or the system back gesture. Each card takes the
 * clipboard group of the shared AppPrefs, observes one or more of its preferences as Compose
 * state, and fills its body by calling ClipboardHistoryScreenLambda or
 * ClipboardHistoryScreenLambda28 with those values. ClipboardSwitchRow and ClipboardSliderRow are
 * reusable rows that write straight back to a single preference. Every composable here works out
 * dark mode the same way, from the "AppTheme" int in the "MultiLingual" shared preferences.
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
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardHeightDialog
import com.renrolin.keyboard.ui.screens.main.home.CustomThemeSwitch
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme

@Composable
fun ClipboardHistoryCard(context: Context, prefs: AppPrefs) {
    // Every preference this card observes comes from this one clipboard group of the AppPrefs
    // instance passed down from the screen.
    val clipboard = prefs.clipboard

    // Stored app theme: 1 = light, 2 = dark, anything else follows the system
    val isThemeDark = when (LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // Observing these four preferences makes the card recompose whenever any of them changes.
    // Their current values are then passed on by position, so the argument order below must match
    // the callee's parameter order.
    val suggestionPreviewSize by clipboard.suggestionCandidateShowName.observeAsState()

    val preferredSkinTone by clipboard.preferredSkinTone.observeAsState()
    val historyEnabled by clipboard.historyData.observeAsState()
    val historyPinnedUpdateStrategy by clipboard.historyPinnedUpdateStrategy.observeAsState()

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetHeading(stringResource(R.string.clipboard_history))
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isThemeDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(if (isThemeDark) 0.4f else 0.5f),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(0.dp)
        ) {
            // The call returns a function, and the trailing () invokes it right away so its
            // content is emitted inside this card. It receives the four observed values, the
            // context and a literal 0.
            ClipboardHistoryScreenLambda28(
                prefs,
                suggestionPreviewSize,
                preferredSkinTone,
                historyEnabled,
                historyPinnedUpdateStrategy,
                context, 0
            )()
        }
    }
}

@Composable
fun ClipboardHistoryScreen(navController: NavHostController) {
    val context = LocalContext.current
    // The screen needs its LocalContext to be an Activity; any other Context type makes this cast
    // throw.
    val activity = context as Activity
    // This is a property delegate, so each read of prefs goes through the model returned by
    // multilingualPreferenceModel.
    val prefs by multilingualPreferenceModel()
    val shared = remember { SharedPrefs(context) }
    // The flag starts false and survives recomposition. Its value is handed to FullScreenLoading
    // at the end of this function.
    val loading = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { }
    // The toolbar's back action and the system back handler share this one lambda, so both pop the
    // back stack the same way.
    val onBack: () -> Unit = {
        navController.popBackStack()
    }
    // While this screen is composed, the system back gesture is intercepted here instead of
    // reaching the default handler.
    BackHandler {
        onBack()
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithWarning(stringResource(R.string.clipboard), false, { onBack() })
        // weight(1f, true) gives the scrolling column all the height left between the toolbar and
        // the ad. This keeps the ad at the bottom while only the cards scroll. The second
        // verticalScroll argument turns scrolling on.
        Column(
            Modifier
                .weight(1f, true)
                .verticalScroll(rememberScrollState(), true)
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The call order sets the cards' top-to-bottom order: setup, then suggestions, then
            // history.
            ClipboardSetupCard(prefs)
            ClipboardSuggestionsCard(prefs)
            ClipboardHistoryCard(context, prefs)
        }
        // The dark flag is worked out again here because UnifiedAdLayout takes it as its first
        // argument.
        val isThemeDark = when (LocalContext.current.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
            1 -> false
            2 -> true
            else -> isSystemInDarkTheme()
        }
        // The ad type comes from AppConfig's keyboard settings. The screen name and placement
        // strings tag this screen's slot, and the layout is not collapsible.
        UnifiedAdLayout(
            isThemeDark, null, null,
            adType = AppConfig.keyboardSettings.clipboardScreenAdType,
            screenName = "ClipboardHistory",
            placement = "clipboard_history",
            topPadding = 5.dp,
            showShimmer = true,
            isCollapsible = false
        )
    }
    FullScreenLoading(loading.value)
}

@Composable
fun ClipboardSetupCard(prefs: AppPrefs) {
    val context = LocalContext.current

    val isThemeDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val clipboard = prefs.clipboard

    // Only historyEnabled is observed here. It goes to ClipboardHistoryScreenLambda together with
    // the selector value 1.
    val enabled by clipboard.historyEnabled.observeAsState()
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetHeading(stringResource(R.string.internal_clipboard))
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isThemeDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(if (isThemeDark) 0.4f else 0.5f),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(0.dp)
        ) {
            // The card's ColumnScope receiver (this) is passed to the returned function. The same
            // function builds the suggestions card with selector 0 instead of 1.
            ClipboardHistoryScreenLambda(prefs, enabled, 1)(this)
        }
    }
}

@Composable
fun ClipboardSliderRow(
    pref: AbstractPreferenceData<Int>,
    label: String,
    icon: Int,
    valueText: @Composable (Int) -> String,
    min: Int,
    max: Int,
    stepIncrement: Int,
    interactable: Boolean,
    visible: Boolean = true
) {
    // A hidden row returns before creating any state. If visible later flips back to true, the
    // dialog flag is created fresh as false.
    if (!visible) return
    val context = LocalContext.current

    val isThemeDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // The State object is kept, not destructured, so value.value is read both for the subtitle and
    // as the dialog's starting value.
    val value = pref.observeAsState()
    // The open/closed state of this row's dialog, kept separately for each row instance.
    val dialog = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactable) {
                dialog.value = true
            }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (interactable) 1f else 0.5f), verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7), RectangleShape),
            contentAlignment = Alignment.Center
        ) { Icon(painterResource(id = icon), null, Modifier.size(18.sdp), Color.White) }
        Spacer(Modifier.width(12.sdp))
        Column(
            Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy((-4).dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            val color = if (interactable) MaterialTheme.colorScheme.onBackground else
                MaterialTheme.colorScheme.onBackground.copy(0.38f)
            Text(
                label,
                Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color,
                14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // valueText is composable, so it can resolve string resources. It formats the current
            // int on every recomposition; for example, a value of 5 becomes whatever text
            // valueText(5) returns.
            val text = valueText(value.value)
            // A disabled row uses onBackground at 38% alpha. An enabled row uses 0xFFECEEF6 in
            // dark mode and 0xFF83838F in light mode.
            val textColor = if (!interactable) MaterialTheme.colorScheme.onBackground.copy(0.38f) else
                if (isThemeDark) Color(0xFFECEEF6) else Color(0xFF83838F)
            Text(
                text,
                Modifier.padding(end = 12.sdp),
                textColor,
                11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            null,
            Modifier.size(22.sdp),
            if (!interactable) MaterialTheme.colorScheme.onSurface.copy(0.38f)
            else if (isThemeDark) Color.White
            else MaterialTheme.colorScheme.primary
        )
    }
    // Checking interactable here as well hides an open dialog if the row becomes non-interactive.
    // The flag itself stays true, so the dialog reappears once the row is interactive again.
    if (dialog.value && interactable) {
        // The arguments are positional: the label, two nulls, the current value and 0, then five
        // callbacks. The pref.set lambda saves the chosen int, the pref.reset lambda restores the
        // preference default, and the last two both close the dialog. The min, max and step bounds
        // are forwarded unchanged.
        KeyboardHeightDialog(
            label,
            null,
            null,
            value.value,
            0,
            { pref.set(it) },
            { },
            { pref.reset() },
            { dialog.value = false },
            { dialog.value = false },
            min = min,
            max = max,
            stepIncrement = stepIncrement
        )
    }
}

@Composable
fun ClipboardSuggestionsCard(prefs: AppPrefs) {
    val context = LocalContext.current

    val isThemeDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val clipboard = prefs.clipboard
    // Only suggestionType is observed for this card. It goes to ClipboardHistoryScreenLambda with
    // selector 0.
    val suggestionType by clipboard.suggestionType.observeAsState()

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetHeading(stringResource(R.string.pref__clipboard__group_clipboard_suggestion__label))
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isThemeDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(if (isThemeDark) 0.4f else 0.5f),
                    shape = RoundedCornerShape(15.sdp)
                ),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.elevatedCardColors(MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.elevatedCardElevation(0.dp)
        ) {
            ClipboardHistoryScreenLambda(prefs, suggestionType, 0)(this)
        }
    }
}

@Composable
fun ClipboardSwitchRow(
    pref: AbstractPreferenceData<Boolean>,
    label: String,
    description: String,
    icon: Int,
    interactive: Boolean = true,
    visible: Boolean = true
) {
    // Hidden rows emit nothing at all, so they take up no space in the card.
    if (!visible) return
    val context = LocalContext.current

    val isThemeDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // value.value is the last observed Boolean. Both the row's tap action and the switch below
    // rely on it.
    val value = pref.observeAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactive) { pref.set(!value.value) }
            .padding(horizontal = 12.sdp, vertical = 6.sdp)
            .alpha(if (interactive) 1f else 0.5f), verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(30.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .background(Color(0xFF5F7DF7), RectangleShape), contentAlignment = Alignment.Center
        ) { Icon(painterResource(id = icon), null, Modifier.size(18.sdp), Color.White) }
        Spacer(Modifier.width(12.sdp))
        Column(
            Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy((-4).dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            val color = if (interactive) MaterialTheme.colorScheme.onBackground else
                MaterialTheme.colorScheme.onBackground.copy(0.38f)
            Text(
                label,
                Modifier
                    .padding(end = 12.sdp)
                    .basicMarquee(),
                color,
                14.ssp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // These are the same three colour cases as the subtitle in ClipboardSliderRow.
            val textColor = if (!interactive) MaterialTheme.colorScheme.onBackground.copy(0.38f) else
                if (isThemeDark) Color(0xFFECEEF6) else Color(0xFF83838F)
            // The description can wrap to two lines, whereas the slider row's value text is held
            // to one.
            Text(
                description,
                Modifier.padding(end = 12.sdp),
                textColor,
                11.ssp,
                fontWeight = FontWeight.Medium,
                maxLines = 2
            )
        }
        // The switch shows the same observed value and writes its new state straight to the
        // preference. Because enabled mirrors interactive, the row tap and the switch are turned
        // on or off together.
        CustomThemeSwitch(
            value.value,
            { pref.set(it) },
            enabled = interactive
        )
    }
}


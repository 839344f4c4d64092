/*
 * Guides the user through two system steps: enabling the keyboard in the input method settings,
 * then selecting it in the picker. SetUpDialog copies the two observed system flags into local
 * states. Those states decide the current step, the button's text and action, and a completion
 * effect that may close the dialog. The content composables only render the enabled and selected
 * flags passed in. Step 2 stays disabled until step 1 is done, and a done step's card and switch
 * stop taking clicks.
 */
package com.renrolin.keyboard.ui.screens.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.isAppInDarkMode
import com.renrolin.keyboard.data.utils.observeKeyboardEnabled
import com.renrolin.keyboard.data.utils.observeKeyboardSelected
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/** Opens the system's input method settings, where the keyboard is enabled (step 1). */
fun openInputMethodSettings(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context.
    context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Shows the system's input method picker, where the keyboard is selected (step 2). */
fun showInputMethodPicker(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
}

/**
 * The keyboard set-up dialog: step 1 enables the keyboard in the system settings, step 2 selects
 * it; the steps follow the system's state while the dialog shows. [onNext] closes it.
 */
@Composable
fun SetUpDialog(onNext: () -> Unit) {
    val context = LocalContext.current
    val isDark = isAppInDarkMode(context)
    val observedImeEnabled = observeKeyboardEnabled()
    val observedImeSelected = observeKeyboardSelected()
    // The local copies begin with the observed values from the first composition. After that they
    // change only through SetUpDialogImeSync.
    val isImeEnabled = remember { mutableStateOf(observedImeEnabled.value) }
    val isImeSelected = remember { mutableStateOf(observedImeSelected.value) }
    // Keying on the observed value restarts the effect after each change, so the sync runs once
    // per change.
    LaunchedEffect(observedImeEnabled.value) { SetUpDialogImeSync(observedImeEnabled, isImeEnabled)(this) }
    LaunchedEffect(observedImeSelected.value) { SetUpDialogImeSync(observedImeSelected, isImeSelected)(this) }
    val viewModel: multilingualImeViewModel = viewModel()
    // The default theme setting (1 follows the dark mode, 2 light, 3 dark; -1 once a theme is applied).
    val defaultTheme = viewModel.defaultTheme.collectAsState(1) as State<Number>
    // The completion check reruns whenever either local flag changes. The context is cast to
    // Activity, which throws outside an Activity.
    LaunchedEffect(isImeEnabled.value, isImeSelected.value) {
        SetUpDialogCompletion(isDark, viewModel, context as Activity, context, onNext, isImeEnabled, isImeSelected, defaultTheme)(this)
    }
    // The button acts on the current step. Not enabled goes to the settings; enabled goes to the
    // picker, even when the keyboard is already selected.
    val onAction = if (!isImeEnabled.value) {
        { openInputMethodSettings(context) }
    } else {
        { showInputMethodPicker(context) }
    }
    // Dismissing by back or an outside tap calls onNext, the same as the close button.
    Dialog(onDismissRequest = onNext, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // SetUpDialogLambda2 returns a composable lambda that is invoked at once. The button text
        // switches to the select step as soon as isImeEnabled becomes true.
        SetUpDialogLambda2(
            isDark,
            stringResource(R.string.setup_title),
            stringResource(R.string.setup_subtitle),
            stringResource(if (!isImeEnabled.value) R.string.setup_step_enable else R.string.setup_step_select),
            onAction,
            isImeEnabled,
            isImeSelected,
            context,
            onNext,
        )()
    }
}

/**
 * The dialog's card: close button, title, the two step cards, the action button for the current
 * step and the privacy note.
 */
@Composable
fun SetupDialogContent(
    isDark: Boolean,
    title: String,
    subtitle: String,
    isEnabled: Boolean,
    isSelected: Boolean,
    buttonText: String,
    onAction: () -> Unit,
    onEnable: () -> Unit,
    onSelect: () -> Unit,
    onClose: () -> Unit,
) {
    // Light mode uses a dark title colour and dark mode uses white. The subtitle uses the same
    // colour at 70% alpha.
    val textColor = if (isDark) Color.White else Color(0xFF1B1F29)
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(24.dp),
        color = if (isDark) Color(0xFF1A2030) else Color.White,
    ) {
        Column(modifier = Modifier.padding(14.sdp), horizontalAlignment = Alignment.CenterHorizontally) {
            SetupCloseButton(Modifier.align(Alignment.End), onClose)
            Text(title, fontSize = 17.ssp, fontWeight = FontWeight.ExtraBold, color = textColor, textAlign = TextAlign.Center)
            Text(subtitle, fontSize = 11.ssp, color = textColor.copy(alpha = 0.7f), textAlign = TextAlign.Center)
            Spacer(Modifier.height(10.sdp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.sdp)) {
                // At most one dot is active at a time. Step 1 is active while not enabled; step 2
                // while enabled and not selected. Example: enabled = true and selected = false
                // makes dot 1 inactive and dot 2 active. Once both flags are true, neither dot is
                // active.
                SetupStepIndicator(1, !isEnabled)
                SetupStepIndicator(2, isEnabled && !isSelected)
            }
            Spacer(Modifier.height(10.sdp))
            // Step 1 is always enabled. It counts as done once the keyboard is enabled, and is
            // current and shows the hand only until then.
            SetupStepCard(
                1, stringResource(R.string.setup_step_enable), stringResource(R.string.setup_step_enable_desc),
                isEnabled, !isEnabled, true, !isEnabled, false, onEnable,
            )
            Spacer(Modifier.height(8.sdp))
            // Step 2 is enabled only once step 1 is done. Example: isEnabled = false draws this
            // card at half opacity and makes it not clickable.
            SetupStepCard(
                2, stringResource(R.string.setup_step_select), stringResource(R.string.setup_step_select_desc),
                isSelected, isEnabled && !isSelected, isEnabled, isEnabled && !isSelected, false, onSelect,
            )
            Spacer(Modifier.height(12.sdp))
            // The clip comes before background and clickable, so both the fill and the ripple
            // follow the rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.sdp)
                    .clip(RoundedCornerShape(21.sdp))
                    .background(MaterialTheme.colorScheme.primary)
                    .clickable(onClick = onAction),
                contentAlignment = Alignment.Center,
            ) {
                Text(buttonText, color = Color.White, fontSize = 14.ssp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(10.sdp))
            SetupPrivacyFooter(isDark)
        }
    }
}

/** One step of the set-up: its number, title and description; done steps show a tick. */
@Composable
fun SetupStepCard(
    step: Int,
    title: String,
    description: String,
    isDone: Boolean,
    isCurrent: Boolean,
    isEnabled: Boolean,
    showArrow: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
) {
    val primary = MaterialTheme.colorScheme.primary
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (isEnabled) 1f else 0.5f)
                .clip(RoundedCornerShape(14.sdp))
                .border(if (isCurrent) 2.dp else 1.dp, if (isCurrent) primary else Color.LightGray, RoundedCornerShape(14.sdp))
                .clickable(enabled = isEnabled && !isDone, onClick = onClick)
                .padding(10.sdp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SetupRadioIndicator(isDone, isEnabled)
            Spacer(Modifier.width(8.sdp))
            Column(modifier = Modifier.weight(1f)) {
                Text("$step. $title", fontSize = 13.ssp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                Text(description, fontSize = 10.ssp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
            }
            // The switch calls the same onClick as the card, so either one opens the step's system
            // screen.
            SetupMiniSwitch(isDone, isEnabled, onClick)
        }
        // The hand is drawn after the row inside the Box, so it overlays the row's end.
        SetupHandPointer(showArrow, Modifier.align(Alignment.CenterEnd))
    }
}

/** A step's dot above the cards: filled while it is the current step. */
@Composable
fun SetupStepIndicator(step: Int, isActive: Boolean) {
    Box(
        modifier = Modifier
            .size(if (isActive) 22.sdp else 16.sdp)
            .clip(CircleShape)
            .background(if (isActive) MaterialTheme.colorScheme.primary else Color.LightGray),
        contentAlignment = Alignment.Center,
    ) {
        Text("$step", color = Color.White, fontSize = 10.ssp, lineHeight = 10.ssp, fontWeight = FontWeight.Bold)
    }
}

/** The round mark of a step card: ticked once the step is done. */
@Composable
fun SetupRadioIndicator(selected: Boolean, enabled: Boolean) {
    Box(
        modifier = Modifier
            .size(18.sdp)
            .clip(CircleShape)
            .background(if (selected) Color(0xFF2E7D32) else Color.Transparent)
            .border(1.5.dp, if (selected) Color(0xFF2E7D32) else if (enabled) MaterialTheme.colorScheme.primary else Color.Gray, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White, modifier = Modifier.size(12.sdp))
    }
}

/** The hand pointing at the current step's switch, shown while [flag]. */
@Composable
fun SetupHandPointer(flag: Boolean, modifier: Modifier) {
    // Returning early draws nothing while the flag is false.
    if (!flag) return
    Image(painter = painterResource(R.drawable.ic_setup_hand), contentDescription = null, modifier = modifier.size(20.sdp))
}

/** The privacy note under the set-up steps. */
@Composable
fun SetupPrivacyFooter(flag: Boolean) {
    Text(
        stringResource(R.string.setup_privacy),
        fontSize = 9.ssp,
        textAlign = TextAlign.Center,
        color = if (flag) Color(0xFF9FB1D8) else Color(0xFF626C7A),
    )
}

/** The dialog's close button. */
@Composable
fun SetupCloseButton(modifier: Modifier, onClick: () -> Unit) {
    Icon(
        Icons.Filled.Close,
        contentDescription = stringResource(R.string.action_close),
        modifier = modifier.size(22.sdp).clip(CircleShape).clickable(onClick = onClick).padding(3.sdp),
    )
}

/** A small switch that mirrors a step's state; turning it goes to the step's system screen. */
@Composable
fun SetupMiniSwitch(checked: Boolean, enabled: Boolean, onCheckedChange: () -> Unit) {
    // The switch is enabled only while unchecked, so a done step's switch cannot be turned back
    // off. The new checked value is ignored; the change only triggers the step's action.
    Switch(checked = checked, onCheckedChange = { onCheckedChange() }, enabled = enabled && !checked, modifier = Modifier.size(width = 34.sdp, height = 20.sdp))
}

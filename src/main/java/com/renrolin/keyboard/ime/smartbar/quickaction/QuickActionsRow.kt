/*
 * Lays out the smartbar's quick actions as one row of equal-width buttons sized from the available
 * width. The arrangement comes from preferences. The number of dynamic actions that fit is
 * computed on each composition and published to the keyboard manager, and a trailing toggle flips
 * the overflow's visibility when not all dynamic actions fit.
 */
package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.observeAsState

/**
 * The smartbar's action row: the first dynamic actions that fit, each a smartbar height and a
 * half wide (after the sticky action, when there is one), then the toggle of the overflow, which lists the rest.
 */
@Composable
fun QuickActionsRow(viewModel: multilingualImeViewModel, elementName: String, modifier: Modifier = Modifier) {
    val prefs by multilingualPreferenceModel()
    val keyboardManager by LocalContext.current.keyboardManager()
    val arrangement by prefs.smartbar.quickActions.observeAsState()
    val evaluator by keyboardManager.activeSmartbarEvaluator.collectAsState()
    val state by keyboardManager.activeState.collectAsState()
    val textColor by viewModel.topBarIconsColor.collectAsState()
    BoxWithConstraints(modifier = modifier) {
        val buttonWidth = multilingualImeSizing.smartbarHeight * 1.5f
        val sticky = arrangement.stickyAction.takeIf { it != NoopAction }
        // One slot is kept for the overflow toggle and one for a sticky action, and the result is
        // clamped to 0..dynamic size. For example, 60 dp buttons in 400 dp give 6 slots, or 4
        // after the toggle and sticky; with 6 dynamic actions, 4 are shown and the toggle appears.
        val count = ((maxWidth / buttonWidth).toInt() - 1 - (if (sticky != null) 1 else 0)).coerceIn(0, arrangement.dynamicActions.size)
        // The count is published after each successful composition, so the manager's count matches
        // what the row shows.
        SideEffect { keyboardManager.smartbarVisibleDynamicActionsCount = count }
        Row(modifier = Modifier.fillMaxHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            if (sticky != null) MultilingualActionButton(viewModel, sticky, evaluator, Modifier.width(buttonWidth).fillMaxHeight())
            arrangement.dynamicActions.take(count).forEach { action ->
                MultilingualActionButton(viewModel, action, evaluator, Modifier.width(buttonWidth).fillMaxHeight())
            }
            // When every dynamic action fits, the toggle is not drawn, even though its slot was
            // reserved above.
            if (count < arrangement.dynamicActions.size) {
                Box(
                    modifier = Modifier.width(buttonWidth).fillMaxHeight().clickable {
                        // The flag is flipped from the state last collected, and the result is
                        // written back to the manager's active state.
                        keyboardManager.activeState.isActionsOverflowVisible = !state.isActionsOverflowVisible
                    },
                    contentAlignment = Alignment.Center,
                ) { Text(text = stringResource(R.string.smartbar__quick_actions_overflow), color = textColor) }
            }
        }
    }
}

/*
 * Draws one quick action as a centred one-line label and, when the action allows it, sends its key
 * on tap. Whether the button reacts depends on both the action's kind and the active smartbar
 * evaluator, and the label comes from the action's labelRes.
 */
package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * The button of a quick [action]: tapping it sends the action's key through the keyboard's input
 * event dispatcher and closes the overflow. A [QuickActionBarType.STATIC_TILE] (the editor's)
 * only shows the action.
 */
@Composable
fun MultilingualActionButton(
    viewModel: multilingualImeViewModel,
    action: MultilingualQuickAction,
    evaluator: ComputingEvaluator,
    modifier: Modifier = Modifier,
    type: QuickActionBarType = QuickActionBarType.INTERACTIVE_BUTTON,
) {
    val keyboardManager by LocalContext.current.keyboardManager()
    val textColor by viewModel.topBarIconsColor.collectAsState()
    // Only InsertKey actions can be enabled, so the empty place and the drag marker never react to
    // taps.
    val enabled = action is MultilingualQuickAction.InsertKey && evaluator.evaluateEnabled(action.data)
    Box(
        modifier = modifier
            .clickable(enabled = enabled && type != QuickActionBarType.STATIC_TILE) {
                // A tap closes the overflow first and then sends a down and up of the action's
                // key.
                keyboardManager.activeState.isActionsOverflowVisible = false
                // The cast cannot fail, because clicks are enabled only when enabled holds, and
                // enabled requires InsertKey.
                keyboardManager.inputEventDispatcher.sendDownUp((action as MultilingualQuickAction.InsertKey).data)
            }
            .padding(horizontal = 2.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Long labels are cut to one line with an ellipsis, and any action other than InsertKey
        // shows the no-op label.
        Text(text = stringResource(action.labelRes()), color = textColor, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

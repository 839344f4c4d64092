/*
 * Builds the clipboard panel from the clipboard manager's history flow. The layout collects the
 * history and the key text colour as state. For each non-empty section it hands both states and
 * the lazy manager to ClipboardHistorySection, which draws one ClipItemView per item. Item taps
 * call the manager directly, and the panel is redrawn whenever the history flow emits.
 */
package com.renrolin.keyboard.ime.clipboard

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.clipboardManager
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.media.ImeModeLambda
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.ui.solidColor

/**
 * The clipboard panel: the history in its sections (pinned, recent, other), newest first, each a
 * staggered grid of items, and below them the tab back to the keys. Tapping an item pastes it;
 * its buttons pin (or unpin) and delete it.
 */
@Composable
fun ClipboardInputLayout(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The Lazy itself is passed down, and each ClipItemView reads its value.
    val lazy = context.clipboardManager()
    val history = lazy.value.history.collectAsState()
    val model: multilingualImeViewModel = viewModel()
    // The key text colour is used for headers, the empty message and the tab label, and as the
    // fallback colour of items.
    val textColor = model.keyTextColor.collectAsState()
    // Style named clipboard-item. ClipItemView falls back to the key text colour wherever this
    // style sets no foreground or background.
    val itemStyle = LocalStyle.current.get("clipboard-item")
    Column(modifier.fillMaxWidth()) {
        // The history area is keyboardUiHeight tall however many items there are, so longer
        // histories scroll inside it.
        Box(Modifier.fillMaxWidth().height(multilingualImeSizing.keyboardUiHeight)) {
            // With no items at all, only a centred empty message is shown.
            if (history.value.all.isEmpty()) {
                Text(stringResource(R.string.clipboard__empty), Modifier.align(Alignment.Center), color = textColor.value)
            } else {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 6.dp)) {
                    // Each kind number must match the branch of ClipboardHistorySection that reads
                    // the same list: 0 is pinned, 1 recent, 2 other.
                    for ((kind, title, items) in listOf(
                        Triple(0, R.string.clipboard__header_pinned, history.value.pinned),
                        Triple(1, R.string.clipboard__header_recent, history.value.recent),
                        Triple(2, R.string.clipboard__header_other, history.value.other),
                    )) {
                        // Empty sections get no header.
                        if (items.isEmpty()) continue
                        Text(stringResource(title), Modifier.padding(4.dp), color = textColor.value, fontSize = 12.sp)
                        MultilingualStaggeredVerticalGrid(maxColumnWidth = 240.dp) {
                            ClipboardHistorySection(itemStyle, history, lazy, context, textColor, kind)
                        }
                    }
                }
            }
        }
        // The bottom strip is smartbarHeight tall, and the whole strip is the tap target, not just
        // its label.
        Box(
            modifier = Modifier.fillMaxWidth().height(multilingualImeSizing.smartbarHeight)
                .clickable(onClick = ImeModeLambda(context.keyboardManager(), 1)),
            contentAlignment = Alignment.Center,
        ) { Text(text = "ABC", color = textColor.value) }
    }
}

/**
 * The history's sections, kinds 0, 1 and 2 of ClipboardInputLayoutContent moved here: the pinned,
 * recent and other items.
 * The caller picks the kind, 0, 1 or 2; the history state becomes [state], and each list
 * branch reads its own list from it.
 */
@Composable
fun ClipboardHistorySection(set: SnyggPropertySet, state: State<*>, lazy: Lazy<*>, context: Context, state2: State<*>, kind: Int) {
    // Any kind other than 0, 1 or 2 draws nothing.
    when (kind) {
        0 -> {
            // The state must hold a ClipboardHistory; any other value makes this cast throw
            // ClassCastException.
            val pinned = (state.value as ClipboardManager.ClipboardHistory).pinned
            val size = pinned.size
            var index = 0
            // Walks the list read in this composition, giving each item one ClipItemView in list
            // order.
            while (index < size) {
                val item = pinned[index]
                index++
                ClipItemView(lazy, context, state2, item as ClipboardItem, set)
            }
        }
        1 -> {
            val recent = (state.value as ClipboardManager.ClipboardHistory).recent
            val size = recent.size
            var index = 0
            while (index < size) {
                val item = recent[index]
                index++
                ClipItemView(lazy, context, state2, item as ClipboardItem, set)
            }
        }
        2 -> {
            val other = (state.value as ClipboardManager.ClipboardHistory).other
            val size = other.size
            var index = 0
            while (index < size) {
                val item = other[index]
                index++
                ClipItemView(lazy, context, state2, item as ClipboardItem, set)
            }
        }
    }
}

/**
 * One history item in the style [set] (the key text colour [textColor] where it sets none): its
 * text (tap: paste), a pin and a delete button.
 */
@Composable
fun ClipItemView(lazy: Lazy<*>, context: Context, textColor: State<*>, item: ClipboardItem, set: SnyggPropertySet) {
    // The lazy must hold a ClipboardManager, or this cast throws.
    val clipboardManager = lazy.value as ClipboardManager
    // The style's foreground wins. The key text colour is used only when the style sets none, and
    // textColor must hold a Color.
    val color = set.foreground.solidColor(context, textColor.value as Color)
    // Without a style background, the row is tinted with the item colour at 8% alpha, so light
    // text gets a faint light tint and dark text a faint dark one.
    Row(
        Modifier.fillMaxWidth().padding(2.dp)
            .background(set.background.solidColor(context, color.copy(alpha = 0.08f)), RoundedCornerShape(6.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text items show their text and other items show their uri, cut to three lines with an
        // ellipsis. Only this text area pastes; the icons have their own tap targets.
        Text(
            item.text ?: item.uri.toString(),
            Modifier.weight(1f).clickable { clipboardManager.pasteItem(item) }.padding(8.dp),
            color = color, maxLines = 3, overflow = TextOverflow.Ellipsis,
        )
        // A filled pin marks a pinned item. The description names the action a tap will take:
        // unpin for pinned items, pin otherwise.
        Icon(
            if (item.isPinned) Icons.Filled.PushPin else Icons.Outlined.PushPin,
            contentDescription = stringResource(if (item.isPinned) R.string.clip__unpin_item else R.string.clip__pin_item),
            modifier = Modifier.size(36.dp).clickable {
                // Each tap flips the pin state, calling unpinItem or pinItem according to the
                // item's current isPinned.
                if (item.isPinned) clipboardManager.unpinItem(item) else clipboardManager.pinItem(item)
            }.padding(8.dp),
            tint = color,
        )
        // Deletes through the manager at once, with no confirmation.
        Icon(
            Icons.Filled.Delete, contentDescription = stringResource(R.string.clip__delete_item),
            modifier = Modifier.size(36.dp).clickable { clipboardManager.deleteItem(item) }.padding(8.dp),
            tint = color,
        )
    }
}

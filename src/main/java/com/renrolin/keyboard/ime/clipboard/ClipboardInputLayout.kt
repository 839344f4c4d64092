package com.renrolin.keyboard.ime.clipboard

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.clipboardManager
import com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing

/**
 * The clipboard panel: the history in its sections (pinned, recent, other), newest first. Tapping
 * an item pastes it; its buttons pin (or unpin) and delete it.
 */
@Composable
fun ClipboardInputLayout(modifier: Modifier = Modifier, textColor: Color = Color.Unspecified) {
    val context = LocalContext.current
    val clipboardManager by context.clipboardManager()
    val history by clipboardManager.history.collectAsState()
    Box(modifier.fillMaxWidth().height(multilingualImeSizing.keyboardUiHeight)) {
        if (history.all.isEmpty()) {
            Text(stringResource(R.string.clipboard__empty), Modifier.align(Alignment.Center), color = textColor)
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 6.dp)) {
                for ((title, items) in listOf(
                    R.string.clipboard__header_pinned to history.pinned,
                    R.string.clipboard__header_recent to history.recent,
                    R.string.clipboard__header_other to history.other,
                )) {
                    if (items.isEmpty()) continue
                    item { Text(stringResource(title), Modifier.padding(4.dp), color = textColor, fontSize = 12.sp) }
                    items(items) { ClipItemView(clipboardManager, it, textColor) }
                }
            }
        }
    }
}

/** One history item: its text (tap: paste), a pin and a delete button. */
@Composable
fun ClipItemView(clipboardManager: ClipboardManager, item: ClipboardItem, textColor: Color) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 2.dp)
            .background(textColor.copy(alpha = 0.08f), RoundedCornerShape(6.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            item.text ?: item.uri.toString(),
            Modifier.weight(1f).clickable { clipboardManager.pasteItem(item) }.padding(8.dp),
            color = textColor, maxLines = 3, overflow = TextOverflow.Ellipsis,
        )
        Icon(
            if (item.isPinned) Icons.Filled.PushPin else Icons.Outlined.PushPin,
            contentDescription = stringResource(if (item.isPinned) R.string.clip__unpin_item else R.string.clip__pin_item),
            modifier = Modifier.size(36.dp).clickable {
                if (item.isPinned) clipboardManager.unpinItem(item) else clipboardManager.pinItem(item)
            }.padding(8.dp),
            tint = textColor,
        )
        Icon(
            Icons.Filled.Delete, contentDescription = stringResource(R.string.clip__delete_item),
            modifier = Modifier.size(36.dp).clickable { clipboardManager.deleteItem(item) }.padding(8.dp),
            tint = textColor,
        )
    }
}

package com.renrolin.keyboard.ime.text.keyboard

import android.content.res.Configuration
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrolin.keyboard.MyApplicationClassKt
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.input.InputEventDispatcher
import com.renrolin.keyboard.ime.input.InputFeedbackController
import com.renrolin.keyboard.ime.input.LocalInputFeedbackController
import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.media.keyboardLikePressGesture
import com.renrolin.keyboard.ime.text.key.KeyCode
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.observeAsState
import org.multilingualkeyboard.lib.snygg.ui.SnyggSurface
import org.multilingualkeyboard.lib.snygg.ui.solidColor
import org.multilingualkeyboard.lib.snygg.ui.spSize

/**
 * Turns touches on keys into key events (down with feedback on touch, up when let go on the key,
 * else cancel: [keyboardLikePressGesture]), and an accessibility click into a whole tap.
 */
class TextKeyboardLayoutController(
    val dispatcher: InputEventDispatcher,
    val feedback: InputFeedbackController,
) {
    /** A whole tap (what an accessibility click on a key does). */
    fun onKeyTap(data: KeyData) {
        dispatcher.sendDown(data)
        feedback.keyPress(data)
        dispatcher.sendUp(data)
    }
}

/** How wide a key is, in letter widths. */
private fun keyWeight(data: KeyData): Float = when (data.code) {
    KeyCode.SPACE -> 4f
    KeyCode.SHIFT, KeyCode.CAPS_LOCK, KeyCode.DELETE, KeyCode.ENTER,
    KeyCode.VIEW_CHARACTERS, KeyCode.VIEW_SYMBOLS, KeyCode.VIEW_SYMBOLS2 -> 1.5f
    else -> 1f
}

/** The label a key shows: its character in the keyboard font, or a sign or word for a function key. */
private fun keyLabel(data: KeyData, evaluator: ComputingEvaluator, spaceLabel: String, font: String): String = when (data.code) {
    KeyCode.SPACE -> spaceLabel
    KeyCode.SHIFT -> if (evaluator.state.isCapsLock) "⇪" else "⇧"
    KeyCode.CAPS_LOCK -> "⇪"
    KeyCode.DELETE -> "⌫"
    KeyCode.ENTER -> when (evaluator.editorInfo.imeAction.takeUnless { evaluator.editorInfo.noEnterAction }) {
        EditorInfo.IME_ACTION_GO -> "Go"
        EditorInfo.IME_ACTION_SEARCH -> "Search"
        EditorInfo.IME_ACTION_SEND -> "Send"
        EditorInfo.IME_ACTION_NEXT -> "Next"
        EditorInfo.IME_ACTION_DONE -> "Done"
        EditorInfo.IME_ACTION_PREVIOUS -> "Prev"
        else -> "⏎"
    }
    KeyCode.VIEW_CHARACTERS -> "ABC"
    KeyCode.VIEW_SYMBOLS -> "?123"
    KeyCode.VIEW_SYMBOLS2 -> "=\\<"
    KeyCode.LANGUAGE_SWITCH -> "\uD83C\uDF10"
    KeyCode.IME_UI_MODE_MEDIA -> "\uD83D\uDE0A"
    else -> data.label.inKeyboardFont(font)
}

/**
 * The keys of the text keyboard in [evaluator]'s state, row by row, drawn in the theme's key
 * style and the view model's key colours (without the key's background while border-less keys are
 * on), the characters in the keyboard font [font]; the label size, the gaps between the keys and
 * the offset from the bottom as the keyboard layout settings of the orientation say.
 */
@Composable
fun TextKeyboardLayout(model: multilingualImeViewModel, evaluator: ComputingEvaluator, font: String) {
    val context = LocalContext.current
    val keyboardManager = MyApplicationClassKt.keyboardManager(context).value
    val feedback = LocalInputFeedbackController.current
    val controller = remember(keyboardManager, feedback) {
        TextKeyboardLayoutController(keyboardManager.inputEventDispatcher, feedback)
    }
    val keyboard = evaluator.keyboard as? MultilingualTextKeyboard ?: return
    val keyStyle = LocalStyle.current.get("key")
    val keyTextColor by model.keyTextColor.collectAsState()
    val subtype by keyboardManager.subtypeManager.activeSubtypeFlow.collectAsState()
    val spaceLabel = subtype.primaryLocale.displayName()
    val rowHeight = multilingualImeSizing.keyboardRowBaseHeight
    val borderLess by model.isBorderLess.collectAsState()
    val prefs by multilingualPreferenceModel()
    val keyboardPrefs = prefs.keyboard
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val fontScale = (if (landscape) keyboardPrefs.fontSizeMultiplierLandscape else keyboardPrefs.fontSizeMultiplierPortrait).observeAsState().value / 100f
    val bottomOffset = (if (landscape) keyboardPrefs.bottomOffsetLandscape else keyboardPrefs.bottomOffsetPortrait).observeAsState().value.dp
    val keyPadding = PaddingValues(
        horizontal = keyboardPrefs.keySpacingHorizontal.observeAsState().value.dp / 2,
        vertical = keyboardPrefs.keySpacingVertical.observeAsState().value.dp / 2,
    )
    Column(modifier = Modifier.fillMaxWidth().padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 4.dp + bottomOffset)) {
        for (row in keyboard.arrangement) {
            Row(modifier = Modifier.fillMaxWidth().height(rowHeight)) {
                for (key in row) {
                    if (!key.compute(evaluator)) continue
                    val data = key.computedData
                    TextKey(controller, data, keyLabel(data, evaluator, spaceLabel, font), keyWeight(data), keyTextColor, keyStyle, keyPadding, fontScale, borderLess)
                }
            }
        }
    }
}

@Composable
private fun RowScope.TextKey(
    controller: TextKeyboardLayoutController,
    data: KeyData,
    label: String,
    weight: Float,
    textColor: androidx.compose.ui.graphics.Color,
    style: org.multilingualkeyboard.lib.snygg.SnyggPropertySet,
    keyPadding: PaddingValues,
    fontScale: Float,
    borderLess: Boolean,
) {
    val context = LocalContext.current
    val isPressed = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .weight(weight)
            .fillMaxHeight()
            .padding(keyPadding)
            .semantics { onClick { controller.onKeyTap(data); true } }
            .pointerInput(data) {
                awaitEachGesture {
                    keyboardLikePressGesture(controller.dispatcher, data, controller.feedback, isPressed)
                }
            }
            // A pressed key shows lighter while the finger is on it.
            .alpha(if (isPressed.value) 0.6f else 1f),
    ) {
        val content: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = label,
                    color = style.foreground.solidColor(context, textColor),
                    // Words (the language on the space bar, the enter action, "?123") are set smaller
                    // than single characters, so that they fit their keys.
                    fontSize = (if (label.codePointCount(0, label.length) > 1) 12.sp else style.fontSize.spSize(20.sp)) * fontScale,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
        if (borderLess) content() else SnyggSurface(modifier = Modifier.fillMaxSize(), style = style, content = content)
    }
}

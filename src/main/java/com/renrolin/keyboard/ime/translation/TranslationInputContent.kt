/*
 * Lays out the translation panel from top to bottom. First comes a header row holding a back
 * button, a read-only field that mirrors the text typed on the keyboard, and either a send button
 * or a progress spinner. An error line appears when there is an error, and the keyboard layout
 * fills the remaining height. Every piece of state arrives as a Compose State holder owned by the
 * caller. Reading .value here makes this composable recompose when a holder changes. Translating
 * and closing the panel are left to the view model.
 */
package com.renrolin.keyboard.ime.translation

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.ime.text.keyboard.TextKeyboardLayout
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

@Composable
internal fun TranslationInputContent(
    requester: FocusRequester,
    model: multilingualImeViewModel,
    lazy: Lazy<*>,
    tint: State<Color>,
    input: MutableState<TextFieldValue>,
    sourceLang: MutableState<String?>,
    targetLang: MutableState<String?>,
    isLoading: State<Boolean>,
    languageSelector: MutableState<String?>,
    error: State<String?>,
    evaluator: State<ComputingEvaluator>,
    keyboardText: State<String>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // Compact header
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // lazy.value is read only inside the click handler, so the Lazy is resolved when the
            // back button is pressed, not when the panel is composed.
            IconButton(
                onClick = { model.closeTranslation(lazy.value) },
                modifier = Modifier.size(32.dp)
            ) {
                Icon(Icons.Default.ArrowBack, "Back", modifier = Modifier.size(20.dp), tint = tint.value)
            }
            Spacer(modifier = Modifier.width(4.dp))
            // Holds the most recent text layout, written by onTextLayout. Keeping it in remembered
            // state means it survives recomposition.
            var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
            BasicTextField(
                value = input.value,
                // The field is fed by the keyboard below, so direct edits are ignored
                onValueChange = remember {
                    { _: TextFieldValue -> }
                },
                modifier = Modifier.weight(1f).height(40.dp).focusRequester(requester).background(tint.value.copy(0.1f), RoundedCornerShape(50)),
                textStyle = TextStyle(color = tint.value, fontSize = 14.sp),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder shows the source and target codes joined by an arrow,
                        // and only while the field holds no text. innerTextField is drawn after it
                        // in the same Box, so typed text takes its place once input arrives.
                        if (input.value.text.isEmpty()) {
                            Text(
                                "${sourceLang.value} \u2192 ${targetLang.value}",
                                color = tint.value.copy(alpha = 0.5f),
                                fontSize = 14.sp
                            )
                        }
                        innerTextField()
                    }
                },
                onTextLayout = remember {
                    { result: TextLayoutResult -> textLayoutResult = result }
                },
                cursorBrush = SolidColor(Color.Transparent)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // While a request is running, the spinner takes the send button's place, so the button
            // cannot be pressed again until isLoading becomes false.
            if (isLoading.value) {
                Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.CenterStart) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = tint.value, strokeWidth = 2.dp)
                }
            } else {
                // Input made only of spaces counts as blank, so for "  " the button stays
                // disabled.
                val isNotBlank = input.value.annotatedString.text.isNotBlank()
                IconButton(
                    onClick = { model.translate(languageSelector.value, targetLang.value) },
                    modifier = Modifier.size(32.dp),
                    enabled = isNotBlank
                ) {
                    // The icon is drawn at 40 percent alpha for blank input, which makes the
                    // disabled state visible.
                    Icon(
                        Icons.Default.Send,
                        contentDescription = null,
                        tint = if (input.value.text.isNotBlank()) tint.value else tint.value.copy(alpha = 0.4f)
                    )
                }
            }
        }
        // error is an interface property, so it is copied to a local value first. This lets Kotlin
        // smart-cast it to non-null inside the if.
        val error2 = error.value
        if (error2 != null) {
            Text(error2, color = Color.Red, fontSize = 10.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
        }
        // KeyboardLayout below
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.BottomCenter) {
            // Reading evaluator.value and keyboardText.value here recomposes the keyboard whenever
            // either of them changes. The enclosing Box uses weight(1f) and BottomCenter, so the
            // keyboard sits at the bottom of the remaining space.
            TextKeyboardLayout(model, evaluator.value, keyboardText.value)
        }
    }
}

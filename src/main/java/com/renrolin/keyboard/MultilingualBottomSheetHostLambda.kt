/*
 * Composes the bottom sheet host in two steps. Case 0 wraps a case 1 instance, built from the same
 * fields, in multilingualImeTheme. Case 1 reads a KeyboardState from state and shows the sheet
 * when either of two flags is set. Its dismiss callback clears both flags on the KeyboardManager
 * that impl lazily holds.
 */
package com.renrolin.keyboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import com.renrolin.keyboard.ime.sheet.BottomSheetHostUi
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsEditorPanel
import com.renrolin.keyboard.ime.theme.multilingualImeTheme

/** Content of the bottom sheet host view: 0 wraps it in the IME theme, 1 renders the sheet. */
class MultilingualBottomSheetHostLambda(
    val state: State<Any?>,
    val impl: Lazy<*>,
    val service: KeyboardMainService,
    val classId: Int,
)
{
    @Composable
    operator fun invoke() {
        // Recomputed on every recomposition, so visibility always follows the current flags.
        var sheetVisible = false
        when (classId) {
            0 -> {
                run {
                    multilingualImeTheme(
                        { MultilingualBottomSheetHostLambda(state, impl, service, 1)() },
                    )
                    return
                }
            }
            else -> {
                run {
                    val value = state.value as KeyboardState
                    // Flag 131072 alone makes the sheet visible; otherwise 4294967296 alone does,
                    // so state with only 4294967296 set shows it through the inner branch.
                    if (!(value.getFlag(131072uL))) {
                        val value2 = state.value as KeyboardState
                        if (value2.getFlag(4294967296uL)) {
                            sheetVisible = true
                        }
                    } else {
                        sheetVisible = true
                    }
                    // Both lambdas read state and impl when they run, not when the host is
                    // composed.
                    BottomSheetHostUi(
                        sheetVisible,
                        // Hiding the sheet closes what it shows.
                        { (impl.value as KeyboardManager).activeState.apply { setFlag(131072uL, false); setFlag(4294967296uL, false) } },
                        // The quick actions editor; the second flag's sheet has no content in the first commit.
                        { if ((state.value as KeyboardState).getFlag(131072uL)) QuickActionsEditorPanel(service.multilingualImeViewModel) },
                    )
                    return
                }
            }
        }
    }
}

package com.renrolin.keyboard

import androidx.compose.material3.`TabKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import com.renrolin.keyboard.ime.sheet.BottomSheetHostUi
import com.renrolin.keyboard.ime.theme.multilingualImeTheme
import kotlin.text.`Regex$$ExternalSyntheticLambda1`

/** Content of the bottom sheet host view: 0 wraps it in the IME theme, 1 renders the sheet. */
class MultilingualBottomSheetHostLambda(
    val state: State<Any?>,
    val impl: Lazy<*>,
    val service: KeyboardMainService,
    val classId: Int,
) : Function2<GapComposer, Int, Unit>
{
    override fun invoke(gapComposer: GapComposer, flags: Int) {
        var sheetVisible = false
        when (classId) {
            0 -> {
                // Composes only when the composer asks. Otherwise skipToGroupEnd keeps what was
                // drawn before.
                if (gapComposer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    // Nests instance 1 inside the theme with the same state, impl and service, so
                    // the sheet is drawn under this theme.
                    multilingualImeTheme(
                        rememberComposableLambda(
                            -255522882,
                            MultilingualBottomSheetHostLambda(state, impl, service, 1),
                            gapComposer
                        ),
                        gapComposer,
                        6
                    )
                    return
                }
                gapComposer.skipToGroupEnd()
            }
            else -> {
                if (gapComposer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    // state.value must be a KeyboardState, otherwise a ClassCastException is
                    // thrown.
                    val value = state.value as KeyboardState
                    // The sheet is shown when either flag is set. The second flag is checked only
                    // when the first is clear.
                    if (!(value.getFlag_VKZWuLQ(131072L))) {
                        val value2 = state.value as KeyboardState
                        if (value2.getFlag_VKZWuLQ(4294967296L)) {
                            sheetVisible = true
                        }
                    } else {
                        sheetVisible = true
                    }
                    // sheetVisible starts false on every composition and is never carried over.
                    BottomSheetHostUi(
                        sheetVisible,
                        `Regex$$ExternalSyntheticLambda1`(4, state, impl),
                        rememberComposableLambda(
                            -1172121151,
                            `TabKt$$ExternalSyntheticLambda2`(19, service, state),
                            gapComposer
                        ),
                        gapComposer,
                        384
                    )
                    return
                }
                gapComposer.skipToGroupEnd()
            }
        }
    }
}

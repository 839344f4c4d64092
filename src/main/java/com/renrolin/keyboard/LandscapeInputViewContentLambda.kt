/*
 * Calls the landscape input view's Content as a (Composer, Int) function, and classId picks the
 * calling style. Body 0 runs Content only when the composer says the group must execute and
 * otherwise skips to the group end. Body 1 always calls Content.
 */
package com.renrolin.keyboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags

/**
 * Content lambdas of [KeyboardMainService.ComposeExtractedLandscapeInputView]; [classId] selects the body that runs.
 */
class LandscapeInputViewContentLambda private constructor(
    val classId: Int,
    val view: KeyboardMainService.ComposeExtractedLandscapeInputView,
) : Function2<Composer, Int, Unit> {
    constructor(view: KeyboardMainService.ComposeExtractedLandscapeInputView) : this(0, view)
    constructor(view: KeyboardMainService.ComposeExtractedLandscapeInputView, i: Int) : this(1, view)
    override fun invoke(input: Composer, changed: Int) {
        // The cast requires the runtime Composer to be a GapComposer; any other implementation
        // throws ClassCastException.
        val composer = input as GapComposer
        if (classId != 0) {
            view.Content(composer, updateChangedFlags(9))
        } else {
            if (composer.shouldExecute((changed and 0xb xor 2) != 0, changed and 1)) {
                view.Content(composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}

/*
 * Frames the body of the word-editing dialog in a full-width Surface with 28dp rounded corners,
 * filled with containerColor and carrying a 24dp shadow, then composes EditWordDialogContent
 * inside it. Every constructor value is forwarded unchanged, except that the star-projected states
 * are cast to String or Boolean states and listAction is wrapped in a lambda. Each text state
 * travels next to its validation result: stateA with resultA, stateC with resultB, stateD with
 * resultC and stateE with resultD, while stateB is the Boolean flag.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ui.nav.HomeNavLambda5

/**
 * Rounded, shadowed surface hosting the word dialog's [EditWordDialogContent] (UserDictionaryScreenLambda41).
 */
@Suppress("UNCHECKED_CAST")
class UserDictionaryScreenLambda31(
    private val containerColor: Color,
    private val flagA: Boolean,
    private val tint: Color,
    private val flagB: Boolean,
    private val onClick: () -> Unit,
    private val stateA: MutableState<*>,
    private val resultA: ValidationResult,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val resultB: ValidationResult,
    private val stateD: MutableState<*>,
    private val resultC: ValidationResult,
    private val stateE: MutableState<*>,
    private val resultD: ValidationResult,
    private val saveAction: UserDictionaryScreenLambda24,
    private val borderColor: Color,
    private val gradient: Brush,
    private val listAction: HomeNavLambda5,
    private val entry: UserDictionaryEntry
) {
    @Composable
    operator fun invoke() {
        // Padding comes before shadow in the chain, so the shadow is drawn around the inset area
        // rather than the full width.
        val modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .shadow(24.dp, RoundedCornerShape(28.dp))
        // Uses the same radius as the shadow shape, so the shadow outline follows the surface's
        // corners.
        val shape = RoundedCornerShape(28.dp)
        // The casts are unchecked generic casts, so callers must pass states holding String or
        // Boolean values; a wrong type would fail only when a value is read, not here.
        Surface(
            modifier = modifier,
            shape = shape,
            color = containerColor,
            content = {
                EditWordDialogContent(
                    flagA, tint, flagB, onClick, stateA as MutableState<String>, resultA, stateB as MutableState<Boolean>, stateC as MutableState<String>, resultB,
                    stateD as MutableState<String>, resultC, stateE as MutableState<String>, resultD, saveAction, borderColor, gradient,
                    { listAction(it) }, entry
                )()
            }
        )
    }
}

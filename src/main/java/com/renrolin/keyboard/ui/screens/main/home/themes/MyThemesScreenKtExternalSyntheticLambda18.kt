/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * composer: classId 0 draws MyThemesScreenKt.MainContent and classId 1 draws
 * ComposeExtensionsKt.MultilingualOutlinedTextField. The private primary constructor takes every
 * field as nullable with a default. Each public constructor sets classId and fills only the fields
 * its own branch reads, which keeps the !! unwrapping in invoke from throwing. The second argument
 * of invoke is never read.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ComposeExtensionsKt
import com.renrolin.keyboard.ui.nav.HomeNavKtExternalSyntheticLambda36
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * classId is fixed by whichever constructor is used and is never changed, so an instance always
 * takes the same branch of invoke.
 */
class MyThemesScreenKtExternalSyntheticLambda18 private constructor(
    private val classId: Int,
    private val model: multilingualImeViewModel? = null,
    private val controller: NavHostController? = null,
    private val list: List<Any?>? = null,
    private val longValue: Long? = null,
    private val onA: Function0<Any?>? = null,
    private val onB: Function1<Any?, Any?>? = null,
    private val onC: Function0<Any?>? = null,
    private val onD: Function1<Any?, Any?>? = null,
    private val onE: Function1<Any?, Any?>? = null,
    private val flagA: Boolean = false,
    private val flagB: Boolean = false,
    private val lambda: HomeNavKtExternalSyntheticLambda36? = null,
    private val flagC: Boolean = false,
    private val modifier: Modifier? = null,
    private val intValue: Int = 0,
    private val text: String? = null,
    private val style: TextStyle? = null,
    private val options: KeyboardOptions? = null,
    private val actions: KeyboardActions? = null,
    private val result: ValidationResult? = null,
    private val lambda2: `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`? = null,
    private val impl: MutableInteractionSourceImpl? = null,
    private val shape: Shape? = null,
    private val colors: TextFieldColors? = null
) : Function2<Any?, Any?, Any> {

    /**
     * Sets classId 0; of the two change-flag ints, only changed1 is kept, in intValue.
     */
    constructor(
        model: multilingualImeViewModel,
        controller: NavHostController,
        list: List<Any?>,
        longValue: Long?,
        onA: Function0<Any?>,
        onB: Function1<Any?, Any?>,
        onC: Function0<Any?>,
        onD: Function1<Any?, Any?>,
        onE: Function1<Any?, Any?>,
        flagA: Boolean,
        flagB: Boolean,
        lambda: HomeNavKtExternalSyntheticLambda36,
        flagC: Boolean,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) : this(
        classId = 0,
        model = model,
        controller = controller,
        list = list,
        longValue = longValue,
        onA = onA,
        onB = onB,
        onC = onC,
        onD = onD,
        onE = onE,
        flagA = flagA,
        flagB = flagB,
        lambda = lambda,
        flagC = flagC,
        modifier = modifier,
        intValue = changed1
    )

    /**
     * Sets classId 1 and fills only the text-field fields, so model, controller, list and the
     * other MainContent inputs stay null.
     */
    constructor(
        text: String,
        onB: Function1<Any?, Any?>,
        modifier: Modifier,
        flagA: Boolean,
        style: TextStyle,
        options: KeyboardOptions,
        actions: KeyboardActions,
        intValue: Int,
        flagB: Boolean,
        flagC: Boolean,
        result: ValidationResult,
        lambda2: `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`,
        impl: MutableInteractionSourceImpl,
        shape: Shape,
        colors: TextFieldColors,
        changed: Int
    ) : this(
        classId = 1,
        onB = onB,
        flagA = flagA,
        flagB = flagB,
        flagC = flagC,
        modifier = modifier,
        intValue = intValue,
        text = text,
        style = style,
        options = options,
        actions = actions,
        result = result,
        lambda2 = lambda2,
        impl = impl,
        shape = shape,
        colors = colors
    )

    /**
     * p1 must be a GapComposer, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                val updateChangedFlags = Updater.updateChangedFlags(115016265)
                // The second flags argument of MainContent comes from the stored changed1 value.
                val updateChangedFlags1 = Updater.updateChangedFlags(intValue)
                com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt.MainContent(
                    model!!, controller!!, list!!, longValue, onA!!, onB!!, onC!!, onD!!, onE!!,
                    flagA, flagB, lambda!!, flagC, modifier!!, composer, updateChangedFlags, updateChangedFlags1
                )
                return Unit
            }
            else -> {
                val composer = p1 as GapComposer
                // The text field's flags come from the constant 1 rather than from any stored
                // value.
                val updateChangedFlags = Updater.updateChangedFlags(1)
                ComposeExtensionsKt.MultilingualOutlinedTextField(
                    text!!, onB!!, modifier!!, flagA, style!!, options!!, actions!!, intValue,
                    flagB, flagC, result!!, lambda2!!, impl!!, shape!!, colors!!, composer, updateChangedFlags
                )
                return Unit
            }
        }
    }
}

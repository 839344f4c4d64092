/*
 * A two-argument function object that re-runs one of two composables with its captured arguments,
 * chosen by classId. Id 0 calls BottomPremiumLoading with a String value; id 1 calls
 * CustomThemeSwitch with a function value. The first argument is cast to the composer, the second
 * is ignored, and the result is always Unit.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenKt
import kotlin.text.RegexKt

class SplashScreenLambda15 private constructor(
    private val classId: Int,
    private val modifier: Modifier,
    private val first: Boolean,
    private val second: Boolean,
    private val value: Any?,
    private val flags: Int,
    private val flags1: Int,
) : Function2<Any?, Any?, Any> {

    constructor(
        modifier: Modifier,
        first: Boolean,
        second: Boolean,
        value: String,
        flags: Int,
        flags1: Int,
    ) : this(0, modifier, first, second, value, flags, flags1)

    /**
     * Takes first before the function, unlike the other constructor, but stores both in the same
     * field order.
     */
    constructor(
        first: Boolean,
        function: Function1<*, *>,
        modifier: Modifier,
        second: Boolean,
        flags: Int,
        flags1: Int,
    ) : this(1, modifier, first, second, function, flags, flags1)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0 -> {
                val text = value as String
                val composer = p1 as GapComposer
                // Bit 0 is set before the flags pass through updateChangedFlags, so flags 6
                // becomes 7; flags1 is passed on unchanged.
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                RegexKt.BottomPremiumLoading(modifier, first, second, text, composer, updateChangedFlags, flags1)
                return Unit
            }
            else -> {
                val function = value as Function1<*, *>
                val composer = p1 as GapComposer
                val updateChangedFlags = Updater.updateChangedFlags(flags or 1)
                KeyboardLayoutScreenKt.CustomThemeSwitch(first, function, modifier, second, composer, updateChangedFlags, flags1)
                return Unit
            }
        }
    }
}

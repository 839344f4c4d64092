/*
 * Acts as a two-argument composable callback that calls DrawableUtils.NavHost with the captured
 * controller, string, modifier, alignment, four transition functions and builder. The first
 * argument is cast to GapComposer. The changed flags passed on come from
 * Updater.updateChangedFlags(9).
 */
package androidx.navigation.compose

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import coil.util.DrawableUtils

class `NavHostKt$$ExternalSyntheticLambda3`(
    navController: NavHostController,
    str: String,
    modifier: Modifier,
    alignment: Alignment,
    enterTransition: Function1<Any?, Any?>,
    exitTransition: Function1<Any?, Any?>,
    popEnterTransition: Function1<Any?, Any?>,
    popExitTransition: Function1<Any?, Any?>,
    builder: Function1<Any?, Any?>,
    changed: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: NavHostController = navController
    @JvmField val `f$1`: String = str
    @JvmField val `f$2`: Modifier = modifier
    @JvmField val `f$3`: Alignment = alignment
    @JvmField val `f$5`: Function1<Any?, Any?> = enterTransition
    @JvmField val `f$6`: Function1<Any?, Any?> = exitTransition
    @JvmField val `f$7`: Function1<Any?, Any?> = popEnterTransition
    @JvmField val `f$8`: Function1<Any?, Any?> = popExitTransition
    @JvmField val `f$10`: Function1<Any?, Any?> = builder

    /**
     * Each call re-runs NavHost with the same captured arguments, so any change to them needs a
     * new instance of this class.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        val updateChangedFlags = Updater.updateChangedFlags(9)
        DrawableUtils.NavHost(`f$0`, `f$1`, `f$2`, `f$3`, `f$5`, `f$6`, `f$7`, `f$8`, `f$10`, composer, updateChangedFlags)
        return Unit
    }
}

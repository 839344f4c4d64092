/*
 * Acts as a one-argument function that picks the enter or exit animation for a navigation change,
 * given an AnimatedContentTransitionScopeImpl. The enter body reads the target entry and the exit
 * body reads the initial entry. Each body casts that entry's destination to
 * ComposeNavigator.Destination and walks its hierarchy. It then calls the captured forward
 * transition when neither the navigator's isPop flag nor the popInProgress state is true, and the
 * pop transition otherwise. Both flags are read on each call, so the result tracks the state at
 * the moment the animation is set up.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.runtime.MutableState
import androidx.navigation.NavArgumentKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class `NavHostKt$$ExternalSyntheticLambda10`(
    navigator: ComposeNavigator,
    popTransition: Function1<Any?, Any?>,
    transition: Function1<Any?, Any?>,
    popInProgress: MutableState<*>,
    classId: Int,
) : Function1<Any?, Any?> {
    // Selects the enter (0) or exit (any other value) transition body.
    @JvmField val `$r8$classId`: Int = classId
    /**
     * Navigator whose isPop state is read on every call, not captured once.
     */
    @JvmField val `f$0`: ComposeNavigator = navigator
    @JvmField val `f$1`: Function1<Any?, Any?> = popTransition
    @JvmField val `f$2`: Function1<Any?, Any?> = transition
    /**
     * Second pop flag; a true value here forces the pop transition even when isPop is false.
     */
    @JvmField val `f$3`: MutableState<*> = popInProgress

    override fun invoke(p1: Any?): Any? {
        val impl = p1 as AnimatedContentTransitionScopeImpl<*>
        when (`$r8$classId`) {
            0 -> {
                // The cast throws ClassCastException if the entry's destination is not a
                // ComposeNavigator.Destination.
                val destination = (impl.targetState as NavBackStackEntry).destination
                val composeDestination = destination as ComposeNavigator.Destination
                val enterTransition: EnterTransitionImpl
                // Example: isPop false and popInProgress false gives the forward transition f$2;
                // if either is true, f$1 is used instead.
                if (!(`f$0`.isPop.value as Boolean) && !(`f$3`.value as Boolean)) {
                    // Walks the destination hierarchy without using its entries.
                    val iterator = NavArgumentKt.getHierarchy(composeDestination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    enterTransition = `f$2`.invoke(impl) as EnterTransitionImpl
                } else {
                    val iterator = NavArgumentKt.getHierarchy(composeDestination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    enterTransition = `f$1`.invoke(impl) as EnterTransitionImpl
                }
                return enterTransition
            }
            else -> {
                // Exit uses the entry being left, so the initial state replaces the target state
                // here.
                val destination = (impl.initialState as NavBackStackEntry).destination
                val composeDestination = destination as ComposeNavigator.Destination
                val exitTransition: ExitTransitionImpl
                if (!(`f$0`.isPop.value as Boolean) && !(`f$3`.value as Boolean)) {
                    val iterator = NavArgumentKt.getHierarchy(composeDestination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    exitTransition = `f$2`.invoke(impl) as ExitTransitionImpl
                } else {
                    val iterator = NavArgumentKt.getHierarchy(composeDestination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as NavDestination
                    }
                    exitTransition = `f$1`.invoke(impl) as ExitTransitionImpl
                }
                return exitTransition
            }
        }
    }
}

/*
 * Replays one NavHost composition as a function object: the constructor captures the controller,
 * graph, modifier, alignment, the four transition lambdas and the caller's changed flags, and
 * invoke passes them all back to DrawableUtils.NavHost with the composer it receives. The runtime
 * supplies the composer as the first argument and an Int as the second. The transition lambdas are
 * stored with erased types and narrowed only at the call.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

import coil.util.DrawableUtils

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Fields are read-only and are set once at construction, so every invocation re-issues the call
 * with identical arguments and only the composer and flags vary.
 */
class NavHostComposeLambda(
  val navHostController: NavHostController,
  val navGraph: NavGraph,
  val modifier: Modifier,
  val alignment: Alignment,
  val enterTransition: Function1<*, *>,
  val exitTransition: Function1<*, *>,
  val popEnterTransition: Function1<*, *>,
  val popExitTransition: Function1<*, *>,
  val changedFlags: Int,
  val classId: Int,
) : Function2<Any?, Any?, Unit> {
  // Every class id recomposes the same NavHost call.
  override fun invoke(p1: Any?, p2: Any?) {
    when (classId) {
      0 -> {
        // The first argument must be a GapComposer; any other object makes this cast throw
        // ClassCastException before NavHost is reached.
        val composer = p1 as GapComposer
        p2 as Int
        // Setting bit 0 before updateChangedFlags marks the replayed call as forced, so NavHost
        // runs again instead of skipping. For example, captured flags 0b0110 become 0b0111 before
        // adjustment.
        val changed = updateChangedFlags(changedFlags or 0b0001)
        // These generic casts are unchecked under erasure, so a transition lambda of the wrong
        // shape passes here and fails only when NavHost invokes it.
        DrawableUtils.NavHost(navHostController, navGraph, modifier, alignment, enterTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, exitTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, popEnterTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, popExitTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, composer, changed)
      }

      1 -> {
        val composer = p1 as GapComposer
        p2 as Int
        val changed = updateChangedFlags(changedFlags or 0b0001)
        DrawableUtils.NavHost(navHostController, navGraph, modifier, alignment, enterTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, exitTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, popEnterTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, popExitTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, composer, changed)
      }

      else -> {
        val composer = p1 as GapComposer
        p2 as Int
        val changed = updateChangedFlags(changedFlags or 0b0001)
        DrawableUtils.NavHost(navHostController, navGraph, modifier, alignment, enterTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, exitTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, popEnterTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>, popExitTransition as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>, composer, changed)
      }
    }
  }
}

/*
 * Offers suspending steps for NavHost transitions: seeking or snapping a seekable transition,
 * running a transition on every frame while the scope is active, and animating a ripple state
 * layer's alpha.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.`ProgressSemanticsKt$$ExternalSyntheticLambda0`
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.withFrameNanos
import androidx.navigation.NavBackStackEntry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Seeks forward for a positive fraction; at zero snaps to the entry.
suspend fun seekAndSnap(state: SeekableTransitionState<NavBackStackEntry?>, f: Float, entry: NavBackStackEntry?) {
  // A positive fraction seeks toward the current target, and exactly zero snaps to the entry. A
  // negative fraction, such as -0.2, does neither.
  if (f > 0.0f) {
    state.seekTo(f, state.targetState)
  }
  if (f != 0.0f) return
  state.snapTo(entry)
}

/**
 * The duration scale is read once before the loop. Each frame then receives the same transition
 * and scale until the scope is cancelled.
 */
suspend fun CoroutineScope.runTransitionFrames(t: Transition<NavBackStackEntry>) {
  val durationScale = this.coroutineContext.durationScale
  while (true) {
    if (!isActive) break
    withFrameNanos(`ProgressSemanticsKt$$ExternalSyntheticLambda0`(t, durationScale))
  }
}

/**
 * Suspends until animatedAlpha reaches the target value or the animation is cancelled.
 */
suspend fun StateLayer.animateAlpha(to: Float, animation: AnimationSpec<Float>) {
  animatedAlpha.animateTo(to, animation)
}

/*
 * Backs two composable lambdas, chosen by classId, that reuse the same five captured fields with
 * different types. Id 0 is animated NavHost content: it decides which back stack entry the current
 * transition frame should show and composes it inside LocalOwnersProvider with the given
 * SaveableStateHolder. Any other id is a lazy grid item: it computes Compose dirty flags for the
 * item scope and index, then either draws a HomeFeatureCard for that index or skips the group.
 */
package androidx.navigation.compose

import android.app.Activity

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.material3.`ButtonKt$Button$2$1`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry

import coil.util._Collections

import com.google.protobuf.Utf8.DecodeUtil
import com.renrolin.keyboard.data.config.HomeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.HomeFeatureItem
import com.renrolin.keyboard.ui.screens.main.HomeScreenLambda

import kotlin.jvm.functions.Function4

/**
 * The meaning of each field depends on classId. For id 0 they are the seekable transition state,
 * an entry, a SaveableStateHolder and a State of visible entries. Otherwise they are a
 * HomeFeatureItem list, SharedPrefs, HomeConfig and an Activity. Only inPredictiveBack is shared.
 */
class NavHostContentLambda(
  val transitionState: Any?,
  val backStackEntry: Any?,
  val saveableStateHolder: Any?,
  val inPredictiveBack: MutableState<*>,
  val visibleEntries: Any?,
  val classId: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
  // Class id 0 renders a back stack entry, any other id a home feature grid item.
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    when (classId) {
      0 -> {
        val contentScope = p1 as AnimatedContentScopeImpl
        val targetState = p2 as NavBackStackEntry?
        val composer = p3 as GapComposer
        (p4 as Number).toInt()
        // True when the seekable transition currently rests on the captured entry.
        val isTargetBackStackEntry = (transitionState as SeekableTransitionState<NavBackStackEntry>).currentState == (backStackEntry as NavBackStackEntry)
        // During predictive back, or when the transition is on the captured entry, the target is
        // shown directly. Otherwise the last visible entry equal to the target is used, so a
        // target absent from visible entries gives null. For example, visible [A, B] with target C
        // gives null.
        val entry = if (inPredictiveBack.value as Boolean || isTargetBackStackEntry) targetState else with((visibleEntries as State<List<NavBackStackEntry>>).value) {
          findLast { targetState == it }
        }
        if (entry != null) {
          // Each branch opens a replace group under its own key, and the single end(false) below
          // closes whichever one was opened, keeping start and end paired.
          composer.startReplaceGroup(-1520603531)
          _Collections.LocalOwnersProvider(entry, saveableStateHolder as SaveableStateHolder, Expect_jvmKt.rememberComposableLambda(-1263531443, `ButtonKt$Button$2$1`(10, entry, contentScope), composer), composer, 384)
        } else {
          // A null entry still opens and closes an empty group, so the slot table keeps the same
          // shape and nothing is drawn.
          composer.startReplaceGroup(105930796)
        }
        composer.end(false)
      }

      else -> {
        val itemScope = p1 as LazyGridItemScopeImpl
        val index = (p2 as Number).toInt()
        val composer = p3 as GapComposer
        val changed = (p4 as Number).toInt()
        // Each parameter slot that the caller left at zero is resolved by asking the composer.
        // Different is written as 0b10 in the slot and same as 0b01. Item scope uses bits 1–2 and
        // index uses bits 4–5. For example, with changed 0, an unchanged scope and a new index,
        // dirty becomes 0b00100010.
        var dirty = changed
        if (changed and 0b0110 == 0) {
          dirty = dirty.or(if (composer.changed(itemScope)) 0b0100 else 0b0010)
        }
        if (changed and 0b00110000 == 0) {
          dirty = dirty.or(if (composer.changed(index)) 0b00100000 else 0b00010000)
        }
        // The body is skipped only when the force bit is clear and bits 0, 1, 4 and 7 equal
        // 0b10010010. The example value 0b00100010 masks to 0b00000010, so it executes.
        if (composer.shouldExecute(dirty and 0b00000001, dirty and 0b10010011 != 0b10010010)) {
          // An index outside the list throws IndexOutOfBoundsException.
          val item = (transitionState as List<HomeFeatureItem>).get(index)
          composer.startReplaceGroup(1341384895)
          DecodeUtil.HomeFeatureCard(
            item,
            HomeScreenLambda(backStackEntry as SharedPrefs, saveableStateHolder as HomeConfig, item, inPredictiveBack, visibleEntries as Activity, 0),
            composer,
            0,
          )
          composer.end(false)
        } else {
          // Skipping reuses the card composed earlier for this slot.
          composer.skipToGroupEnd()
        }
      }
    }
  }
}

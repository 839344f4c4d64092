/*
 * Reads a State and derives one value from it, with the shape of the result chosen by classId.
 */
package androidx.navigation.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

import kotlin.jvm.functions.Function0

class NavHostStateLambda(
  val state: State<*>,
  val classId: Int,
) : Function0<Any?> {
  // Each class id reads the state in its own way.
  override fun invoke(): Any? {
    when (classId) {
      0 -> {
        // Keeps only entries whose navigator name is "composable". List order and any duplicates
        // are preserved.
        return (state.value as List<NavBackStackEntry>).filter {
          it.destination.navigatorName == "composable"
        }
      }

      1 -> {
        return state.value as Offset
      }

      2 -> {
        return state.value as Offset
      }

      3 -> {
        // True only for values above zero, so 0 and negative values give false.
        return (state.value as Number).toFloat() > 0.0f
      }

      4 -> {
        return (state.value as Number).toFloat() > 0.0f
      }

      else -> {
        return (state.value as Number).toFloat()
      }
    }
  }
}

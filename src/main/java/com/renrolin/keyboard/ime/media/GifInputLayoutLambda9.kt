/*
 * Composable body that, chosen by classId, draws either the header row or the search text field.
 * For the text field it shows the string held in state, styled from the ambient text style, with
 * focus handled through focusRequester. Callbacks are cached in the composer's remembered slots.
 * The callback built from function and state is recreated when either of them changes.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import kotlin.collections.MapsKt__MapsKt

class GifInputLayoutLambda9(val classId: Int, val flag: Boolean, val state: MutableState<*>, val focusRequester: FocusRequester, 
val target: Any?,
val function: Function1<*, *>, 
val amount: Float) : ((Composer, Int) -> Unit) {
    
  override fun invoke(p1: Composer, p2: Int) {
    // classId 0 draws the header row; target is its interaction source
    if (classId == 0) {
      com.renrolin.keyboard.ime.media.HeaderRow(flag, state, focusRequester, target as MutableInteractionSourceImpl, amount, function, p1, Updater.updateChangedFlags(200065))
      return
    }
    // Otherwise draws the search text field; target holds the text color
    val colorState = target as MutableState<*>
    // Composes only when the changed flags require it; otherwise the group is skipped and the
    // earlier output stays.
    if (p1.shouldExecute(p2 and 1, (p2 and 0xb) != 2)) {
      val value = state.getValue() as String
      val style = p1.consume(TextKt.LocalTextStyle) as TextStyle
      val ssp = MapsKt__MapsKt.getSsp(12, p1)
      // The color from colorState and a 12 ssp size replace the ambient style's values.
      val style1 = TextStyle.`copy_p1EtxEg$default`(style, (colorState.getValue() as Color).value, ssp,
          null, null, 0L, 0, 0L, null, null, 16777212)
      val color = SolidColor(Color.Transparent)
      // Full width with 24 sdp of leading padding, tied to focusRequester and made focusable.
      val modifier = ImageKt.focusable(FocusTraversalKt.focusRequester(OffsetKt.`padding_qDBjuR0$default`(SizeKt.fillMaxWidth(Modifier,
          1.0f), MapsKt__MapsKt.getSdp(24, p1), 0.0f, 0.0f, 0.0f, 14), focusRequester), true, null)
      val empty = Composer.Empty
      // Remembered slots are read in call order, so these three remember blocks must keep their
      // order on every recomposition.
      var onFocusChanged = p1.rememberedValue()
      if (onFocusChanged === empty) {
        onFocusChanged = GifInputLayoutLambda3(4)
        p1.updateRememberedValue(onFocusChanged)
      }
      val modifier1 = FocusTraversalKt.onFocusChanged(modifier, onFocusChanged as Function1<*, *>)
      var onValueChange = p1.rememberedValue()
      if (onValueChange === empty) {
        onValueChange = GifInputLayoutLambda3(5)
        p1.updateRememberedValue(onValueChange)
      }
      // Recreated when function or state changes, so the callback does not keep an older function
      // or state.
      val changed = p1.changed(function) or p1.changed(state)
      var callback = p1.rememberedValue()
      if (changed || callback === empty) {
        callback = GifInputLayoutLambda5(function, state, 1)
        p1.updateRememberedValue(callback)
      }
      // The field uses a transparent SolidColor brush and a decoration lambda built from state,
      // flag, amount and colorState.
      BasicTextFieldKt.BasicTextField(value, onValueChange as Function1<*, *>, modifier1, true, style1, null, null, true, 0,
          0, null, callback as Function1<*, *>, null, color,
          Expect_jvmKt.rememberComposableLambda(793176185,
              GifInputLayoutLambda6(state, flag, amount, colorState, 1), p1),
          p1, 100666416, 221184, 11984)
    } else {
      // Nothing changed, so the previous composition is reused.
      p1.skipToGroupEnd()
    }
  }
}

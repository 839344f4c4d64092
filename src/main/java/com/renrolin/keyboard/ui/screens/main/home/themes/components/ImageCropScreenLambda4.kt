package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.net.Uri

import androidx.compose.runtime.Composer

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Composable body that renders ImageCropScreenContent with the captured arguments and the composer
 * it is given.
 */
internal class ImageCropScreenLambda4(
    private val uri: Uri,
    private val model: multilingualImeViewModel,
    private val saveAsTheme: Boolean,
    private val onCropDone: (Uri, Float) -> Unit,
    private val onCancel: () -> Unit
) : (Composer, Int) -> Unit {
   override fun invoke(
       composer: Composer, changed:
       Int
   ) {
       // When shouldExecute is false the group is skipped and the content emitted last time is
       // kept.
       if (composer.shouldExecute(changed and 1, changed and 0b1011 != 0b0010)) {
           ImageCropScreenContent(
               uri, model, saveAsTheme, onCropDone, onCancel, composer,
               0b1001000
           )
       } else {
           composer.skipToGroupEnd()
       }
   }
}

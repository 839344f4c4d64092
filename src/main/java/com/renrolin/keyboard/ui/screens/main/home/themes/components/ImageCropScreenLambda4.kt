/*
 * Holds the crop screen's arguments as a composable function object. Each time it is invoked
 * during composition, it passes the stored uri, view model, save-as-theme flag and both callbacks
 * to ImageCropScreenContent, unchanged and in the same order.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.net.Uri

import androidx.compose.runtime.Composable

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Composable body that renders ImageCropScreenContent with the captured arguments.
 */
internal class ImageCropScreenLambda4(
    private val uri: Uri,
    private val model: multilingualImeViewModel,
    private val saveAsTheme: Boolean,
    private val onCropDone: (Uri, Float) -> Unit,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
           ImageCropScreenContent(
               uri, model, saveAsTheme, onCropDone, onCancel
           )
   }
}

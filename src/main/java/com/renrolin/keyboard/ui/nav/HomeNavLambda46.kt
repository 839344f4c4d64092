package com.renrolin.keyboard.ui.nav

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * The image crop route's result (HomeNavLambda23 id 0 hands it to ImageCropScreen): the cropped
 * image's uri and its transparency go to the previous entry's saved state as `cropped_uri` and
 * `cropped_image_transparency` (the customisation reads them), then the crop screen is popped. The
 * merged bin HomeNavScreenLambda.kt (out of the build) holds the same body as its id 0.
 */
class HomeNavLambda46(private val controller: NavHostController, private val classId: Int) : (Uri, Float) -> Unit {
    override fun invoke(uri: Uri, transparency: Float) {
        controller.previousBackStackEntry?.savedStateHandle?.set("cropped_uri", uri.toString())
        controller.previousBackStackEntry?.savedStateHandle?.set("cropped_image_transparency", transparency)
        controller.popBackStack()
    }
}

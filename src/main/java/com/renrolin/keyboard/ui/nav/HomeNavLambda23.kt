/*
 * Renders one of two navigation destinations from a single composable class, choosing by classId
 * and casting the two captured values to the types that destination needs. Branch 0 reads the uri
 * and saveAsTheme route arguments from the back stack entry and hands them to the image crop
 * screen. Any other classId shows onboarding, whose two callbacks either start HomeActivity or
 * finish the hosting activity.
 */
package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ImageCropScreen
import com.renrolin.keyboard.ui.screens.start.OnBoardingScreen
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

class HomeNavLambda23(
    val classId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // classId selects which destination this shared lambda renders
        when (classId) {
            0 -> {
                val imeViewModel = capturedFirst as multilingualImeViewModel
                val navController = capturedSecond as NavHostController
                // The uri argument goes through Uri.decode before Uri.parse, so the route carries
                // it percent-encoded.
                val uri: Uri = Uri.parse(Uri.decode(it.arguments?.getString("uri") ?: ""))
                // Bundle.getBoolean returns false for a missing key, so the true default applies
                // only when the entry has no arguments bundle at all.
                val saveAsTheme: Boolean = it.arguments?.getBoolean("saveAsTheme") ?: true
                ImageCropScreen(
                    uri,
                    imeViewModel,
                    saveAsTheme,
                    HomeNavScreenLambda(navController, 0),
                    { navController.popBackStack() }
                )
            }
            else -> {
                val prefs = capturedFirst as SharedPrefs
                val context = capturedSecond as Context
                // The first callback adds the startDestination extra "home" to the HomeActivity
                // intent. The second casts the context to Activity and finishes it.
                OnBoardingScreen(
                    prefs,
                    { context.startActivity(Intent(context, HomeActivity::class.java).putExtra("startDestination", "home")) },
                    { (context as Activity).finish() }
                )
            }
        }
    }
}

package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.activities.HomeActivity

/**
 * The step after the splash: a first launch goes on to the app language screen, a returning user
 * straight home.
 */
class HomeNavLambda0(
    private val prefs: SharedPrefs,
    private val navController: NavHostController,
    private val context: Context,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        if (prefs.isFirstRun) {
            navController.navigate("applanguage?fromSplash=true") {
                popUpTo("splash") { inclusive = true }
            }
        } else {
            context.startActivity(Intent(context, HomeActivity::class.java).putExtra("startDestination", "home"))
            (context as Activity).finish()
        }
    }
}

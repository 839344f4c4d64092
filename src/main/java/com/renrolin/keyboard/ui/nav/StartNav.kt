package com.renrolin.keyboard.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.start.SplashScreen
import com.renrolin.keyboard.ui.theme.KeyboardAppTheme

/** The launcher's content: the start graph in the app's theme. */
@Composable
fun SplashUI() {
    KeyboardAppTheme {
        StartNav()
    }
}

/** The first-launch graph: splash, then the app language, premium offer and onboarding steps. */
@Composable
fun StartNav(navController: NavHostController = rememberNavController()) {
    val context = LocalContext.current
    val prefs = remember { SharedPrefs(context) }
    NavHost(navController = navController, startDestination = "splash") {
        composable("splash") {
            SplashScreen(prefs, HomeNavLambda0(prefs, navController, context, 22))
        }
    }
}

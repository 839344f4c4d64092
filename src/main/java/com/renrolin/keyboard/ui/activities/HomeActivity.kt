package com.renrolin.keyboard.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.nav.InterimHomeNav
import com.renrolin.keyboard.ui.theme.KeyboardAppTheme

/**
 * The app's main screen host: the home navigation graph, starting at the intent's
 * "startDestination" (home by default), with the full-screen loading overlay above it.
 */
class HomeActivity : Hilt_HomeActivity(), HomeActivity_GeneratedInjector {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val startDestination = intent.getStringExtra("startDestination") ?: "home"
        setContent {
            KeyboardAppTheme {
                val navController = rememberNavController()
                val prefs = remember { SharedPrefs(this) }
                val isLoading = remember { mutableStateOf(false) }
                Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                    InterimHomeNav(navController, startDestination, prefs, isLoading)
                    FullScreenLoading(isLoading.value)
                }
            }
        }
    }
}

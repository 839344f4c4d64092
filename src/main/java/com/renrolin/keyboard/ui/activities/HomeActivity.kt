package com.renrolin.keyboard.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.renrolin.keyboard.ui.nav.HomeNav
import com.renrolin.keyboard.ui.theme.KeyboardAppTheme

/**
 * The app's main screen host: the home navigation graph (HomeNav), starting at the intent's
 * "startDestination" (home by default).
 */
class HomeActivity : Hilt_HomeActivity(), HomeActivity_GeneratedInjector {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val startDestination = intent.getStringExtra("startDestination") ?: "home"
        setContent {
            KeyboardAppTheme {
                HomeNav(startDestination)
            }
        }
    }
}

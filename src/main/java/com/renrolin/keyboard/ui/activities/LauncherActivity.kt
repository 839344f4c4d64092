/*
 * Starts the app by showing the system splash screen, applying the language code saved in the
 * "MultiLingual" preferences, and then handing the screen to the Compose SplashUI.
 */
package com.renrolin.keyboard.ui.activities

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.utils.updateAppLanguage
import com.renrolin.keyboard.ui.nav.SplashUI

class LauncherActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen has to be installed before super.onCreate so the splash theme
        // is in place before the window is set up.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        AppConfig.showAppOpenResumeAdTemp = false

        val sharedPreferences =
            getSharedPreferences(
                "MultiLingual",
                Context.MODE_PRIVATE
            )
        sharedPreferences.edit()
        val languageCode = sharedPreferences.getString("LanguageCode", "en") // Default to English
        // getString returns a nullable type in Kotlin, so the elvis operator falls back to "en"
        // when no language code is stored.
        updateAppLanguage(this@LauncherActivity, languageCode ?: "en")

        // Set the Compose UI
        setContent {
            SplashUI()
        }
    }
}

/*
 * Applies a language picked from the app-language list. invoke casts its argument to AppLanguage,
 * stores its name and code, sets FirstLaunch to false and switches the app locale before moving
 * on. classId 0 just returns to the previous screen. Any other value continues the first-launch
 * flow: non-premium users go to the premium screen when it is configured, otherwise onboarding is
 * shown when configured, and otherwise the app opens HomeActivity directly.
 */
package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.updateAppLanguage
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.ui.activities.HomeActivity

class HomeNavLambda43(
    private val classId: Int,
    private val context: Context,
    private val navController: NavHostController,
    private val prefs: SharedPrefs
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val language = p1 as AppLanguage
        when (classId) {
            0 -> {
                // Each of the three writes is applied separately on the same editor, and all of
                // them happen before the locale changes.
                prefs.editor.putString("LanguageName", language.name).apply()
                prefs.editor.putString("LanguageCode", language.code).apply()
                prefs.editor.putBoolean("FirstLaunch", false).apply()
                updateAppLanguage(context, language.code)
                navController.popBackStack()
                return Unit

            }

            else -> {
                prefs.editor.putString("LanguageName", language.name).apply()
                prefs.editor.putString("LanguageCode", language.code).apply()
                prefs.editor.putBoolean("FirstLaunch", false).apply()
                updateAppLanguage(context, language.code)

                // Navigate based on screen flow configuration
                when {
                    // Conditions are checked in order, so for a non-premium user a configured
                    // premium screen wins over onboarding. Premium users fall through to
                    // onboarding or home.
                    AppConfig.onBoarding.showPremiumScreen && !prefs.isPremiumUser() -> {
                        navController.navigate("premium?source=" + "first_launch") {
                        }
                    }

                    AppConfig.onBoarding.showOnboardingScreen -> {
                        navController.navigate("onboarding") {
                        }
                    }

                    else -> {
                        // No onboarding, go directly to Home Activity
                        val intent = Intent(context, HomeActivity::class.java).apply {
                            putExtra("startDestination", "home")
                        }
                        // The current activity is finished after HomeActivity starts, so pressing
                        // back does not return to the language picker. If context is not an
                        // Activity, the cast throws after the new activity has already been
                        // started.
                        context.startActivity(intent)
                        (context as Activity).apply {
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            finish()
                        }
                    }
                }
                return Unit

            }
        }
    }

}

/*
 * Hosts four navigation destinations in one composable class, where the secondary constructors fix
 * the classId and the order in which captured values are stored. The prefs, navController and
 * context constructor always yields classId 1 (splash), and the view model constructor always
 * yields 3. The classId constructor lets the caller pick the id, and ids 0 and 2 both show the app
 * language screen. navController has its own field, while invoke casts capturedFirst and
 * capturedSecond back to the types the chosen branch expects, so the constructor used must match
 * the classId.
 */
package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.domain.model.AppLanguageKt.getLanguagesList
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCustomizationScreen
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreen
import com.renrolin.keyboard.ui.screens.start.SplashScreen
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

class HomeNavLambda25 private constructor(
    val classId: Int,
    val navController: NavHostController,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Reorders its arguments so that prefs is stored first and context second, which is the order
     * branch 1 casts back.
     */
    constructor(
        prefs: SharedPrefs,
        navController: NavHostController,
        context: Context
    ) : this(1, navController, prefs, context)

    /**
     * Stores prefs before context, which matches branches 0, 1 and 2 only, because the else branch
     * expects two view models.
     */
    constructor(
        classId: Int,
        context: Context,
        navController: NavHostController,
        prefs: SharedPrefs
    ) : this(classId, navController, prefs, context)

    /**
     * Stores the themes view model first and the IME view model second, as the else branch casts
     * them.
     */
    constructor(
        themesViewModel: ThemesLoadingViewModel,
        imeViewModel: multilingualImeViewModel,
        navController: NavHostController
    ) : this(3, navController, themesViewModel, imeViewModel)

    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // classId selects which destination this shared lambda renders
        when (classId) {
            0 -> {
                val prefs = capturedFirst as SharedPrefs
                val context = capturedSecond as Context
                // A missing key already gives false from getBoolean, so the elvis default only
                // covers an absent arguments bundle.
                val fromSplash: Boolean = it.arguments?.getBoolean("fromSplash") ?: false
                val languages: List<AppLanguage> = getLanguagesList()
                AppLanguageScreen(
                    languages,
                    navController,
                    prefs,
                    fromSplash,
                    { language -> HomeNavLambda43(0, context, navController, prefs)(language) }
                )
            }
            1 -> {
                val prefs = capturedFirst as SharedPrefs
                val context = capturedSecond as Context
                SplashScreen(
                    prefs,
                    HomeNavLambda0(
                        prefs, navController, context, 22
                    )
                )
            }
            // Same as branch 0 except that HomeNavLambda43 is built with id 1 instead of 0 when a
            // language is chosen.
            2 -> {
                val prefs = capturedFirst as SharedPrefs
                val context = capturedSecond as Context
                val fromSplash: Boolean = it.arguments?.getBoolean("fromSplash") ?: false
                val languages: List<AppLanguage> = getLanguagesList()
                AppLanguageScreen(
                    languages,
                    navController,
                    prefs,
                    fromSplash,
                    { language -> HomeNavLambda43(1, context, navController, prefs)(language) }
                )
            }
            else -> {
                val themesViewModel = capturedFirst as ThemesLoadingViewModel
                val imeViewModel = capturedSecond as multilingualImeViewModel
                // Bundle.getLong returns 0 for a missing key, so -1 is seen only when the entry
                // carries no arguments bundle.
                val themeId: Long = it.arguments?.getLong("themeId") ?: -1L
                ThemeCustomizationScreen(
                    themesViewModel,
                    imeViewModel,
                    navController,
                    themeId,
                    { navController.popBackStack() }
                )
            }
        }
    }
}

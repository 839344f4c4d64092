/*
 * Supplies the body of a navigation destination, drawing one of three home screens from a
 * controller, the IME view model and a shared MutableState<String>. Each screen gets a callback
 * that writes that state and sets showSetUpDialog on the model, so a dialog elsewhere can read the
 * string once the flag is raised. Which screen is drawn is fixed at construction by classId.
 */
package com.renrolin.keyboard.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLanguagesScreen
import com.renrolin.keyboard.ui.screens.main.home.fonts.KeyboardFontsScreen
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreen
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

// Navigation destination content; classId selects the languages, fonts or themes screen.
class HomeNavScreenContent : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    private val controller: NavHostController
    private val model: multilingualImeViewModel
    /**
     * Holds SharedPrefs for ids 0 and 1 and a ThemesLoadingViewModel for id 2. Invoke casts it by
     * classId, so the pairing must match.
     */
    private val source: Any
    private val state: MutableState<String>
    private val classId: Int

    constructor(controller: NavHostController, model: multilingualImeViewModel, themesModel: ThemesLoadingViewModel, state: MutableState<String>) {
        // The themes constructor always sets id 2, so its source reaches the themes branch that
        // expects it.
        classId = 2
        this.controller = controller
        this.model = model
        this.source = themesModel
        this.state = state
    }

    constructor(prefs: SharedPrefs, controller: NavHostController, model: multilingualImeViewModel, state: MutableState<String>, i: Int) {
        // i should be 0 or 1. Any other value selects the themes branch, whose cast of the stored
        // SharedPrefs would throw.
        classId = i
        this.source = prefs
        this.controller = controller
        this.model = model
        this.state = state
    }

    /**
     * The scope and entry are not read. The languages and fonts screens raise the dialog without
     * a source, so the stored one stays.
     */
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        val state = this.state
        val source = this.source
        when (classId) {
            0 -> {
                val prefs = source as SharedPrefs
                val lambda = fun(c: String) {
                    state.value = c
                    model.showSetUpDialog = true
                }
                KeyboardLanguagesScreen(prefs, controller) { lambda(state.value) }
            }
            1 -> {
                val prefs = source as SharedPrefs
                val lambda = fun(code: String) {
                    state.value = code
                    model.showSetUpDialog = true
                }
                KeyboardFontsScreen(prefs, controller, model) { lambda(state.value) }
            }
            else -> {
                val themesModel = source as ThemesLoadingViewModel
                val lambda = fun(c: String) {
                    state.value = c
                    model.showSetUpDialog = true
                }
                // Here the callback is passed as is, so the string MyThemesScreen hands over
                // becomes the state before the dialog opens.
                MyThemesScreen(controller, model, themesModel, lambda)
            }
        }
    }
}

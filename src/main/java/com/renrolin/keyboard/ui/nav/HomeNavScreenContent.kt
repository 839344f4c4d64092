package com.renrolin.keyboard.ui.nav

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLanguagesScreenKt
import com.renrolin.keyboard.ui.screens.main.home.fonts.KeyboardFontsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlin.jvm.functions.Function4

// Navigation destination content; classId selects the languages, fonts or themes screen.
class HomeNavScreenContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * For classId 0 and 1 the source field holds SharedPrefs, and for 2 it holds
     * ThemesLoadingViewModel. The casts in invoke rely on this pairing.
     */
    private val controller: NavHostController
    private val model: multilingualImeViewModel
    private val source: Any
    private val state: MutableState<String>
    private val classId: Int

    /**
     * This constructor always yields classId 2.
     */
    constructor(controller: NavHostController, model: multilingualImeViewModel, themesModel: ThemesLoadingViewModel, state: MutableState<String>) {
        classId = 2
        this.controller = controller
        this.model = model
        this.source = themesModel
        this.state = state
    }

    /**
     * The value of i must be 0 or 1. Any other value reaches the else branch, where the
     * SharedPrefs source fails the cast to ThemesLoadingViewModel.
     */
    constructor(prefs: SharedPrefs, controller: NavHostController, model: multilingualImeViewModel, state: MutableState<String>, i: Int) {
        classId = i
        this.source = prefs
        this.controller = controller
        this.model = model
        this.state = state
    }

    /**
     * p1 and p2 are cast only to fail fast on wrong types, and p4 is ignored. Each branch passes
     * fixed flags to its screen.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        val state = this.state
        val source = this.source
        when (classId) {
            0 -> {
                val prefs = source as SharedPrefs
                val impl = p1 as AnimatedContentScopeImpl
                val entry = p2 as NavBackStackEntry
                val composer = p3 as GapComposer
                // The chosen code is stored before the dialog flag is raised, so the dialog sees
                // it when it opens.
                val lambda = fun(c: String) {
                    state.value = c
                    model.showSetUpDialog = true
                }
                KeyboardLanguagesScreenKt.KeyboardLanguagesScreen(prefs, controller, lambda, composer, 72)
                return unit
            }
            1 -> {
                val prefs = source as SharedPrefs
                val impl = p1 as AnimatedContentScopeImpl
                val entry = p2 as NavBackStackEntry
                val composer = p3 as GapComposer
                val lambda = fun(code: String) {
                    state.value = code
                    model.showSetUpDialog = true
                }
                KeyboardFontsScreenKt.KeyboardFontsScreen(prefs, controller, model, lambda, composer, 584)
                return unit
            }
            else -> {
                val themesModel = source as ThemesLoadingViewModel
                val impl = p1 as AnimatedContentScopeImpl
                val entry = p2 as NavBackStackEntry
                val composer = p3 as GapComposer
                val lambda = fun(c: String) {
                    state.value = c
                    model.showSetUpDialog = true
                }
                MyThemesScreenKt.MyThemesScreen(controller, model, themesModel, lambda, composer, 584)
                return unit
            }
        }
    }
}

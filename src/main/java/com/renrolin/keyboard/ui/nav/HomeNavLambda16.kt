/*
 * Collects single-argument callbacks for navigation arguments, navigation options, styling
 * builders and screen logic behind one class, where the constructor's classId fixes which branch
 * invoke runs, so one instance always behaves the same way. Most branches cast the argument to the
 * type they expect, configure or consume it, and return Unit. The rest return a value: a dispose
 * result, a tag string, a grid span, a theme id or an updated UI state. The only outside state
 * touched is KeyboardStateManager.translationQuery and AppConfig.showAppOpenResumeAdTemp.
 */
package com.renrolin.keyboard.ui.nav

import android.util.Log
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.work.WorkInfo
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ime.core.SubtypePreset
import com.renrolin.keyboard.ui.screens.main.home.PresetDisplayData
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import org.multilingualkeyboard.lib.snygg.SnyggPropertySetSpecBuilder

/**
 * Single-argument lambdas used by the home navigation graph and related screens,
 * selected by [classId].
 */
class HomeNavLambda16(@JvmField val classId: Int) : (Any?) -> Any? {

    /**
     * The caller must pass an argument of the type the selected branch casts to; any other type
     * makes the cast throw ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.StringType
                return Unit
            }
            1 -> {
                // Calls foreground and font on the builder, while classId 2 calls only background
                // and classId 3 calls all four of background, foreground, font and shape.
                val foregroundProperties = o as SnyggPropertySetSpecBuilder
                foregroundProperties.foreground()
                foregroundProperties.font()
                return Unit
            }
            2 -> {
                val backgroundProperties = o as SnyggPropertySetSpecBuilder
                backgroundProperties.background()
                return Unit
            }
            3 -> {
                val properties = o as SnyggPropertySetSpecBuilder
                properties.background()
                properties.foreground()
                properties.font()
                properties.shape()
                return Unit
            }
            4 -> {
                val value = o as TextFieldValue
                // Each edit is written to the shared translationQuery state, so readers of it see
                // the latest text and selection.
                KeyboardStateManager.translationQuery.value = value
                return Unit
            }
            5 -> {
                // The nullable cast accepts null, which the string template logs as "null".
                val info = o as WorkInfo?
                Log.d("HomeActivity", "English download state: $info")
                return Unit
            }
            6 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.LongType
                // With LongType, the default of -1L lets the destination open without this
                // argument.
                navArgument.defaultValue = -1L
                return Unit
            }
            7 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.StringType
                return Unit
            }
            8 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.BoolType
                navArgument.defaultValue = true
                return Unit
            }
            9 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.BoolType
                navArgument.defaultValue = false
                return Unit
            }
            10 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.StringType
                navArgument.defaultValue = ""
                return Unit
            }
            11 -> {
                val navOptions = o as NavOptionsBuilder
                // Pops the back stack to the destination with id 0, removing it too since
                // inclusive is true; classIds 15, 16 and 17 do the same.
                navOptions.popUpTo(0) { inclusive = true }
                return Unit
            }
            12 -> {
                val navOptions = o as NavOptionsBuilder
                // Pops to "home" and saves the state of the popped entries; launchSingleTop avoids
                // stacking a second copy of the target, and restoreState brings back state saved
                // earlier for it.
                navOptions.popUpTo("home") { saveState = true }
                navOptions.launchSingleTop = true
                navOptions.restoreState = true
                return Unit
            }
            13 -> {
                val navOptions = o as NavOptionsBuilder
                // Removes "splash" itself from the back stack along with everything above it;
                // classId 14 does the same.
                navOptions.popUpTo("splash") { inclusive = true }
                return Unit
            }
            14 -> {
                val navOptions = o as NavOptionsBuilder
                navOptions.popUpTo("splash") { inclusive = true }
                return Unit
            }
            15 -> {
                val navOptions = o as NavOptionsBuilder
                navOptions.popUpTo(0) { inclusive = true }
                return Unit
            }
            16 -> {
                val navOptions = o as NavOptionsBuilder
                navOptions.popUpTo(0) { inclusive = true }
                return Unit
            }
            17 -> {
                val navOptions = o as NavOptionsBuilder
                navOptions.popUpTo(0) { inclusive = true }
                return Unit
            }
            18 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.BoolType
                navArgument.defaultValue = false
                return Unit
            }
            19 -> {
                val navArgument = o as NavArgumentBuilder
                navArgument.type = NavType.StringType
                navArgument.defaultValue = ""
                return Unit
            }
            20 -> {
                val scope = o as DisposableEffectScope
                // Runs when the effect enters composition, clearing the flag and logging the view
                // event once per entry.
                AppConfig.showAppOpenResumeAdTemp = false
                EventsManager.logEvent("PremiumScreen", "screen_view_premium_popup")
                // A DisposableEffect block must return a DisposableEffectResult, so an empty
                // onDispose is returned when there is nothing to undo.
                return scope.onDispose { }
            }
            21 -> {
                // Only checks the type and discards the value; classIds 23 to 25 do the same with
                // Int.
                o as Boolean
                return Unit
            }
            22 -> {
                val data = o as PresetDisplayData
                val subtypePreset: SubtypePreset = data.preset
                // Joins the preset's locale string, built with '-' as separator, directly to the
                // component id with nothing between them.
                val localeTag = subtypePreset.locale.buildLocaleString('-') + subtypePreset.preferred.characters.componentId
                return localeTag
            }
            23 -> {
                o as Int
                return Unit
            }
            24 -> {
                o as Int
                return Unit
            }
            25 -> {
                o as Int
                return Unit
            }
            26 -> {
                val text = o as String
                // Returns the string unchanged.
                return text
            }
            27 -> {
                val scope = o as LazyGridItemSpanScope
                // A span equal to maxLineSpan fills the whole row; in a grid of 3 columns the item
                // spans all 3.
                return GridItemSpan(scope.maxLineSpan)
            }
            28 -> {
                val entity = o as MyThemeEntity
                // Maps a theme to its id.
                return entity.id
            }
            else -> {
                // Any classId outside 0 to 28, including a negative one, reaches this branch.
                val updateState = o as CustomThemeUiState
                // Toggles the enter key gradient, leaving all other fields unchanged.
                return updateState.copy(isEnterKeyGradient = !updateState.isEnterKeyGradient)
            }
        }
    }
}

/*
 * Opens the theme customization screen for a saved theme instead of applying it. Invoking the
 * action clears the caller's header and index through callbacks. For a KeyboardRemote or a
 * KeyboardItemCard, it then copies the id, the edit-button category and the day/night state into
 * multilingualImeViewModel. It also bundles the three transparency values into a
 * FunctionKeysTransparency and navigates with the id in the route. Unlike the apply actions, it
 * does not check whether the keyboard is enabled, writes no colors and logs no event.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context

import androidx.navigation.NavHostController

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.FunctionKeysTransparency
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

class MyThemesEditAction(
    private val setSelectedItemHeader: (String) -> Unit,
    private val context: Context,
    private val setSelectedItemIndex: (Int) -> Unit,
    private val viewModel: multilingualImeViewModel,
    private val item: Any,
    private val myThemeCat: String,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Runs before the type check, so the header and index are reset even when item is neither
        // supported type.
        setSelectedItemHeader(context.getString(R.string.none))
        setSelectedItemIndex(-1)
        when (item) {
            is KeyboardRemote -> {
                val id = item.id
                viewModel.changeSelectedThemeId(id)
                viewModel.setEditButton(id.toInt(), custom = myThemeCat)
                viewModel.setDayNightThemesToggleButtonState(item.dayNightThemeToggle)
                viewModel.setDayNightButtonsSelection(item.dayNightThemeButtonSelection)
                viewModel.isFromMyThemesEdit()
                val transparency= FunctionKeysTransparency(
                    enterButtonTransparency = item.enterButtonTransparency,
                    functionKeyTransparency = item.functionKeyTransparency,
                    spaceKeyBackgroundTransparency = item.spaceKeyBackgroundTransparency

                )
                // Assigned straight to the backing _functionKeysTransparency value rather than
                // through a setter, replacing all three transparencies at once.
                viewModel._functionKeysTransparency.value = transparency
                // The id is embedded as a query argument, for example id 42 gives the route
                // themecustomization?themeId=42.
                navController.navigate("themecustomization?themeId=$id")
            }

            is KeyboardItemCard -> {
                val id = item.id
                viewModel.changeSelectedThemeId(id)
                viewModel.setEditButton(id.toInt(), custom = myThemeCat)
                viewModel.setDayNightThemesToggleButtonState(item.dayNightThemeToggle)
                viewModel.setDayNightButtonsSelection(item.dayNightThemeButtonSelection)
                viewModel.isFromMyThemesEdit()
                val transparency= FunctionKeysTransparency(
                    enterButtonTransparency = item.enterButtonTransparency,
                    functionKeyTransparency = item.functionKeyTransparency,
                    spaceKeyBackgroundTransparency = item.spaceKeyBackgroundTransparency

                )
                // Same steps as the remote branch; both types expose the field names used here.
                viewModel._functionKeysTransparency.value = transparency
                navController.navigate("themecustomization?themeId=$id")
            }
        }
    }
}

/*
 * Closes the open font or theme preview and navigates to the premium route, with a source query
 * that tells which preview the tap came from.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class NavigatePremiumAction(
    private val navController: NavHostController,
    private val showPreview: MutableState<Boolean>,
    private val fromThemePreview: Boolean
) : () -> Unit {
    override fun invoke() {
        val source = if (fromThemePreview) "themepreview" else "fontpreview"
        showPreview.value = false; navController.navigate("premium?source=$source")
    }
}

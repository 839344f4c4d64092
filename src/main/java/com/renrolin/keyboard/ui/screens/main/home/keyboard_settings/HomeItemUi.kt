/*
 * Immutable value describing one home entry: title, subtitle, route string, and an icon id with
 * its color.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings

import androidx.compose.ui.graphics.Color

data class HomeItemUi(
    val title: String,
    val subtitle: String,
    val route: String,
    val icon: Int,
    val iconColor: Color,
)

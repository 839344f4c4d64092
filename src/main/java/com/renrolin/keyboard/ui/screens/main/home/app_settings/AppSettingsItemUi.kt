/*
 * Holds one app settings row's title, subtitle, icon color and route string, with an optional icon
 * given as an Int or an ImageVector.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class AppSettingsItemUi(
    val title: String,
    val subtitle: String,
    val icon: Int? = null,
    val vectorIcon: ImageVector? = null,
    val iconColor: Color,
    val route: String,
)

/*
 * Bundles the text, illustration number, accent colour, flag and click callback carried by one
 * home feature entry.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.ui.graphics.Color

data class HomeFeatureItem(
    val title: String,
    val subtitle: String,
    val illustration: Int,
    val accent: Color,
    val isSkipAd: Boolean,
    val onClick: () -> Unit,
)

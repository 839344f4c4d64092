/*
 * Pairs a subtype preset with the flag and name text displayed for it.
 */
package com.renrolin.keyboard.ui.screens.main.home

import com.renrolin.keyboard.ime.core.SubtypePreset

data class PresetDisplayData(
    val preset: SubtypePreset,
    val flag: String,
    val displayName: String,
)

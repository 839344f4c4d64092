/*
 * Shows the editing panel settings screen by inflating its preference hierarchy from an XML
 * resource; rootKey is ignored.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.fragments

import android.os.Bundle

import androidx.preference.PreferenceFragmentCompat

import com.king.typing.fonts.photo.grammar.keyboard.R

class LatestEditingPanelFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.prefs_editing_panel)
    }
}

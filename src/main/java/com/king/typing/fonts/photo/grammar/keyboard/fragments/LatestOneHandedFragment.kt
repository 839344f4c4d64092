/*
 * Preference screen whose entries all come from the prefs_one_handed XML resource, inflated when
 * the fragment creates its preferences.
 */
package com.king.typing.fonts.photo.grammar.keyboard.fragments

import android.os.Bundle

import androidx.preference.PreferenceFragmentCompat

import com.king.typing.fonts.photo.grammar.keyboard.R

class LatestOneHandedFragment : PreferenceFragmentCompat(){
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.prefs_one_handed)
    }
}

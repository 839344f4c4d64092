/*
 * Base activity that applies the saved theme and language, inflates a subclass-provided view
 * binding, and recreates itself when the saved language changes. attachBaseContext wraps the
 * incoming context with the saved locale; onCreate sets the theme before super.onCreate, records
 * the current language and inflates the binding. onResume compares the saved language with the
 * recorded one and recreates once, the flag suppressing a second recreation on the resume that
 * follows.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.applySavedLocale
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.Utils
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import org.koin.android.ext.android.inject

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    val binding get() = _binding!!
    val sharedPrefs: SharedPrefs by inject()
    private var isRecreatingForLocale = false
    private var lastLangTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the first inflated layout uses it.
        Utils.changeTheme(
            sharedPrefs.getAppTheme(),
            this
        )
        super.onCreate(savedInstanceState)
        lastLangTag = sharedPrefs.localizationLanguageCode
        _binding = inflateBinding()
        setContentView(binding.root)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.applySavedLocale(sharedPrefs))
    }

    override fun onResume() {
        super.onResume()
        //if the lang pref is changed
        val currentLangTag = sharedPrefs.localizationLanguageCode
        if (!isRecreatingForLocale && currentLangTag != lastLangTag) {
            lastLangTag = currentLangTag
            isRecreatingForLocale = true
            applySavedLocale(sharedPrefs)
            recreate()
        } else if (isRecreatingForLocale) {
            isRecreatingForLocale = false
        }
    }

    abstract fun inflateBinding(): VB

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}

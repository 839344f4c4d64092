package com.renrolin.keyboard.data.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Updates the app language immediately and notifies the system there's a locale change.
 */
fun updateAppLanguage(
    context: Context,
    languageCode: String,
) {
    val newLocale = Locale(languageCode)
    // Only the language part of the current locale is compared. The code is therefore expected to
    // be a bare language such as "de", and a repeated call with the same language does nothing.
    val currentLocale =
        context.resources.configuration.locales.get(0)

    // No-op if already the same language
    if (currentLocale?.language == languageCode) return

    // This changes the process-wide default locale used by formatting that does not take a locale.
    Locale.setDefault(newLocale)

    // AppCompat: apply the app locales
    val localeList = LocaleListCompat.forLanguageTags(languageCode)
    // Setting the application locales can recreate running activities.
    AppCompatDelegate.setApplicationLocales(localeList)

    // Legacy fallback (components still using resources)
    val legacyConfig = Configuration(context.resources.configuration)
    legacyConfig.setLocale(newLocale)
    // This updates only this context's Resources object. Other contexts keep their configuration
    // until they are recreated.
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(
        legacyConfig,
        context.resources.displayMetrics,
    )
}

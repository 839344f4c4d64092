/*
 * Keeps the app's user settings in one private preferences file: language, app and keyboard
 * themes, font, consent, premium status and cached subscription prices. Themes and fonts can also
 * be unlocked for a limited time. A check first honors premium status and the AppConfig
 * rewarded-ad switches, then a free-by-id rule, and last a stored flag and timestamp that expire
 * after a day and are deleted once stale. Saves and checks match only through shared key names, so
 * those names must stay in sync.
 */
package com.king.typing.fonts.photo.grammar.keyboard.data.prefs

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    // Editor for writing to SharedPreferences
    private val editor = sharedPreferences.edit()

    // App Language
    fun getLocalizationLanguageCode(): String {
        // Returns en when no language has been saved yet.
        return sharedPreferences.getString("APP_LANGUAGE", "en").toString()
    }

    fun setLocalizationLanguageCode(code: String) {

        editor.putString("APP_LANGUAGE", code).apply()
    }
    // App theme
    fun getAppTheme(): Int {

        return sharedPreferences.getInt("theme", 0)
    }

    fun setAppTheme(value: Int) {

        editor.putInt("theme", value).apply()
    }

    // New User
    fun isNewUser(): Boolean {

        return sharedPreferences.getBoolean("NewUser", true)
    }

    fun setNewUser(value: Boolean) {

        editor.putBoolean("NewUser", value).apply()
    }

    // Request Ads
    fun getCanRequestAd(): Boolean {

        return sharedPreferences.getBoolean("Consent", false)
    }

    fun setCanRequestAd(value: Boolean) {

        editor.putBoolean("Consent", value).apply()
    }

    // User Subscription
    fun isPremiumUser(): Boolean {

        return sharedPreferences.getBoolean("Premium", false)
    }

    fun setPremiumUser(value: Boolean) {

        editor.putBoolean("Premium", value).apply()
    }

    // Subscription prices
    fun getLifeTimePrice(): String {
        return sharedPreferences.getString("Lifetime", "$42.99").toString()
    }

    fun setLifeTimePrice(code: String) {

        editor.putString("Lifetime", code).apply()
    }

    fun getMonthlyPrice(): String {
        return sharedPreferences.getString("Monthly", "$2.49").toString()
    }

    fun setMonthlyPrice(code: String) {

        editor.putString("Monthly", code).apply()
    }

    fun getHalfYearPrice(): String {
        return sharedPreferences.getString("half-year", "$12.99").toString()
    }

    fun setHalfYearPrice(code: String) {

        editor.putString("half-year", code).apply()
    }

    fun getYearlyPrice(): String {
        return sharedPreferences.getString("Yearly", "$17.99").toString()
    }

    fun setYearlyPrice(code: String) {

        editor.putString("Yearly", code).apply()
    }


    // Keyboard Theme
    fun getKeyboardTheme(): Int {

        return sharedPreferences.getInt("keyboard_theme", 48)
    }

    fun setKeyboardTheme(value: Int) {

        editor.putInt("keyboard_theme", value).apply()
    }

    // Keyboard Font
    fun getKeyboardFont(): Int {

        return sharedPreferences.getInt("keyboard_font", 0)
    }

    fun setKeyboardFont(value: Int) {

        editor.putInt("keyboard_font", value).apply()
    }
// Theme Lock


    fun isThemeUnlocked(themeId: Int): Boolean {
        // Premium users, or a disabled rewarded-ad switch, unlock every theme without reading or
        // changing stored unlocks.
        if (isPremiumUser() || !AppConfig.showThemesRewardedAd) return true

        return if (isDefaultThemeFree(themeId)) {
            true
        } else {
            isThemeUnlockedInPrefs(themeId)
        }
    }

    private fun isThemeUnlockedInPrefs(themeId: Int): Boolean {
        if (!sharedPreferences.getBoolean("theme_id:$themeId", false)) return false

        val timestamp = sharedPreferences.getLong("theme_unlock_time:$themeId", -1L)
        val currentTime = System.currentTimeMillis()

        // A missing time (-1) or one older than UNLOCK_DURATION ends the unlock. For example, a
        // theme unlocked at noon and checked at 1 pm the next day is 25 hours old, so both keys
        // are removed and false is returned.
        return if (timestamp != -1L && (currentTime - timestamp) <= UNLOCK_DURATION) {
            true
        } else {
            editor.remove("theme_id:$themeId")
                .remove("theme_unlock_time:$themeId")
                .apply()
            false
        }
    }

    /**
     * Reads any boolean key. If the key holds another type, getBoolean throws ClassCastException
     * and the key is deleted, so later reads return false instead.
     */
    fun getKeyboardTheme(key: String): Boolean {
        return try {
            sharedPreferences.getBoolean(key, false)
        } catch (e: ClassCastException) {
            editor.remove(key).apply()  //remove problematic key
            false
        }
    }

    /**
     * Both keys go into one apply, so the flag and its time are written together. Saving again
     * restarts the 24-hour window.
     */
    fun saveThemeUnlocked(themeId: Int) {
        editor.putBoolean("theme_id:$themeId", true)
        editor.putLong("theme_unlock_time:$themeId", System.currentTimeMillis())
        editor.apply()
    }


    // Font Lock

    fun isFontUnlocked(fontId: Int): Boolean {
        if (isPremiumUser() || !AppConfig.showFontsRewardedAd) return true

        return if (isDefaultFontFree(fontId)) {
            true
        } else {
            isFontUnlockedInPrefs(fontId)
        }
    }

    private fun isFontUnlockedInPrefs(fontId: Int): Boolean {
        if (!sharedPreferences.getBoolean("font_id:$fontId", false)) return false

        val timestamp = sharedPreferences.getLong("font_unlock_time:$fontId", -1L)
        val currentTime = System.currentTimeMillis()

        return if (timestamp != -1L && (currentTime - timestamp) <= UNLOCK_DURATION) {
            true
        } else {
            editor.remove("font_id:$fontId")
                .remove("font_unlock_time:$fontId")
                .apply()
            false
        }
    }

    fun getKeyboardFont(key: String): Boolean {
        return try {
            sharedPreferences.getBoolean(key, false)
        } catch (e: ClassCastException) {
            editor.remove(key).apply()  //remove problematic key
            false
        }
    }

    fun saveFontUnlocked(fontId: Int) {
        editor.putBoolean("font_id:$fontId", true)
            .putLong("font_unlock_time:$fontId", System.currentTimeMillis())
            .apply()
    }



    // Helper methods for default items
    private fun isDefaultFontFree(fontId: Int): Boolean {
        // Ids whose remainder by 6 is 0, 1 or 2 are free. For example, 7 gives 1 and is free,
        // while 9 gives 3 and needs an unlock. A negative id gives a negative remainder and is
        // never free.
        return fontId %6  == 0 || fontId %6  == 1|| fontId %6   == 2
    }

    private fun isDefaultThemeFree(themeId: Int): Boolean {
        // Ids whose remainder by 8 is 0 to 3 are free, so 10 (remainder 2) is free and 13
        // (remainder 5) is not.
        return themeId %8  == 0 || themeId %8  == 1|| themeId %8   == 2 || themeId %8  == 3
    }

    // lock time define
    private val UNLOCK_DURATION = 24 * 60 * 60 * 1000L // 24 hours in milliseconds
}

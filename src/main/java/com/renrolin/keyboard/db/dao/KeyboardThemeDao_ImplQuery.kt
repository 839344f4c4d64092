/*
 * Reads all of KeyboardThemes into MyThemeEntity objects through one prepared SELECT on the
 * caller's connection. Small local helpers read each column by name and convert it, and the
 * statement is closed in a finally block whether the read succeeds or throws.
 */
package com.renrolin.keyboard.db.dao

import androidx.compose.ui.graphics.Color
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity

/**
 * Reads every row of KeyboardThemes on the given connection, oldest id first. Colours come back
 * from their stored ARGB ints, booleans from 0 or 1.
 */
class KeyboardThemeDao_ImplQuery : (SQLiteConnection) -> List<MyThemeEntity> {
    /**
     * An empty table gives an empty list; rows come in ascending id order because of the ORDER BY.
     */
    override fun invoke(connection: SQLiteConnection): List<MyThemeEntity> {
        val _stmt = connection.prepare("SELECT * FROM KeyboardThemes ORDER BY id")
        try {
            // The column index is looked up by name for every value of every row; a column that is
            // not in the result makes getColumnIndexOrThrow throw.
            fun long(name: String) = _stmt.getLong(getColumnIndexOrThrow(_stmt, name))
            fun flag(name: String) = long(name) != 0L
            // The stored long is cut to its low 32 bits and read as ARGB; for example, -16777216
            // gives opaque black.
            fun color(name: String) = Color(long(name).toInt())
            // Float columns are read as doubles and narrowed to Float.
            fun float(name: String) = _stmt.getDouble(getColumnIndexOrThrow(_stmt, name)).toFloat()
            fun text(name: String) = _stmt.getText(getColumnIndexOrThrow(_stmt, name))
            val _result = ArrayList<MyThemeEntity>()
            while (_stmt.step()) {
                // The arguments are positional, so they must follow MyThemeEntity's constructor
                // order. Swapping two columns of the same type still compiles but fills the wrong
                // fields.
                _result.add(
                    MyThemeEntity(
                        long("id"), text("name"), flag("isPremiumTheme"), flag("dayNightThemeToggle"),
                        flag("dayNightThemeButtonSelection"), flag("isKeyboardBackgroundImage"),
                        flag("isKeyboardBackgroundGradient"), flag("isKeyBackgroundGradient"),
                        flag("isFunctionKeyGradient"), flag("isEnterKeyGradient"), flag("isSpaceKeyGradient"),
                        text("themeType"), color("topBarBackPressButtonBackgroundColor"),
                        color("topBarBackPressButtonIconColor"), color("keyboardBackground2ndColor"),
                        color("keyBackground2ndColor"), color("functionKey2ndBgColor"),
                        color("enterKeyBackground2ndColor"), color("spaceKeyBackground2ndColor"),
                        color("keyboardBackgroundColor"), color("keyBackgroundColor"), color("functionKeyBgColor"),
                        color("enterKeyBackgroundColor"), color("spaceKeyBackgroundColor"), color("keyTextColor"),
                        color("functionKeyTextColor"), color("enterKeyTextColor"), color("topBarIconsColor"),
                        float("keyBackgroundTransparency"), float("functionKeyTransparency"),
                        float("enterButtonTransparency"), float("spaceKeyBackgroundTransparency"),
                        text("backgroundImage"), float("backgroundImageTransparency"), flag("isAnimation"),
                        flag("isAnimationType"), float("buttonCornerRadius"), float("buttonBorderWidth"),
                        color("buttonBorderColor"), flag("isButtonBorderEnabled"),
                    )
                )
            }
            return _result
        } finally {
            // Runs after a throwing column lookup too, so the prepared statement is not left open.
            _stmt.close()
        }
    }
}

/*
 * Declares a class exposing the keyboard theme DAO as a public property; the day and night DAOs
 * are only constructor parameters.
 */
package com.renrolin.keyboard.data.repository

import com.renrolin.keyboard.db.dao.DayMyThemeDao_Impl
import com.renrolin.keyboard.db.dao.KeyboardThemeDao_Impl
import com.renrolin.keyboard.db.dao.NightThemeDao_Impl

class ThemeRepositoryImpl(
    val dao: KeyboardThemeDao_Impl,
    dayMyThemeDao: DayMyThemeDao_Impl,
    nightThemeDao: NightThemeDao_Impl
)

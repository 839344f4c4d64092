package com.renrolin.keyboard.db.dao;

/**
 * Has no members. AppDatabase hands it out through dayMyThemeDao.
 */
public final class DayMyThemeDao_Impl {

}

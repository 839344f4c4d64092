package com.renrolin.keyboard.db.dao;

/**
 * This class has no fields or constructor and keeps no database.
 */
public final class NightThemeDao_Impl {
}

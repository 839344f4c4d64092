/*
 * Declares the keyboard's Room database as an abstract class: Room supplies the concrete instance,
 * and each abstract method hands out a DAO bound to it. The accessors return the concrete _Impl
 * classes directly rather than interfaces, so callers reach the tables only through these DAO
 * objects.
 */
package com.renrolin.keyboard.db;

import androidx.room.RoomDatabase;

import com.renrolin.keyboard.db.dao.DayMyThemeDao_Impl;
import com.renrolin.keyboard.db.dao.GifsPackageDao_Impl;
import com.renrolin.keyboard.db.dao.KeyboardSuggestionDao_Impl;
import com.renrolin.keyboard.db.dao.KeyboardThemeDao_Impl;
import com.renrolin.keyboard.db.dao.NgramDao_Impl;
import com.renrolin.keyboard.db.dao.NightThemeDao_Impl;
import com.renrolin.keyboard.db.dao.PrefixSuggestionDao_Impl;
import com.renrolin.keyboard.db.dao.PremiumThemeDao_Impl;
import com.renrolin.keyboard.db.dao.VocabularyDao_Impl;

public abstract class AppDatabase extends RoomDatabase {

    public abstract PrefixSuggestionDao_Impl prefixSuggestionDao();

    public abstract KeyboardSuggestionDao_Impl keyboardSuggestionDao();

    public abstract NgramDao_Impl ngramDao();

    public abstract VocabularyDao_Impl vocabularyDao();

    public abstract KeyboardThemeDao_Impl keyboardThemeDao();

    public abstract NightThemeDao_Impl nightMyThemeDao();

    public abstract DayMyThemeDao_Impl dayMyThemeDao();

    public abstract PremiumThemeDao_Impl premiumThemeDao();

    /**
     * Returns the DAO whose query class reads both the gifs_packages and stickers_packages tables.
     */
    public abstract GifsPackageDao_Impl userDao();
}

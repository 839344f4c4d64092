/*
 * Carries one theme write to Room as a function of the open connection. The DAO builds it with the
 * entity and an action number, DBUtil calls invoke inside a transaction, and invoke uses the DAO's
 * adapters.
 */
package com.renrolin.keyboard.db.dao;

import androidx.sqlite.SQLiteConnection;

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs an upsert (0), update (1) or delete (other) of a theme on the given connection.
 */
public final class KeyboardThemeWriteAction implements Function1 {

    public final int action;

    public final KeyboardThemeDao_Impl dao;

    public final MyThemeEntity entity;

    public KeyboardThemeWriteAction(KeyboardThemeDao_Impl keyboardThemeDao_Impl, MyThemeEntity myThemeEntity, int action) {
        this.action = action;
        this.dao = keyboardThemeDao_Impl;
        this.entity = myThemeEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        MyThemeEntity myThemeEntity = this.entity;
        KeyboardThemeDao_Impl keyboardThemeDao_Impl = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (action) {
            case 0:
                return Long.valueOf(keyboardThemeDao_Impl.__upsertAdapterOfMyThemeEntity.upsertAndReturnId(connection, myThemeEntity));
            case 1:
                keyboardThemeDao_Impl.__updateAdapterOfMyThemeEntity.handle(connection, myThemeEntity);
                return unit;
            // Any number other than 0 and 1, not just 2, deletes.
            default:
                keyboardThemeDao_Impl.__deleteAdapterOfMyThemeEntity.handle(connection, myThemeEntity);
                return unit;
        }
    }
}

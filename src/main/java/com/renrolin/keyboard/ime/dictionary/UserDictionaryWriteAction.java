/*
 * Write block that the DAO's insert, update and delete methods hand to performBlocking. It
 * receives the connection and applies the stored entry through one of the DAO's statement
 * adapters, chosen by the code fixed at construction.
 */
package com.renrolin.keyboard.ime.dictionary;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserDictionaryWriteAction implements Function1 {
    // 0 = insert, 1 = delete, anything else = update
    public final int $id$;
    public final UserDictionaryDao_Impl impl;
    public final UserDictionaryEntry entry;

    public UserDictionaryWriteAction(
            UserDictionaryDao_Impl impl, UserDictionaryEntry entry, int $id$) {
        this.$id$ = $id$;
        this.impl = impl;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        // Codes other than 0 and 1, including the 2 used by update, fall to the update branch.
        switch ($id$) {
            case 0:
                {
                    SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                    impl.__insertAdapterOfUserDictionaryEntry.insert(_connection, entry);
                    // Function1 must return an object, so each branch returns Unit.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                    impl.__deleteAdapterOfUserDictionaryEntry.handle(_connection, entry);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                    impl.__updateAdapterOfUserDictionaryEntry.handle(_connection, entry);
                    return Unit.INSTANCE;
                }
        }
    }
}

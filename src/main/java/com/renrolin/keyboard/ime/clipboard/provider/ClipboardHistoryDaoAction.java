/*
 * Wraps one clipboard-item write as a function of a connection, so the DAO can hand it to Room's
 * blocking runner. The operation code decides which of the DAO's adapters handles the item.
 */
package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs an update (0), delete (1) or insert (any other value) of a clipboard item on a connection.
 */
public final class ClipboardHistoryDaoAction implements Function1 {
    public final int operation;
    public final ClipboardHistoryDao_Impl dao;
    public final ClipboardItem item;

    public ClipboardHistoryDaoAction(ClipboardHistoryDao_Impl dao, ClipboardItem item, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object) {
        // The runner passes an SQLiteConnection; any other argument type throws
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) object;
        switch (this.operation) {
            case 0:
                // If the connection is null, getClass() throws NullPointerException before any
                // adapter runs.
                connection.getClass();
                this.dao.__updateAdapterOfClipboardItem.handle(connection, this.item);
                return Unit.INSTANCE;
            case 1:
                connection.getClass();
                this.dao.__deleteAdapterOfClipboardItem.handle(connection, this.item);
                return Unit.INSTANCE;
            default:
                connection.getClass();
                // Only insert yields a value: the new row id boxed as a Long, which
                // ClipboardHistoryDao_Impl.insert unboxes. Update and delete return Unit.
                return Long.valueOf(this.dao.__insertAdapterOfClipboardItem.insertAndReturnId(connection, this.item));
        }
    }
}

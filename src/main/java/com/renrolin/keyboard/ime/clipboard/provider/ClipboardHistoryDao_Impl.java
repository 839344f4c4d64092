/*
 * Blocking DAO for the clipboard history table. Each public method wraps the item in a
 * ClipboardHistoryDaoAction with an operation code and runs it as a write transaction. The action
 * then picks the insert, delete or update adapter held here.
 */
package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.renrolin.keyboard.db.dao.EntityInsertStatementAdapter;
import com.renrolin.keyboard.db.dao.EntityStatementAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardHistoryDao_Impl {
    public final RoomDatabase __db;

    // These adapter fields are read directly by ClipboardHistoryDaoAction.
    public final EntityInsertStatementAdapter __insertAdapterOfClipboardItem;

    public final EntityStatementAdapter __deleteAdapterOfClipboardItem;

    public final EntityStatementAdapter __updateAdapterOfClipboardItem;

    public ClipboardHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfClipboardItem = new EntityInsertStatementAdapter(14, this);
        this.__deleteAdapterOfClipboardItem = new EntityStatementAdapter(5);
        this.__updateAdapterOfClipboardItem = new EntityStatementAdapter(6, this);
    }

    /**
     * Stores a new item and returns its row id; an id of 0 gets the next free id.
     */
    public final long insert(ClipboardItem item) {
        // Code 2 falls into the action's insert branch. The cast unboxes the Long row id that the
        // action returns.
        return (Long) DBUtil.performBlocking(__db, false, true, new ClipboardHistoryDaoAction(this, item, 2));
    }

    public final void update(ClipboardItem item) {
        // Code 0 selects the update adapter; no value is returned.
        DBUtil.performBlocking(__db, false, true, new ClipboardHistoryDaoAction(this, item, 0));
    }

    public final void delete(ClipboardItem item) {
        // Code 1 selects the delete adapter; no value is returned.
        DBUtil.performBlocking(__db, false, true, new ClipboardHistoryDaoAction(this, item, 1));
    }
}

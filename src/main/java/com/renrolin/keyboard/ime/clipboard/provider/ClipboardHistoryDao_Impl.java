package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.room.RoomDatabase;

import com.renrolin.keyboard.db.dao.NgramDao_Impl$1;
import com.renrolin.keyboard.db.dao.PremiumThemeDao_Impl$2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardHistoryDao_Impl {
    public final RoomDatabase __db;

    public final NgramDao_Impl$1 __insertAdapterOfClipboardItem;

    public final PremiumThemeDao_Impl$2 __deleteAdapterOfClipboardItem;

    public final PremiumThemeDao_Impl$2 __updateAdapterOfClipboardItem;

    // All three adapters are created eagerly, once per DAO; the delete adapter is the only one
    // built without a reference to this DAO.
    public ClipboardHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfClipboardItem = new NgramDao_Impl$1(14, this);
        this.__deleteAdapterOfClipboardItem = new PremiumThemeDao_Impl$2(5);
        this.__updateAdapterOfClipboardItem = new PremiumThemeDao_Impl$2(6, this);
    }

}

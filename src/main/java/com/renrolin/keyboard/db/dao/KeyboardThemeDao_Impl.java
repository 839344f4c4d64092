/*
 * Implements the keyboard theme DAO over Room. getAll streams theme lists from KeyboardThemes.
 * Upsert, update and delete each run one KeyboardThemeWriteAction inside a write transaction, and
 * that action picks one of the three adapters built in the constructor.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class KeyboardThemeDao_Impl implements KeyboardThemeDao {
    public final RoomDatabase __db;
    public final EntityStatementAdapter __deleteAdapterOfMyThemeEntity;
    public final EntityStatementAdapter __updateAdapterOfMyThemeEntity;
    public final EntityUpsertAdapter __upsertAdapterOfMyThemeEntity;

    public KeyboardThemeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Number 1 binds only the id for the DELETE.
        this.__deleteAdapterOfMyThemeEntity = new EntityStatementAdapter(1);
        // Number 2 is the UPDATE OR ABORT form.
        this.__updateAdapterOfMyThemeEntity = new EntityStatementAdapter(2, this);
        final EntityInsertStatementAdapter insertionAdapter = new EntityInsertStatementAdapter(9, this);
        final EntityStatementAdapter updateAdapter = new EntityStatementAdapter(3, this);
        // Room's upsert first tries the insert adapter. When that insert hits a uniqueness
        // conflict, it runs the update adapter, number 3, on the same entity.
        this.__upsertAdapterOfMyThemeEntity = new EntityUpsertAdapter(insertionAdapter, updateAdapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Flow<List<MyThemeEntity>> getAll() {
        // The flow re-runs its query after each write to KeyboardThemes.
        return FlowUtil.createFlow(__db, false, new String[]{"KeyboardThemes"}, (Function1) new KeyboardThemeDao_ImplQuery());
    }

    // The action numbers are those of KeyboardThemeWriteAction: 0 upserts, 1 updates, 2 deletes.
    @Override
    public final Object upsert(MyThemeEntity theme, Continuation<? super Long> $completion) {
        // false marks the work as not read-only and true wraps it in a transaction; the call
        // suspends until the action returns.
        return DBUtil.performSuspending(__db, false, true, new KeyboardThemeWriteAction(this, theme, 0), $completion);
    }

    @Override
    public final Object update(MyThemeEntity theme, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new KeyboardThemeWriteAction(this, theme, 1), $completion);
    }

    @Override
    public final Object delete(MyThemeEntity theme, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new KeyboardThemeWriteAction(this, theme, 2), $completion);
    }
}

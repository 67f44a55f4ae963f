/*
 * Implements FavoriteDao on item_settings_table. The constructor builds one insertion adapter and
 * one deletion adapter that every write reuses, and each write runs in its own transaction. The
 * three yes/no checks run an EXISTS query at once on the calling thread and map 0/1 to a boxed
 * Boolean. getTrack instead binds its arguments at call time but defers the read into an RxRoom
 * Single, which queries on subscription.
 */
package com.britetro.tigerott.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.tigerott.data.model.TrackModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  // Reused by every insert; bind fills the six placeholders from a TrackModel.
  private final EntityInsertionAdapter<TrackModel> __insertionAdapterOfTrackModel;

  private final EntityDeletionOrUpdateAdapter<TrackModel> __deletionAdapterOfTrackModel;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackModel = new EntityInsertionAdapter<TrackModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so an unsaved track does not claim id 0
        // and the id is left to the table's own rule. Any other id, with OR REPLACE, overwrites a
        // conflicting row: an id of 7 replaces row 7.
        return "INSERT OR REPLACE INTO `item_settings_table` (`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackModel value) {
        // The bind order must match the column list: id, entityId, itemOrder, isFavorite,
        // isLocked, origin.
        stmt.bindLong(1, value.getId());
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityId());
        }
        stmt.bindLong(3, value.getItemOrder());
        // Flags are stored as 1 or 0; getTrack reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getOrigin());
      }
    };
    this.__deletionAdapterOfTrackModel = new EntityDeletionOrUpdateAdapter<TrackModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so only the TrackModel's id matters.
        return "DELETE FROM `item_settings_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final TrackModel track) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, endTransaction runs without setTransactionSuccessful and the insert is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackModel.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrackModel track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A track whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfTrackModel.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Boolean exists(final String entityId, final int origin) {
    // EXISTS yields one row holding 0 or 1. For example, a stored row with entityId "42" and
    // origin 1 gives 1, which becomes true.
    final String _sql = "SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ? AND origin = ?)";
    // acquire takes a pooled query sized for two arguments; the finally block below returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null entityId binds SQL NULL, and entityId = NULL matches no row, so the answer is false.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    __db.assertNotSuspendingTransaction();
    final Boolean _result;
    // Runs immediately on the calling thread; nothing here is deferred or scheduled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
    } finally {
      // The cursor is closed and the statement released even if reading throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Boolean isFavorite(final String entityId, final int origin) {
    // Same steps as exists, with isFavorite == 1 added, so a row whose flag is 0 answers false
    // just like a missing row.
    final String _sql = "SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ? AND origin = ? AND isFavorite == 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    __db.assertNotSuspendingTransaction();
    final Boolean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Boolean isLocked(final String entityId, final int origin) {
    // Same steps again, filtering on isLocked == 1.
    final String _sql = "SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ? AND origin = ? AND isLocked == 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    __db.assertNotSuspendingTransaction();
    final Boolean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Single<TrackModel> getTrack(final String entityId, final int origin) {
    // limit 1 keeps one row if several share entityId and origin; with no ORDER BY, which row that
    // is is not fixed.
    final String _sql = "SELECT * from item_settings_table WHERE entityId = ? AND origin = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    // Arguments are bound now. The query runs each time the Single is subscribed, reusing this
    // bound statement.
    return RxRoom.createSingle(new Callable<TrackModel>() {
      @Override
      public TrackModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfItemOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final TrackModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final int _tmpItemOrder;
            _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_1 != 0;
            final int _tmpOrigin;
            _tmpOrigin = _cursor.getInt(_cursorIndexOfOrigin);
            _result = new TrackModel(_tmpId,_tmpEntityId,_tmpItemOrder,_tmpIsFavorite,_tmpIsLocked,_tmpOrigin);
          } else {
            _result = null;
          }
          // No matching row becomes an EmptyResultSetException error on the Single, since RxJava
          // forbids emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, not after call, so
      // repeated subscriptions can reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty: every column maps to int, String or boolean without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements LiveCategoryDao on liveCat_table. An insertion adapter and a shared DELETE statement
 * are built once in the constructor, and each write runs in its own transaction. The read is
 * deferred into an RxRoom Single and does more than list rows: it recomputes each category's lock
 * flag from item_settings_table, drops categories with no channels in live_table except id -1, and
 * sorts by viewOrder read as a number.
 */
package com.britetro.tigerott.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.tigerott.data.model.LiveCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveCategoryDao_Impl implements LiveCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveCategory> __insertionAdapterOfLiveCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveCategory = new EntityInsertionAdapter<LiveCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a reinsert overwrite a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `liveCat_table` (`id`,`categoryName`,`categoryType`,`categoryIcon`,`viewOrder`,`chCount`,`isLocked`,`parent`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCategory value) {
        // Each field is a nullable boxed value; null binds SQL NULL rather than a default.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.categoryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryName);
        }
        if (value.categoryType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.categoryType);
        }
        if (value.categoryIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryIcon);
        }
        if (value.viewOrder == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.viewOrder);
        }
        if (value.chCount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.chCount);
        }
        // Stored as 1, 0 or NULL, though getLiveCategories ignores this column and derives
        // isLocked from item_settings_table instead.
        final Integer _tmp;
        if (value.isLocked == null) {
          _tmp = null;
        } else {
          _tmp = value.isLocked ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.parent == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.parent);
        }
      }
    };
    // Compiled once and shared across deleteAll calls; each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from liveCat_table";
      }
    };
  }

  @Override
  public void insertAll(final List<LiveCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row fails, none are kept, and an empty list
      // commits nothing.
      __insertionAdapterOfLiveCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<LiveCategory>> getLiveCategories() {
    // isLocked is 1 when item_settings_table holds a row with entityId equal to the category id,
    // origin 2 and isLocked 1; otherwise it is 0. A category is kept only if live_table has at
    // least one channel with its id as categoryId, or if its id is -1. CAST makes viewOrder sort
    // numerically, putting "9" before "10" where text order would reverse them; text with no
    // leading digits casts to 0.
    final String _sql = "SELECT id, categoryName, categoryType, categoryIcon, viewOrder, chCount, (SELECT EXISTS( SELECT 2 from item_settings_table WHERE entityId = LC_table.id AND origin=2 AND isLocked == 1)) as isLocked, parent from liveCat_table as LC_table Where (Select count(id) from live_table where live_table.categoryId= LC_table.id)>0 or id = -1 ORDER BY CAST(viewOrder As integer) asc";
    // 0 arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LiveCategory>>() {
      @Override
      public List<LiveCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; no rows yields an empty list, not an error as in getTrack.
          final List<LiveCategory> _result = new ArrayList<LiveCategory>(_cursor.getCount());
          // Columns are read by position 0 to 7 in SELECT order, so changing the SELECT list means
          // changing these indexes.
          while(_cursor.moveToNext()) {
            final LiveCategory _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(1)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(1);
            }
            final Integer _tmpCategoryType;
            if (_cursor.isNull(2)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getInt(2);
            }
            final String _tmpCategoryIcon;
            if (_cursor.isNull(3)) {
              _tmpCategoryIcon = null;
            } else {
              _tmpCategoryIcon = _cursor.getString(3);
            }
            final String _tmpViewOrder;
            if (_cursor.isNull(4)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getString(4);
            }
            final Integer _tmpChCount;
            if (_cursor.isNull(5)) {
              _tmpChCount = null;
            } else {
              _tmpChCount = _cursor.getInt(5);
            }
            // The computed EXISTS column gives 0 or 1, mapped to false or true.
            final Boolean _tmpIsLocked;
            final Integer _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(6);
            }
            if (_tmp == null) {
              _tmpIsLocked = null;
            } else {
              _tmpIsLocked = _tmp != 0;
            }
            final Integer _tmpParent;
            if (_cursor.isNull(7)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(7);
            }
            _item = new LiveCategory(_tmpId,_tmpCategoryName,_tmpCategoryType,_tmpCategoryIcon,_tmpViewOrder,_tmpChCount,_tmpIsLocked,_tmpParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization rather than after call, so the Single can be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

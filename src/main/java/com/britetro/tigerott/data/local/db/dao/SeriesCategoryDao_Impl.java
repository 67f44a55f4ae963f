/*
 * Room implementation that writes SeriesCategory rows into series_Cat_table and empties the table.
 * The insert adapter and the delete statement are built once in the constructor and reused; each
 * public method runs its statement inside a transaction that commits only after the statement
 * succeeds.
 */
package com.britetro.tigerott.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.tigerott.data.model.SeriesCategory;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed SeriesCategoryDao over series_Cat_table, which has the same columns as
 * movie_Cat_table. catId, catOrder and parentId are written as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesCategoryDao_Impl implements SeriesCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeriesCategory> __insertionAdapterOfSeriesCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeriesCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesCategory = new EntityInsertionAdapter<SeriesCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 used in bind below.
        return "INSERT OR REPLACE INTO `series_Cat_table` (`catId`,`catName`,`catIcon`,`isLocked`,`streamCount`,`catOrder`,`parentId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesCategory value) {
        // Each null field is bound as SQL NULL through bindNull instead of going to bindString.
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
        if (value.categoryIcon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryIcon);
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true as 1, false as 0, null as NULL.
        _tmp = value.getIsLocked() == null ? null : (value.getIsLocked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getStreamCount() == null) {
          stmt.bindNull(5);
        } else {
          // streamCount is unboxed to a long only after the null check.
          stmt.bindLong(5, value.getStreamCount());
        }
        if (value.catOrder == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.catOrder);
        }
        if (value.parentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.parentId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from series_Cat_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SeriesCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole list.
      __insertionAdapterOfSeriesCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even when the delete throws.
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

  public static List<Class<?>> getRequiredConverters() {
    // This table needs no type converters.
    return Collections.emptyList();
  }
}

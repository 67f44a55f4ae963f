/*
 * Stores series rows in the Room table series_table and reads them back as Series lists, carrying
 * a per-row favourite flag that Series itself has no field for. The writes (insertAll,
 * updateFavorite and deleteAll) run on the calling thread, each in its own transaction. They go
 * through one insertion adapter and two shared statements built in the constructor. The three list
 * reads return a Single whose Callable reruns its query on every subscription and maps each row to
 * a Series by column name, while isFavorite queries at once and returns a Boolean. The favourite
 * flag links the methods: updateFavorite writes it, getFavorites and isFavorite match the value 1,
 * and deleteAll and getNonFavoritesByCategory match the value 0.
 */
package com.britetro.tigerott.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.tigerott.data.model.Series;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed SeriesDao over series_table. The isFavorite column is not part of Series: it is set
 * only by updateFavorite, kept by insertAll for a row that is replaced, and spares the row from
 * deleteAll, so favourites survive the cache refresh (deleteAll, then insertAll per category).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesDao_Impl implements SeriesDao {
  // The database every statement and query in this class runs against. Each write opens its
  // transaction on it and ends it in a finally block.
  private final RoomDatabase __db;

  // Compiles its INSERT on first use and reuses it, binding and executing it once per Series in a
  // list.
  private final EntityInsertionAdapter<Series> __insertionAdapterOfSeries;

  // Holds the UPDATE for the favourite flag. acquire hands out the cached compiled statement when
  // it is free, and release returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the adapter and the two shared statements. No SQL is compiled or run until a
  // method first uses them.
  public SeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeries = new EntityInsertionAdapter<Series>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same id. isFavorite is not taken from the entity:
        // ?1 (the id again) reads the flag of the row being replaced, before it is replaced, and
        // a new id gets 0. So a refresh that reinserts a favourite keeps it a favourite.
        return "INSERT OR REPLACE INTO `series_table` (`id`,`title`,`icon`,`catid`,`iconBig`,`backdrop`,`genre`,`plot`,`cast`,`rating`,`director`,`releaseDate`,`viewOrder`,`locked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,COALESCE((SELECT `isFavorite` FROM `series_table` WHERE `id` = ?1),0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Series value) {
        // Positions follow the column list in createQuery; isFavorite has no parameter of its own.
        if (value.id == null) {
          // With a null id, the ?1 lookup in createQuery compares id = NULL, which matches no row
          // in SQL, so such a row always gets isFavorite 0.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.icon);
        }
        if (value.catid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.catid);
        }
        if (value.iconBig == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconBig);
        }
        if (value.backdrop == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.backdrop);
        }
        if (value.genre == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.genre);
        }
        if (value.plot == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.plot);
        }
        if (value.cast == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cast);
        }
        if (value.rating == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.rating);
        }
        if (value.director == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.director);
        }
        if (value.releaseDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.releaseDate);
        }
        // viewOrder is a primitive int, so it is always bound as a number and never as NULL. It is
        // the sort key of getFavorites and getSeriesByCategory.
        stmt.bindLong(13, value.viewOrder);
        final int _tmp;
        // A locked series is stored as 1 and an unlocked one as 0. The read paths turn any
        // non-zero value back into true.
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 the id, matching the bind order in
        // updateFavorite.
        final String _query = "UPDATE series_table SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Favourites are kept: they are the only copy of the user's choice, while every other
        // row comes back from the panel on the next fetch of its category.
        final String _query = "DELETE from series_table WHERE isFavorite = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Series> series) {
    __db.assertNotSuspendingTransaction();
    // The whole list commits together; if one row throws, every row of this call rolls back.
    __db.beginTransaction();
    try {
      // The statement runs once per element, in list order. If the list repeats an id, the later
      // element replaces the earlier one and keeps the flag it had. Worked case: table holds A
      // (catid 5, isFavorite 1) and, after deleteAll removed B, nothing else. insertAll([A, B])
      // replaces A with isFavorite still 1 and inserts B with 0, so getSeriesByCategory("5") then
      // returns both rows. An empty list changes nothing and still commits.
      __insertionAdapterOfSeries.insert(series);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws, so the database is never left with this thread's
      // transaction open.
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final int favourite, final String seriesId) {
    __db.assertNotSuspendingTransaction();
    // Only a row already stored changes; an id with no row updates nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    int _argIndex = 1;
    // The int is stored as given. Only 1 is listed by getFavorites and isFavorite, and only 0 is
    // removed by deleteAll. A value such as 2 would be neither listed nor deleted.
    _stmt.bindLong(_argIndex, favourite);
    _argIndex = 2;
    // A null id binds NULL, and id = NULL is never true in SQL, so the call updates no row.
    if (seriesId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so the caller cannot tell whether the id was
      // stored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back only after the transaction has ended, whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes across every category at once. Rows with isFavorite 1 stay and are still returned
      // by getFavorites and getSeriesByCategory afterwards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Series>> getFavorites() {
    // Favourites of every category together. The query runs on each subscription; no match
    // gives an empty list.
    final String _sql = "SELECT * from series_table WHERE isFavorite = 1 ORDER BY viewOrder asc";
    // Takes a pooled query object sized for zero bound arguments. It stays bound to this Single
    // until the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop.
          // getColumnIndexOrThrow throws if a column is absent. isFavorite is never looked up, so
          // the flag does not reach the returned Series.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
          final int _cursorIndexOfIconBig = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          // The list is presized to the cursor's row count; zero rows gives an empty list.
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Series _item;
            final String _tmpId;
            // Each text column is tested for NULL first, so a NULL cell becomes a null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCatid;
            if (_cursor.isNull(_cursorIndexOfCatid)) {
              _tmpCatid = null;
            } else {
              _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
            }
            final String _tmpIconBig;
            if (_cursor.isNull(_cursorIndexOfIconBig)) {
              _tmpIconBig = null;
            } else {
              _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final int _tmpViewOrder;
            _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            // Any non-zero stored value reads as locked, so 1 becomes true and 0 becomes false.
            _tmpLocked = _tmp != 0;
            // The arguments follow the column order of the INSERT in createQuery, leaving out
            // isFavorite.
            _item = new Series(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The query object is not released here
          // because the Single may be subscribed again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only when the Callable is garbage-collected, since every
        // subscription reuses its bound argument.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getSeriesByCategory(final String category) {
    // Every stored row of the category, favourites included.
    final String _sql = "SELECT * from series_table WHERE catid = ? ORDER BY viewOrder asc";
    // Acquired with room for one argument, the category, which is bound now and reused by every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and catid = NULL matches no row, so the Single emits an empty
    // list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        // The row mapping below is the same as in getFavorites, only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
          final int _cursorIndexOfIconBig = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          // As in getFavorites, isFavorite is not read, so favourites and other rows look alike in
          // the result.
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Series _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCatid;
            if (_cursor.isNull(_cursorIndexOfCatid)) {
              _tmpCatid = null;
            } else {
              _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
            }
            final String _tmpIconBig;
            if (_cursor.isNull(_cursorIndexOfIconBig)) {
              _tmpIconBig = null;
            } else {
              _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final int _tmpViewOrder;
            _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            _item = new Series(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed here on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query object once the Callable is collected, as in getFavorites.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Series>> getNonFavoritesByCategory(final String category) {
    // The rows deleteAll removes. Empty means the category still has to be fetched, even when
    // some of its favourites survived the last refresh.
    final String _sql = "SELECT * from series_table WHERE catid = ? AND isFavorite = 0";
    // There is no ORDER BY, so the row order is not fixed by this query, unlike the other two list
    // reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getSeriesByCategory, a null category matches no row and yields an empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return RxRoom.createSingle(new Callable<List<Series>>() {
      @Override
      public List<Series> call() throws Exception {
        // The mapping is identical to the other list reads. Every returned row has isFavorite 0,
        // though the Series objects do not show it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
          final int _cursorIndexOfIconBig = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Series _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCatid;
            if (_cursor.isNull(_cursorIndexOfCatid)) {
              _tmpCatid = null;
            } else {
              _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
            }
            final String _tmpIconBig;
            if (_cursor.isNull(_cursorIndexOfIconBig)) {
              _tmpIconBig = null;
            } else {
              _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final int _tmpViewOrder;
            _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            _item = new Series(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query object when the Callable is collected, so re-subscribing reruns the
        // query with the same category.
        _statement.release();
      }
    });
  }

  @Override
  public Boolean isFavorite(final String id) {
    // SELECT EXISTS always yields one row holding 0 or 1, so the result is never null. An id
    // with no stored row is not a favourite.
    final String _sql = "SELECT EXISTS( SELECT 1 from series_table WHERE id = ? AND isFavorite = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs on the caller's thread as soon as this method is called, unlike the three
    // Single reads.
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
          // Worked case: id s1 stored with isFavorite 1 makes the inner SELECT find a row, EXISTS
          // gives 1 and the result is true. If s1 is stored with 0, or not stored at all, EXISTS
          // gives 0 and the result is false.
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      // The query object is released right after the cursor, since this statement is not kept for
      // later runs.
      _statement.release();
    }
    return _result;
  }

  // Empty because every column is a string, an int or a boolean converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

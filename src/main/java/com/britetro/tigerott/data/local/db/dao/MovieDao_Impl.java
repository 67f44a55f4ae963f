/*
 * Keeps a local table of movies for an Android app through Room, with each movie stored as one row
 * keyed by its id and all text fields held as strings. Writes go through a prepared insert adapter
 * and two reusable statements, each run in its own transaction on the shared database. Reads build
 * a query, bind the argument, and turn each cursor row back into a Movie by looking up columns by
 * name. The list reads return an RxJava Single that runs only when subscribed, while isFavorite
 * queries at once on the calling thread.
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

import com.britetro.tigerott.data.model.Movie;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed MovieDao over movie_table. The isFavorite column is not part of Movie: it is set
 * only by updateFavorite, kept by insertAll for a row that is replaced, and spares the row from
 * deleteAll, so favourites survive the cache refresh (deleteAll, then insertAll per category).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDao_Impl implements MovieDao {
  // The single database that every statement, query and transaction in this class runs against.
  // All three statement holders below are bound to it.
  private final RoomDatabase __db;

  // Holds the insert SQL from createQuery and fills its parameters once per movie via bind.
  // insertAll is its only caller.
  private final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;

  // Reused across calls to updateFavorite: each call acquires it, binds fresh arguments and
  // releases it in a finally block, so the same compiled statement serves later calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  // Takes no arguments, so deleteAll only acquires, runs and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Nothing runs against the database here; the three holders only carry their SQL until first
  // used.
  public MovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the parameter binding; the insert loop
    // itself comes from the adapter.
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same id. isFavorite is not taken from the entity:
        // ?1 (the id again) reads the flag of the row being replaced, before it is replaced, and
        // a new id gets 0. So a refresh that reinserts a favourite keeps it a favourite.
        return "INSERT OR REPLACE INTO `movie_table` (`id`,`streamDisplayName`,`categoryId`,`streamIcon`,`backdrop`,`viewOrder`,`plot`,`rating`,`genre`,`cast`,`year`,`streamUrl`,`locked`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,COALESCE((SELECT `isFavorite` FROM `movie_table` WHERE `id` = ?1),0))";
      }

      // Called once for each movie in the list. A null field is bound as SQL NULL, not as an empty
      // string, so it reads back as null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        // Positions follow the column list in createQuery; isFavorite has no parameter of its own.
        if (value.id == null) {
          // For the id, this matters twice: position 1 fills the id column and is also read again
          // by ?1 inside the COALESCE subquery. A null id gives `id = NULL`, which matches no row,
          // so isFavorite starts at 0.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.streamDisplayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.streamDisplayName);
        }
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryId);
        }
        if (value.streamIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.streamIcon);
        }
        if (value.backdrop == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.backdrop);
        }
        if (value.viewOrder == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.viewOrder);
        }
        if (value.plot == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.plot);
        }
        if (value.rating == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rating);
        }
        if (value.genre == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.genre);
        }
        if (value.cast == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cast);
        }
        if (value.year == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.year);
        }
        if (value.streamUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.streamUrl);
        }
        // locked is the only non-string column: true is stored as 1 and false as 0, and the
        // readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isLocked() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is bound as a long from an int, so any value is stored as given. A row set to
        // 2, for example, is skipped by getFavorites and isFavorite, which match only 1, yet
        // deleteAll keeps it, because it deletes only 0.
        final String _query = "UPDATE movie_table SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Favourites are kept: they are the only copy of the user's choice, while every other
        // row comes back from the panel on the next fetch of its category.
        final String _query = "DELETE from movie_table WHERE isFavorite = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Movie> movies) {
    // Room check that throws if this blocking call is made inside a suspending transaction. It
    // runs before the transaction opens, so a failed check leaves the database untouched.
    __db.assertNotSuspendingTransaction();
    // The whole list commits together; if one row throws, every row of this call rolls back.
    __db.beginTransaction();
    try {
      // Binds and executes the insert for each movie in list order. An empty list executes nothing
      // and commits an empty transaction.
      __insertionAdapterOfMovie.insert(movies);
      // Marks the work to be committed. Without it, endTransaction in the finally block would roll
      // back every row inserted above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final int favourite, final String streamId) {
    // Same blocking-call check as in insertAll, done before the statement is taken from its
    // holder.
    __db.assertNotSuspendingTransaction();
    // Only a row already stored changes; an id with no row updates nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    // Parameter 1 is the new flag value and parameter 2 the row id, matching the two ? in the
    // UPDATE.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, favourite);
    _argIndex = 2;
    // A null streamId binds NULL, and `id = NULL` is never true in SQL, so the update changes no
    // row.
    if (streamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, streamId);
    }
    // The transaction wraps a single statement. The update commits only if
    // setTransactionSuccessful runs.
    __db.beginTransaction();
    try {
      // The returned count of changed rows is discarded, so callers cannot tell whether an id
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success or failure, so the shared statement is
      // free for the next call.
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally block, the same pattern as
    // updateFavorite.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row whose flag is 0. Rows with 1 or any other nonzero value stay in the
      // table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sorting uses the numeric value of the text viewOrder. For example, "9" comes before "10",
  // where a text sort would put "10" first. SQLite casts text that does not start with a number to
  // 0, so such rows sort first.
  @Override
  public Single<List<Movie>> getFavorites() {
    // Favourites of every category together. The query runs on each subscription; no match
    // gives an empty list.
    final String _sql = "SELECT * from movie_table WHERE isFavorite = 1 ORDER BY CAST(viewOrder As integer) asc";
    // Zero bound arguments: the query text is complete as written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs on each subscription. Room's Single also notifies nothing on table
    // changes, so callers must subscribe again to see new data.
    return RxRoom.createSingle(new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal. The cursor is read directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          // Sized to the row count up front. With no match the loop never runs and an empty list
          // is returned.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the query's
          // order.
          while(_cursor.moveToNext()) {
            final Movie _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(_cursorIndexOfStreamDisplayName)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            // locked is read with getInt and has no null check; a NULL there reads as 0 and
            // becomes false.
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            // SELECT * also returns isFavorite, but no index is looked up for it and the
            // constructor has no slot for it, so the flag is dropped from the result.
            _item = new Movie(_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if building a Movie throws partway
          // through.
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is garbage collected, not after call.
      // This keeps the bound query usable for repeat subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Movie>> getMoviesByCategory(final String category) {
    // Every stored row of the category, favourites included.
    final String _sql = "SELECT * from movie_table WHERE categoryId = ? ORDER BY CAST(viewOrder As integer) asc";
    // One argument slot, for the categoryId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and `categoryId = NULL` matches nothing, so the Single emits an
    // empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // Row mapping is the same as in getFavorites, and the column lookups by name stay valid
    // because both queries use SELECT *.
    return RxRoom.createSingle(new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Movie _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(_cursorIndexOfStreamDisplayName)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            // Every row here keeps its stored locked value. Favourites are mixed with other rows
            // in viewOrder order, with nothing in the result to tell them apart.
            _item = new Movie(_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection for the same reason as in getFavorites: each subscription reruns
        // call against this bound query.
        _statement.release();
      }
    });
  }

  // No ORDER BY is given, so SQLite may return rows in any order. The method fits checks of
  // whether any row exists better than display.
  @Override
  public Single<List<Movie>> getNonFavoritesByCategory(final String category) {
    // The rows deleteAll removes. Empty means the category still has to be fetched, even when
    // some of its favourites survived the last refresh.
    final String _sql = "SELECT * from movie_table WHERE categoryId = ? AND isFavorite = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getMoviesByCategory, a null category matches no row. The empty result then reads the
    // same as a category that still needs fetching.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return RxRoom.createSingle(new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          // Same mapping as the two methods above. Callers that only need to know whether the list
          // is empty still pay for building each Movie.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Movie _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(_cursorIndexOfStreamDisplayName)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            _item = new Movie(_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Unlike the list methods, this runs synchronously on the calling thread and returns the answer
  // directly instead of a Single.
  @Override
  public Boolean isFavorite(final String id) {
    // SELECT EXISTS always yields one row holding 0 or 1, so the result is never null. An id
    // with no stored row is not a favourite.
    final String _sql = "SELECT EXISTS( SELECT 1 from movie_table WHERE id = ? AND isFavorite = 1)";
    // One argument, for the id inside the EXISTS subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the subquery finds no row and the answer is false.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The blocking-call check comes after binding but before the query runs, so a failed check
    // leaves the database untouched.
    __db.assertNotSuspendingTransaction();
    final Boolean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads column 0, the EXISTS value, from the first and only row.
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
          // 1 becomes true and 0 becomes false.
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      // Released at once, after the cursor closes. The query is not needed again, unlike in the
      // Single-returning methods, which hold theirs until finalize.
      _statement.release();
    }
    return _result;
  }

  // Empty because every mapped column is a string or the locked boolean, which Room stores
  // directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

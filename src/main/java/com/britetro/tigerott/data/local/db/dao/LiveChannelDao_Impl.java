/*
 * Implements live-channel storage over a Room database. Writes go through a reusable insert
 * adapter or a shared delete statement, and each runs in its own transaction. Reads return RxJava
 * Singles that run their query when subscribed and map each cursor row into a LiveChannel through
 * its eleven-argument constructor, checking nullable columns with isNull. The per-category query
 * computes the favourite and lock flags from item_settings_table rows with origin 1, while the
 * other reads take them from live_table's own columns.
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

import com.britetro.tigerott.data.model.LiveChannel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDao_Impl implements LiveChannelDao {
  // Database that every statement and query in this class runs against; it also supplies the
  // transaction calls.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE writer for live_table; insertAll hands it the whole list, and it
  // binds and executes once per element.
  private final EntityInsertionAdapter<LiveChannel> __insertionAdapterOfLiveChannel;

  // Shared DELETE statement: acquire hands out the compiled statement, and release must give it
  // back, as deleteAll does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both write helpers once, bound to the given database; the reads need no state beyond
  // __db.
  public LiveChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveChannel = new EntityInsertionAdapter<LiveChannel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list in order, so bind must fill indexes 1 to 11 in that
        // same order. nullif(?, 0) stores a first parameter of 0 as NULL. OR REPLACE makes a row
        // that clashes on a unique or primary key overwrite the stored row.
        return "INSERT OR REPLACE INTO `live_table` (`streamId`,`id`,`streamDisplayName`,`categoryId`,`streamIcon`,`viewOrder`,`tvArchive`,`hasEPG`,`streamUrl`,`isFavorite`,`isLocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveChannel value) {
        // getNum feeds the streamId column; because of the nullif above, a num of 0 reaches the
        // table as NULL.
        stmt.bindLong(1, value.getNum());
        // Boxed fields may be null and are bound as SQL NULL; bindLong and bindString take no
        // null, hence the branch for each.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.id);
        }
        if (value.streamDisplayName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.streamDisplayName);
        }
        if (value.categoryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.categoryId);
        }
        if (value.streamIcon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.streamIcon);
        }
        if (value.viewOrder == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.viewOrder);
        }
        // tvArchive and hasEpg are primitive ints, so they are bound directly without a null
        // check.
        stmt.bindLong(7, value.tvArchive);
        stmt.bindLong(8, value.hasEpg);
        if (value.streamUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.streamUrl);
        }
        stmt.bindLong(10, value.locked);
        stmt.bindLong(11, value.watched);
      }
    };
    // Removes every row of live_table, since the statement has no filter.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from live_table";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: if any row throws, endTransaction runs without the
  // success mark and every row of this call is rolled back. An empty list commits an empty
  // transaction.
  @Override
  public void insertAll(final List<LiveChannel> channels) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows execute in list order, so a later element with the same key replaces an earlier one.
      __insertionAdapterOfLiveChannel.insert(channels);
      // Must come after the insert: only a transaction marked successful commits when
      // endTransaction runs.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the finally block
    // returns the statement whether the delete succeeds or throws.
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

  // Emits channels that have at least one item_settings_table row with origin 1, a matching
  // entityId and isFavorite 1, sorted by id ascending.
  @Override
  public Single<List<LiveChannel>> getFavorites() {
    // The correlated subquery counts matching settings rows for each channel, and the filter
    // applies to the outer table, so a channel with two such rows still appears once. The
    // isFavorite and isLocked values returned are live_table's own columns, not values from the
    // settings rows.
    final String _sql = "SELECT * from live_table Where (Select count(id) from item_settings_table where item_settings_table.origin=1 and item_settings_table.entityId= live_table.id AND item_settings_table.isFavorite==1)>0 ORDER BY id";
    // Pooled query with zero bind arguments; it stays held until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs call on each subscription, so each subscriber sees the table as it is at that
    // moment. The returned list is never null, so an empty result arrives as an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<LiveChannel>>() {
      @Override
      public List<LiveChannel> call() throws Exception {
        // Passing false means the cursor is not copied into memory; it stays open until the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * follows the table's column order; a missing
          // column throws here, before any row is read.
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          // Sized to the row count so the list does not have to grow while it fills.
          final List<LiveChannel> _result = new ArrayList<LiveChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannel _item;
            final int _tmpNum;
            // streamId is read as a primitive int, with no null check.
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final Integer _tmpId;
            // id, name, category, icon, view order and URL are nullable, so isNull decides between
            // null and the stored value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(_cursorIndexOfStreamDisplayName)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            // Argument order must match the LiveChannel constructor: num, id, name, categoryId,
            // icon, viewOrder, tvArchive, hasEpg, URL, isFavorite, isLocked.
            _item = new LiveChannel(_tmpNum,_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a column throws.
          _cursor.close();
        }
      }

      // Gives the pooled query back only when the Callable is garbage-collected, so the same
      // Single can be subscribed again while it is still reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every live_table row in whatever order SQLite returns them, since the query has no ORDER
  // BY.
  @Override
  public Single<List<LiveChannel>> getAll() {
    final String _sql = "SELECT * from live_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LiveChannel>>() {
      @Override
      public List<LiveChannel> call() throws Exception {
        // Row mapping is the same as in getFavorites, with column indexes looked up by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<LiveChannel> _result = new ArrayList<LiveChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannel _item;
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(_cursorIndexOfStreamDisplayName)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item = new LiveChannel(_tmpNum,_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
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

  // Emits the channels of one category, with the favourite and lock flags computed per row from
  // item_settings_table rather than read from live_table.
  @Override
  public Single<List<LiveChannel>> getChannelsByCategory(final String category) {
    // Each EXISTS yields 1 when at least one origin-1 settings row for the channel's id has that
    // flag set, and 0 otherwise. CAST makes the sort numeric: viewOrder values '10' and '9' come
    // out as 9 then 10, not in text order, and rows with a NULL viewOrder come first.
    final String _sql = "SELECT streamId, id, streamDisplayName, categoryId, streamIcon, viewOrder, tvArchive, hasEPG, streamUrl, (SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ctable.id AND origin=1 AND isFavorite == 1)) as isFavorite, (SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ctable.id AND origin=1 AND isLocked == 1)) as isLocked from live_table as ctable where categoryId =? ORDER BY CAST(viewOrder As integer) asc";
    // One bind argument, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and categoryId = NULL is never true in SQL, so the Single then
    // emits an empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return RxRoom.createSingle(new Callable<List<LiveChannel>>() {
      @Override
      public List<LiveChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by fixed position, 0 to 10, matching the select list above;
          // reordering that list or adding a column before isLocked means changing these indexes.
          final List<LiveChannel> _result = new ArrayList<LiveChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannel _item;
            final int _tmpNum;
            _tmpNum = _cursor.getInt(0);
            final Integer _tmpId;
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(1);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(2)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(2);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(3)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(3);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(4)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(4);
            }
            final Integer _tmpViewOrder;
            if (_cursor.isNull(5)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(5);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(6);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(7);
            final String _tmpStreamUrl;
            if (_cursor.isNull(8)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(8);
            }
            // Here isFavorite and isLocked are the 0 or 1 results of the EXISTS subqueries.
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(9);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(10);
            _item = new LiveChannel(_tmpNum,_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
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

  // Emits channels whose display name contains the keyword anywhere, in no fixed order.
  @Override
  public Single<List<LiveChannel>> search(final String keyword) {
    // The keyword is wrapped in % wildcards, so 'news' matches 'World News 24'. SQLite LIKE
    // ignores ASCII case by default, and a % or _ inside the keyword acts as a wildcard. An empty
    // keyword matches every non-null name, and a row with a NULL name never matches.
    final String _sql = "SELECT * from live_table where streamDisplayName LIKE '%'|| ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword makes the concatenated pattern NULL, which matches no rows.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return RxRoom.createSingle(new Callable<List<LiveChannel>>() {
      @Override
      public List<LiveChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          // As in getAll, the flags come from live_table's own columns.
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<LiveChannel> _result = new ArrayList<LiveChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannel _item;
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            if (_cursor.isNull(_cursorIndexOfStreamDisplayName)) {
              _tmpStreamDisplayName = null;
            } else {
              _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
              _tmpStreamUrl = null;
            } else {
              _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            }
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item = new LiveChannel(_tmpNum,_tmpId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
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

  // Returns an empty list, since every mapped field is a string or an integer type and needs no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

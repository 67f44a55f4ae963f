/*
 * Opens the app's SQLite store through Room and hands out the data access objects for it.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops and checks the seven
 * tables. On open, the delegate stores the database and starts the invalidation tracker, which
 * watches those same tables. Each DAO getter builds its object under a lock the first time,
 * passing this instance, and returns that object afterwards. clearAllTables empties every table in
 * one transaction, then checkpoints the log and compacts the file when no outer transaction
 * remains.
 */
package com.britetro.tigerott.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.britetro.tigerott.data.local.db.dao.FavoriteDao;
import com.britetro.tigerott.data.local.db.dao.FavoriteDao_Impl;
import com.britetro.tigerott.data.local.db.dao.LiveCategoryDao;
import com.britetro.tigerott.data.local.db.dao.LiveCategoryDao_Impl;
import com.britetro.tigerott.data.local.db.dao.LiveChannelDao;
import com.britetro.tigerott.data.local.db.dao.LiveChannelDao_Impl;
import com.britetro.tigerott.data.local.db.dao.MovieCategoryDao;
import com.britetro.tigerott.data.local.db.dao.MovieCategoryDao_Impl;
import com.britetro.tigerott.data.local.db.dao.MovieDao;
import com.britetro.tigerott.data.local.db.dao.MovieDao_Impl;
import com.britetro.tigerott.data.local.db.dao.SeriesCategoryDao;
import com.britetro.tigerott.data.local.db.dao.SeriesCategoryDao_Impl;
import com.britetro.tigerott.data.local.db.dao.SeriesDao;
import com.britetro.tigerott.data.local.db.dao.SeriesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, schema version 1 with seven tables. Room.databaseBuilder
 * finds this class by name (AppDatabase + "_Impl") and builds it through the public no-argument
 * constructor. Each DAO is created on first use and then shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile makes a DAO written under the lock visible to threads that read it on the getters'
  // unlocked fast path. Without it, a thread could see the reference before the object is fully
  // built.
  private volatile MovieCategoryDao _movieCategoryDao;

  private volatile SeriesCategoryDao _seriesCategoryDao;

  private volatile LiveCategoryDao _liveCategoryDao;

  private volatile MovieDao _movieDao;

  private volatile SeriesDao _seriesDao;

  private volatile LiveChannelDao _liveChannelDao;

  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version number 1 must match the version declared for the database. The hash
    // passed after the delegate must equal the one written into the master table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column sets must stay identical to the INSERT and SELECT statements of the DAO _Impl
        // classes and to onValidateSchema below. movie_table and series_table carry isFavorite,
        // which their entities do not hold (see MovieDao_Impl).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie_Cat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `catIcon` TEXT, `isLocked` INTEGER, `streamCount` INTEGER, `catOrder` TEXT, `parentId` TEXT, PRIMARY KEY(`catId`))");
        // series_Cat_table repeats the columns of movie_Cat_table exactly. catId is the only NOT
        // NULL column, so inserting a row with a null catId fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_Cat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `catIcon` TEXT, `isLocked` INTEGER, `streamCount` INTEGER, `catOrder` TEXT, `parentId` TEXT, PRIMARY KEY(`catId`))");
        // liveCat_table keys on a TEXT id but stores categoryType, chCount, isLocked and parent as
        // nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` TEXT NOT NULL, `categoryName` TEXT, `categoryType` INTEGER, `categoryIcon` TEXT, `viewOrder` TEXT, `chCount` INTEGER, `isLocked` INTEGER, `parent` INTEGER, PRIMARY KEY(`id`))");
        // In movie_table only id, locked and isFavorite are NOT NULL. rating, year and viewOrder
        // are TEXT, so any SQL comparison on them is textual and '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie_table` (`id` TEXT NOT NULL, `streamDisplayName` TEXT, `categoryId` TEXT, `streamIcon` TEXT, `backdrop` TEXT, `viewOrder` TEXT, `plot` TEXT, `rating` TEXT, `genre` TEXT, `cast` TEXT, `year` TEXT, `streamUrl` TEXT, `locked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // series_table keeps viewOrder as INTEGER NOT NULL, unlike the TEXT viewOrder of
        // movie_table, and names its category column catid in lower case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_table` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `catid` TEXT, `iconBig` TEXT, `backdrop` TEXT, `genre` TEXT, `plot` TEXT, `cast` TEXT, `rating` TEXT, `director` TEXT, `releaseDate` TEXT, `viewOrder` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // streamId is an AUTOINCREMENT key, so SQLite never reuses a value after a delete. The id
        // column is nullable and has no unique constraint, so two rows may share it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_table` (`streamId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL)");
        // entityId is plain nullable text with no foreign key or unique constraint. Several rows
        // may name the same entity, and none is removed when a row in another table goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `itemOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
        // The master table must exist before the insert below writes the hash into it.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash is checked on every open; a file written with another schema fails
        // to open instead of being read with the wrong columns.
        _db.execSQL(RoomMasterTable.createInsertQuery("c24369200b887f25beccdb7cc9d4c6f3"));
      }

      // RoomOpenHelper calls this when a version change has no migration and destructive fallback
      // is allowed, then recreates the tables through createAllTables; every row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order does not matter, because no table references another.
        _db.execSQL("DROP TABLE IF EXISTS `movie_Cat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `series_Cat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `liveCat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `movie_table`");
        _db.execSQL("DROP TABLE IF EXISTS `series_table`");
        _db.execSQL("DROP TABLE IF EXISTS `live_table`");
        _db.execSQL("DROP TABLE IF EXISTS `item_settings_table`");
        // mCallbacks stays null when no callback was registered on the builder, hence the check
        // before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables on a new file. It only notifies builder callbacks, since
      // the tables already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before callbacks run, so both see the
        // open database.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection; observers of the seven tables
        // depend on it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text sync triggers before migration steps run; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because there are no FTS triggers to restore after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table read back from the file must match the expected columns (name, type, NOT
        // NULL, primary key position). The first mismatch is reported with both forms.
        final HashMap<String, TableInfo.Column> _columnsMovieCatTable = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, declared type, NOT NULL flag, primary key position (1 for the
        // sole key column, 0 otherwise), default value and origin. Here catId is TEXT, NOT NULL
        // and at key position 1.
        _columnsMovieCatTable.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieCatTable.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieCatTable.put("catIcon", new TableInfo.Column("catIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isLocked is a nullable INTEGER here, while live_table and item_settings_table declare
        // their isLocked NOT NULL.
        _columnsMovieCatTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieCatTable.put("streamCount", new TableInfo.Column("streamCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieCatTable.put("catOrder", new TableInfo.Column("catOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieCatTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because no table in this schema declares foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovieCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovieCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovieCatTable = new TableInfo("movie_Cat_table", _columnsMovieCatTable, _foreignKeysMovieCatTable, _indicesMovieCatTable);
        // TableInfo.read reads the actual file. A missing table reads back with no columns and so
        // fails the comparison.
        final TableInfo _existingMovieCatTable = TableInfo.read(_db, "movie_Cat_table");
        if (! _infoMovieCatTable.equals(_existingMovieCatTable)) {
          // RoomOpenHelper raises IllegalStateException with this text when a migrated or
          // pre-packaged file fails the check.
          return new RoomOpenHelper.ValidationResult(false, "movie_Cat_table(com.britetro.tigerott.data.model.MovieCategory).\n"
                  + " Expected:\n" + _infoMovieCatTable + "\n"
                  + " Found:\n" + _existingMovieCatTable);
        }
        // Mirrors the movie category check column for column, differing only in table name and
        // entity class.
        final HashMap<String, TableInfo.Column> _columnsSeriesCatTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSeriesCatTable.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesCatTable.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesCatTable.put("catIcon", new TableInfo.Column("catIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesCatTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesCatTable.put("streamCount", new TableInfo.Column("streamCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesCatTable.put("catOrder", new TableInfo.Column("catOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesCatTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesCatTable = new TableInfo("series_Cat_table", _columnsSeriesCatTable, _foreignKeysSeriesCatTable, _indicesSeriesCatTable);
        final TableInfo _existingSeriesCatTable = TableInfo.read(_db, "series_Cat_table");
        if (! _infoSeriesCatTable.equals(_existingSeriesCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "series_Cat_table(com.britetro.tigerott.data.model.SeriesCategory).\n"
                  + " Expected:\n" + _infoSeriesCatTable + "\n"
                  + " Found:\n" + _existingSeriesCatTable);
        }
        // Capacity 8 matches the eight columns put below; the key column here is id, not catId.
        final HashMap<String, TableInfo.Column> _columnsLiveCatTable = new HashMap<String, TableInfo.Column>(8);
        _columnsLiveCatTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("viewOrder", new TableInfo.Column("viewOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("chCount", new TableInfo.Column("chCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCatTable.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveCatTable = new TableInfo("liveCat_table", _columnsLiveCatTable, _foreignKeysLiveCatTable, _indicesLiveCatTable);
        final TableInfo _existingLiveCatTable = TableInfo.read(_db, "liveCat_table");
        if (! _infoLiveCatTable.equals(_existingLiveCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "liveCat_table(com.britetro.tigerott.data.model.LiveCategory).\n"
                  + " Expected:\n" + _infoLiveCatTable + "\n"
                  + " Found:\n" + _existingLiveCatTable);
        }
        // Fourteen columns. The NOT NULL flags on locked and isFavorite must match
        // createAllTables, or the check fails after a migration.
        final HashMap<String, TableInfo.Column> _columnsMovieTable = new HashMap<String, TableInfo.Column>(14);
        _columnsMovieTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("streamDisplayName", new TableInfo.Column("streamDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("viewOrder", new TableInfo.Column("viewOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovieTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovieTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovieTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovieTable = new TableInfo("movie_table", _columnsMovieTable, _foreignKeysMovieTable, _indicesMovieTable);
        final TableInfo _existingMovieTable = TableInfo.read(_db, "movie_table");
        if (! _infoMovieTable.equals(_existingMovieTable)) {
          return new RoomOpenHelper.ValidationResult(false, "movie_table(com.britetro.tigerott.data.model.Movie).\n"
                  + " Expected:\n" + _infoMovieTable + "\n"
                  + " Found:\n" + _existingMovieTable);
        }
        // Fifteen columns. viewOrder is checked as INTEGER NOT NULL, so a file holding a TEXT
        // viewOrder in this table fails.
        final HashMap<String, TableInfo.Column> _columnsSeriesTable = new HashMap<String, TableInfo.Column>(15);
        _columnsSeriesTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("catid", new TableInfo.Column("catid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("iconBig", new TableInfo.Column("iconBig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("viewOrder", new TableInfo.Column("viewOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesTable = new TableInfo("series_table", _columnsSeriesTable, _foreignKeysSeriesTable, _indicesSeriesTable);
        final TableInfo _existingSeriesTable = TableInfo.read(_db, "series_table");
        if (! _infoSeriesTable.equals(_existingSeriesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "series_table(com.britetro.tigerott.data.model.Series).\n"
                  + " Expected:\n" + _infoSeriesTable + "\n"
                  + " Found:\n" + _existingSeriesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveTable = new HashMap<String, TableInfo.Column>(11);
        // streamId is the key at position 1, and id is expected as a nullable INTEGER, matching
        // the CREATE statement.
        _columnsLiveTable.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("streamDisplayName", new TableInfo.Column("streamDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("viewOrder", new TableInfo.Column("viewOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("hasEPG", new TableInfo.Column("hasEPG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveTable = new TableInfo("live_table", _columnsLiveTable, _foreignKeysLiveTable, _indicesLiveTable);
        final TableInfo _existingLiveTable = TableInfo.read(_db, "live_table");
        if (! _infoLiveTable.equals(_existingLiveTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_table(com.britetro.tigerott.data.model.LiveChannel).\n"
                  + " Expected:\n" + _infoLiveTable + "\n"
                  + " Found:\n" + _existingLiveTable);
        }
        // Six columns; every one except entityId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsItemSettingsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsItemSettingsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSettingsTable.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSettingsTable.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSettingsTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSettingsTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemSettingsTable.put("origin", new TableInfo.Column("origin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemSettingsTable = new TableInfo("item_settings_table", _columnsItemSettingsTable, _foreignKeysItemSettingsTable, _indicesItemSettingsTable);
        final TableInfo _existingItemSettingsTable = TableInfo.read(_db, "item_settings_table");
        if (! _infoItemSettingsTable.equals(_existingItemSettingsTable)) {
          // The message names TrackModel as the entity behind item_settings_table.
          return new RoomOpenHelper.ValidationResult(false, "item_settings_table(com.britetro.tigerott.data.model.TrackModel).\n"
                  + " Expected:\n" + _infoItemSettingsTable + "\n"
                  + " Found:\n" + _existingItemSettingsTable);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c24369200b887f25beccdb7cc9d4c6f3");
    // A null configuration.name gives an in-memory database, as built by
    // Room.inMemoryDatabaseBuilder; otherwise it is the file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. The helper opens the file lazily, so the callbacks above
    // run on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are tracked only for the tables listed here. A table added to createAllTables must
    // be named here too, or changes to it notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "movie_Cat_table","series_Cat_table","liveCat_table","movie_table","series_table","live_table","item_settings_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the file if it is not open yet, which runs the create or migrate callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `movie_Cat_table`");
      _db.execSQL("DELETE FROM `series_Cat_table`");
      _db.execSQL("DELETE FROM `liveCat_table`");
      _db.execSQL("DELETE FROM `movie_table`");
      _db.execSQL("DELETE FROM `series_table`");
      _db.execSQL("DELETE FROM `live_table`");
      _db.execSQL("DELETE FROM `item_settings_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the connection never stays inside an unfinished
      // transaction.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the database file; close releases
      // the cursor the query returns.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // open, as happens when this call sits inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // RoomDatabase.init checks every listed converter against the builder's; none is needed.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces and values are the converter classes their implementations
    // declare.
    _typeConvertersMap.put(MovieCategoryDao.class, MovieCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesCategoryDao.class, SeriesCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCategoryDao.class, LiveCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveChannelDao.class, LiveChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MovieCategoryDao movieCategoryDao() {
    // Once the DAO exists, this fast path needs no lock. Two threads that both find null queue on
    // the lock: the first builds MovieCategoryDao_Impl, and the second sees it in the re-check and
    // returns the same object.
    if (_movieCategoryDao != null) {
      return _movieCategoryDao;
    } else {
      synchronized(this) {
        if(_movieCategoryDao == null) {
          _movieCategoryDao = new MovieCategoryDao_Impl(this);
        }
        return _movieCategoryDao;
      }
    }
  }

  @Override
  public SeriesCategoryDao seriesCategoryDao() {
    // Same double-checked pattern. The lock is this database object, shared by all seven getters,
    // so building one DAO briefly blocks the first build of any other.
    if (_seriesCategoryDao != null) {
      return _seriesCategoryDao;
    } else {
      synchronized(this) {
        if(_seriesCategoryDao == null) {
          _seriesCategoryDao = new SeriesCategoryDao_Impl(this);
        }
        return _seriesCategoryDao;
      }
    }
  }

  @Override
  public LiveCategoryDao liveCategoryDao() {
    // Each DAO receives this database object as its only constructor argument.
    if (_liveCategoryDao != null) {
      return _liveCategoryDao;
    } else {
      synchronized(this) {
        if(_liveCategoryDao == null) {
          _liveCategoryDao = new LiveCategoryDao_Impl(this);
        }
        return _liveCategoryDao;
      }
    }
  }

  @Override
  public MovieDao movieDao() {
    // Returns the same MovieDao for the life of this database object; nothing here ever resets the
    // field.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao_Impl(this);
        }
        return _seriesDao;
      }
    }
  }

  @Override
  public LiveChannelDao liveChannelDao() {
    if (_liveChannelDao != null) {
      return _liveChannelDao;
    } else {
      synchronized(this) {
        if(_liveChannelDao == null) {
          _liveChannelDao = new LiveChannelDao_Impl(this);
        }
        return _liveChannelDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // A new DAO needs a volatile field, a getter of this shape and an entry in
    // getRequiredTypeConverters.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}

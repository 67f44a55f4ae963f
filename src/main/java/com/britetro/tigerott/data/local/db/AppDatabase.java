/*
 * Room database root that gives one DAO accessor per table group: category lists for movies,
 * series and live TV, the matching content tables, and the per-item settings table that
 * FavoriteDao reads and writes.
 */
package com.britetro.tigerott.data.local.db;

import androidx.room.RoomDatabase;

import com.britetro.tigerott.data.local.db.dao.FavoriteDao;
import com.britetro.tigerott.data.local.db.dao.LiveCategoryDao;
import com.britetro.tigerott.data.local.db.dao.LiveChannelDao;
import com.britetro.tigerott.data.local.db.dao.MovieCategoryDao;
import com.britetro.tigerott.data.local.db.dao.MovieDao;
import com.britetro.tigerott.data.local.db.dao.SeriesCategoryDao;
import com.britetro.tigerott.data.local.db.dao.SeriesDao;

/**
 * Callers reach every table only through these accessors.
 */
public abstract class AppDatabase extends RoomDatabase {

  public abstract MovieCategoryDao movieCategoryDao();

  public abstract SeriesCategoryDao seriesCategoryDao();

  public abstract LiveCategoryDao liveCategoryDao();

  public abstract MovieDao movieDao();

  public abstract SeriesDao seriesDao();

  public abstract LiveChannelDao liveChannelDao();

  public abstract FavoriteDao favoriteDao();
}

/*
 * Implements DbHelper by forwarding each call, with its arguments unchanged, to one DAO taken from
 * the injected AppDatabase, and returns that DAO's result as-is. The three emptiness checks are
 * the only methods that add logic: each turns a list query into a Flowable that emits a single
 * Boolean. Writes return void and are not wrapped in Rx types here, so whoever calls them decides
 * which thread they run on.
 */
package com.britetro.tigerott.data.local.db;

import com.britetro.tigerott.data.model.LiveCategory;
import com.britetro.tigerott.data.model.LiveChannel;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.data.model.TrackModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope lets the injector hand every dependent the same helper, and so the same
 * AppDatabase reference.
 */
@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * The only state; it is set once by injection, and each method fetches its DAO from it afresh.
     */
    private final AppDatabase mAppDatabase;

    @Inject
    public AppDbHelper(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    @Override
    public Single<List<LiveCategory>> getLiveCategories() {
        return mAppDatabase.liveCategoryDao().getLiveCategories();
    }

    @Override
    public void insertLiveCategories(List<LiveCategory> liveCategories) {
        mAppDatabase.liveCategoryDao().insertAll(liveCategories);
    }

    @Override
    public void deleteLiveCategories() {
        mAppDatabase.liveCategoryDao().deleteAll();
    }

    @Override
    public Single<List<LiveChannel>> getFavoriteLiveChannels() {
        return mAppDatabase.liveChannelDao().getFavorites();
    }

    @Override
    public Single<List<LiveChannel>> getLiveChannelsByCategory(String categoryId) {
        return mAppDatabase.liveChannelDao().getChannelsByCategory(categoryId);
    }

    @Override
    public Single<List<LiveChannel>> searchLiveChannels(String query) {
        return mAppDatabase.liveChannelDao().search(query);
    }

    @Override
    public void insertLiveChannels(List<LiveChannel> liveChannels) {
        mAppDatabase.liveChannelDao().insertAll(liveChannels);
    }

    @Override
    public void deleteLiveChannels() {
        mAppDatabase.liveChannelDao().deleteAll();
    }

    /**
     * Loads the full channel list once. flatMapPublisher turns that Single into a Flowable that
     * emits one Boolean and completes: 0 rows gives true and 120 rows gives false. A query error
     * passes through as the Flowable's error.
     */
    @Override
    public Flowable<Boolean> isLiveChannelsEmpty() {
        return mAppDatabase.liveChannelDao().getAll()
                .flatMapPublisher(item -> Flowable.just(item.isEmpty()));
    }

    @Override
    public Single<List<Movie>> getFavoriteMovies() {
        return mAppDatabase.movieDao().getFavorites();
    }

    @Override
    public Single<List<Movie>> getMoviesByCategory(String categoryId) {
        return mAppDatabase.movieDao().getMoviesByCategory(categoryId);
    }

    @Override
    public void insertMovies(List<Movie> movies) {
        mAppDatabase.movieDao().insertAll(movies);
    }

    @Override
    public void deleteMovies() {
        mAppDatabase.movieDao().deleteAll();
    }

    @Override
    public void updateMovieFavorite(int favorite, final String movieId) {
        mAppDatabase.movieDao().updateFavorite(favorite, movieId);
    }

    /**
     * Returns the DAO's boxed Boolean untouched, so a null from the DAO reaches the caller and
     * would throw if unboxed.
     */
    @Override
    public Boolean isMovieFavorite(String movieId) {
        return mAppDatabase.movieDao().isFavorite(movieId);
    }

    /**
     * The check uses getNonFavoritesByCategory, not getMoviesByCategory. The one-Boolean Flowable
     * works as in isLiveChannelsEmpty.
     */
    @Override
    public Flowable<Boolean> isMovieCategoryCacheEmpty(String categoryId) {
        return mAppDatabase.movieDao().getNonFavoritesByCategory(categoryId)
                .flatMapPublisher(item -> Flowable.just(item.isEmpty()));
    }

    @Override
    public Single<List<Series>> getFavoriteSeries() {
        return mAppDatabase.seriesDao().getFavorites();
    }

    @Override
    public Single<List<Series>> getSeriesByCategory(String categoryId) {
        return mAppDatabase.seriesDao().getSeriesByCategory(categoryId);
    }

    @Override
    public void insertSeries(List<Series> series) {
        mAppDatabase.seriesDao().insertAll(series);
    }

    @Override
    public void deleteSeries() {
        mAppDatabase.seriesDao().deleteAll();
    }

    @Override
    public void updateSeriesFavorite(int favorite, final String seriesId) {
        mAppDatabase.seriesDao().updateFavorite(favorite, seriesId);
    }

    @Override
    public Boolean isSeriesFavorite(String seriesId) {
        return mAppDatabase.seriesDao().isFavorite(seriesId);
    }

    @Override
    public Flowable<Boolean> isSeriesCategoryCacheEmpty(String categoryId) {
        return mAppDatabase.seriesDao().getNonFavoritesByCategory(categoryId)
                .flatMapPublisher(item -> Flowable.just(item.isEmpty()));
    }

    @Override
    public void deleteMovieCategories() {
        mAppDatabase.movieCategoryDao().deleteAll();
    }

    @Override
    public void deleteSeriesCategories() {
        mAppDatabase.seriesCategoryDao().deleteAll();
    }

    /**
     * FavoriteDao inserts with INSERT OR REPLACE, so a track carrying the id of a stored row
     * overwrites that row, while an id of 0 is stored as NULL.
     */
    @Override
    public void insertTrack(TrackModel track) {
        mAppDatabase.favoriteDao().insert(track);
    }

    /**
     * The delete matches on the track's id only and ignores entityId and origin, so a track
     * without its stored id deletes nothing.
     */
    @Override
    public void deleteTrack(TrackModel track) {
        mAppDatabase.favoriteDao().delete(track);
    }

    /**
     * The Single fails with EmptyResultSetException, rather than emitting null, when no row has
     * this entityId and origin.
     */
    @Override
    public Single<TrackModel> getTrack(String entityId, int origin) {
        return mAppDatabase.favoriteDao().getTrack(entityId, origin);
    }

    /**
     * The Boolean answers here and below come from SELECT EXISTS queries in FavoriteDao, which
     * yield 0 or 1, mapped to false or true.
     */
    @Override
    public Boolean trackExists(String entityId, int origin) {
        return mAppDatabase.favoriteDao().exists(entityId, origin);
    }

    @Override
    public Boolean isTrackFavorite(String entityId, int origin) {
        return mAppDatabase.favoriteDao().isFavorite(entityId, origin);
    }

    @Override
    public Boolean isTrackLocked(String entityId, int origin) {
        return mAppDatabase.favoriteDao().isLocked(entityId, origin);
    }
}

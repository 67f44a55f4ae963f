/*
 * Contract for the app's local cache. For live channels, movies and series it reads by category or
 * favourites, bulk-inserts and clears. For per-item track settings it stores, removes and queries
 * rows keyed by entityId and origin. Reads come back as RxJava Single or Flowable; writes and the
 * Boolean checks are plain calls.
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

public interface DbHelper {

    Single<List<LiveCategory>> getLiveCategories();

    void insertLiveCategories(List<LiveCategory> liveCategories);

    void deleteLiveCategories();

    Single<List<LiveChannel>> getFavoriteLiveChannels();

    Single<List<LiveChannel>> getLiveChannelsByCategory(String categoryId);

    Single<List<LiveChannel>> searchLiveChannels(String query);

    void insertLiveChannels(List<LiveChannel> liveChannels);

    void deleteLiveChannels();

    /**
     * Emits one value, true when no live channels are stored.
     */
    Flowable<Boolean> isLiveChannelsEmpty();

    Single<List<Movie>> getFavoriteMovies();

    Single<List<Movie>> getMoviesByCategory(String categoryId);

    void insertMovies(List<Movie> movies);

    void deleteMovies();

    /**
     * favorite is an int flag, not a boolean.
     */
    void updateMovieFavorite(int favorite, String movieId);

    Boolean isMovieFavorite(String movieId);

    Flowable<Boolean> isMovieCategoryCacheEmpty(String categoryId);

    Single<List<Series>> getFavoriteSeries();

    Single<List<Series>> getSeriesByCategory(String categoryId);

    void insertSeries(List<Series> series);

    void deleteSeries();

    void updateSeriesFavorite(int favorite, String seriesId);

    Boolean isSeriesFavorite(String seriesId);

    Flowable<Boolean> isSeriesCategoryCacheEmpty(String categoryId);

    void deleteMovieCategories();

    void deleteSeriesCategories();

    void insertTrack(TrackModel track);

    void deleteTrack(TrackModel track);

    /**
     * entityId and origin together select a track, so the same entityId under another origin is a
     * separate row.
     */
    Single<TrackModel> getTrack(String entityId, int origin);

    Boolean trackExists(String entityId, int origin);

    Boolean isTrackFavorite(String entityId, int origin);

    Boolean isTrackLocked(String entityId, int origin);
}

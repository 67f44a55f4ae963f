/*
 * Declares series storage: bulk insert, lookups returned as RxJava Singles, setting the favourite
 * value of a series by id, a favourite check and a full delete.
 */
package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.Series;

import io.reactivex.Single;

import java.util.List;

public interface SeriesDao {
    void insertAll(List<Series> series);

    Single<List<Series>> getFavorites();

    Single<List<Series>> getSeriesByCategory(String category);

    Single<List<Series>> getNonFavoritesByCategory(String category);

    void updateFavorite(int favourite, String seriesId);

    void deleteAll();

    Boolean isFavorite(String id);
}

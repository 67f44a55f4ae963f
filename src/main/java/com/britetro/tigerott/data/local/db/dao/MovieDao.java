/*
 * Declares storage operations for movies: bulk insert and clearing, reactive lists of favourites
 * and of a category's movies, and setting and checking a favourite flag.
 */
package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.Movie;

import io.reactivex.Single;

import java.util.List;

public interface MovieDao {
    void insertAll(List<Movie> movies);

    Single<List<Movie>> getFavorites();

    Single<List<Movie>> getMoviesByCategory(String category);

    Single<List<Movie>> getNonFavoritesByCategory(String category);

    void updateFavorite(int favourite, String streamId);

    void deleteAll();

    Boolean isFavorite(String id);
}

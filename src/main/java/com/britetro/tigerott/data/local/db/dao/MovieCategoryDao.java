/*
 * Declares bulk insertion and full clearing of stored movie categories.
 */
package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.MovieCategory;

import java.util.List;

public interface MovieCategoryDao {
    void insertAll(List<MovieCategory> categories);

    void deleteAll();
}

package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.SeriesCategory;

import java.util.List;

/**
 * insertAll replaces rows with clashing keys; deleteAll empties series_Cat_table.
 */
public interface SeriesCategoryDao {
    void insertAll(List<SeriesCategory> categories);

    void deleteAll();
}

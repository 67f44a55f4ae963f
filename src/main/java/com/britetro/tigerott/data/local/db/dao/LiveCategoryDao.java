/*
 * Live TV category store: replace-style bulk insert, a Single that lists categories for display,
 * and a full clear.
 */
package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.LiveCategory;

import io.reactivex.Single;

import java.util.List;

public interface LiveCategoryDao {

    void insertAll(List<LiveCategory> categories);

    Single<List<LiveCategory>> getLiveCategories();

    void deleteAll();
}

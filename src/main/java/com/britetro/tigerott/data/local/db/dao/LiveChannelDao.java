/*
 * Declares storage operations for live channels: a bulk insert, clearing the table, and reactive
 * reads of all channels, favourite channels, one category's channels and channels whose name
 * matches a keyword.
 */
package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.LiveChannel;

import io.reactivex.Single;

import java.util.List;

public interface LiveChannelDao {
    void insertAll(List<LiveChannel> channels);

    Single<List<LiveChannel>> getChannelsByCategory(String category);

    Single<List<LiveChannel>> search(String keyword);

    void deleteAll();

    Single<List<LiveChannel>> getAll();

    Single<List<LiveChannel>> getFavorites();
}

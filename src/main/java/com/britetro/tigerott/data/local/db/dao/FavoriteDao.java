/*
 * Reads and writes TrackModel rows: insert, delete, three yes/no checks and a one-row lookup, with
 * the checks and the lookup keyed by entityId plus origin.
 */
package com.britetro.tigerott.data.local.db.dao;

import com.britetro.tigerott.data.model.TrackModel;

import io.reactivex.Single;

public interface FavoriteDao {

    void insert(TrackModel track);

    void delete(TrackModel track);

    Boolean exists(String entityId, int origin);

    Boolean isFavorite(String entityId, int origin);

    Boolean isLocked(String entityId, int origin);

    Single<TrackModel> getTrack(String entityId, int origin);
}

/*
 * Declares the app-wide data contract: it inherits the database, API and preference operations and
 * adds builders that turn stored settings into JSON bodies, query maps and URLs.
 */
package com.britetro.tigerott.data;

import com.britetro.tigerott.data.local.db.DbHelper;
import com.britetro.tigerott.data.local.prefs.PreferencesHelper;
import com.britetro.tigerott.data.remote.ApiHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * Application-level interface combining Db + Api + Preferences.
 */
public interface DataManager extends DbHelper, ApiHelper, PreferencesHelper {

    JSONObject buildRequest(String mode);

    JSONObject buildRequest(String mode, String key, String value);

    JSONObject buildCategoryRequest(String mode, String catid);

    JSONObject buildMovieRequest(String mode, String movieId);

    JSONObject buildSeriesRequest(String mode, String seriesId);

    boolean isTiger();

    Map<String, String> buildEpgParams(String streamId);

    /**
     * The URL path uses the order duration, start, stream id, not the parameter order.
     */
    String buildTimeshiftUrl(String streamId, String duration, String start, String ext);

    /**
     * Persists the server login reply so later builder calls use the new host, credentials and
     * token.
     */
    void saveServerInfo(String message, String expire, String userAgent,
                        String playerApi, String host, String username, String password,
                        String timeZone, String token);
}

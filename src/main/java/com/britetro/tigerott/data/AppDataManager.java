/*
 * Serves as the single data facade for the app: request builders assemble JSON bodies, query maps
 * and URLs from stored preferences, and most other methods forward straight to one of three
 * injected helpers, the remote API, the local database or the preferences store. The JSON builders
 * all start from baseRequest, which reads activation mode, credentials, MAC address and token from
 * preferences, so those values must be stored before requests are built. saveServerInfo is the
 * method here that writes the host, credentials and token that the builders later read. API calls
 * return Single values built from the prepared JSONObject. Database reads return Single or
 * Flowable, while writes and several lookups return directly.
 */
package com.britetro.tigerott.data;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.britetro.tigerott.data.local.db.DbHelper;
import com.britetro.tigerott.data.local.prefs.PreferencesHelper;
import com.britetro.tigerott.data.model.EpgResponse;
import com.britetro.tigerott.data.model.LiveCategory;
import com.britetro.tigerott.data.model.LiveChannel;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.MovieCategory;
import com.britetro.tigerott.data.model.MovieDetails;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.data.model.SeriesCategory;
import com.britetro.tigerott.data.model.SeriesDetailResponse;
import com.britetro.tigerott.data.model.ServerInfo;
import com.britetro.tigerott.data.model.TrackModel;
import com.britetro.tigerott.data.model.TrendItem;
import com.britetro.tigerott.data.remote.ApiHelper;
import com.britetro.tigerott.di.ApplicationContext;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton class, primary entry point for any operation on data whether app
 * preference, local database or remote databases.
 */
@Singleton
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Remote endpoint helper; each API method below hands it the JSONObject or parameter map
     * unchanged and returns its Single as is.
     */
    private final ApiHelper mApiHelper;
    /**
     * Local database helper behind all cache, favorite and track methods; this class adds no
     * threading or transformation around its results.
     */
    private final DbHelper mDbHelper;
    /**
     * Store for credentials, device identifiers, player choices and update timestamps;
     * baseRequest, buildEpgParams, buildTimeshiftUrl and saveServerInfo all read or write through
     * it.
     */
    private final PreferencesHelper mPreferencesHelper;
    private final Gson mGson;

    @Inject
    public AppDataManager(ApiHelper apiHelper,
                          @ApplicationContext Context context,
                          DbHelper dbHelper,
                          Gson gson,
                          PreferencesHelper preferencesHelper) {
        mApiHelper = apiHelper;
        mContext = context;
        mDbHelper = dbHelper;
        mGson = gson;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Returns a fixed string rather than asking the Context, so isTiger gives the same answer on
     * every install.
     */
    private String getPackageName() {
        return "com.britetro.tigerott";
    }

    /**
     * Builds the common body shared by every JSON builder. When activation type is true the stored
     * activation code is sent; otherwise a fixed code string is sent together with username and
     * password. Both branches then add the MAC address under "mac" and again under "sn", the
     * device name from Build.DEVICE, a group of 1 and the stored token. A new JSONObject is made
     * on each call, so callers may add keys to it freely.
     */
    public JSONObject baseRequest() {
        JSONObject data = new JSONObject();
        try {
            // getActivationType returns a Boolean that is unboxed here, so it must not be null or
            // this line throws NullPointerException.
            if (getActivationType())
                data.put("code", getActiveCode());
            else {
                data.put("code", "00000000");
                data.put("user", getUsername());
                data.put("pass", getPassword());
            }
            // Android's JSONObject.put removes the key when the value is null, so an unset MAC
            // address or token leaves that key out instead of sending null.
            data.put("mac", getMacAddress());
            data.put("sn", getMacAddress());
            data.put("model", Build.DEVICE);
            data.put("group", 1);
            data.put("token", getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload carries credentials and the token, so it is not logged
        Log.i("AdminURL", "baseRequest GROUP_ID=1");
        return data;
    }

    @Override
    public JSONObject buildRequest(String mode) {
        JSONObject data = baseRequest();
        try {
            data.put("mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public JSONObject buildRequest(String mode, String key, String val) {
        JSONObject data = baseRequest();
        try {
            data.put(key, val);
            data.put("mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public JSONObject buildCategoryRequest(String mode, String catid) {
        JSONObject data = baseRequest();
        try {
            data.put("mode", mode);
            data.put("catid", catid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public JSONObject buildMovieRequest(String mode, String movieId) {
        JSONObject data = baseRequest();
        try {
            data.put("mode", mode);
            data.put("movie_id", movieId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public JSONObject buildSeriesRequest(String mode, String seriesId) {
        JSONObject data = baseRequest();
        try {
            data.put("mode", mode);
            data.put("series_id", seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public Map<String, String> buildEpgParams(String streamId) {
        Map<String, String> map = new HashMap<>();
        map.put("username", getUsername());
        map.put("password", getPassword());
        map.put("action", "get_short_epg");
        map.put("stream_id", streamId);
        return map;
    }

    @Override
    public String buildTimeshiftUrl(String streamId, String duration, String start, String ext) {
        return getHost() + "/timeshift/" + getUsername() + "/" + getPassword() + "/" + duration + "/" + start + "/" + streamId + "." + ext;
    }

    @Override
    public void saveServerInfo(String message, String expire, String userAgent, String playerApi,
                               String host, String username, String password, String timeZone, String token) {
        setMessage(message);
        setExpire(expire);
        setUserAgent(userAgent);
        setUsername(username);
        setPassword(password);
        setPlayerApi(playerApi);
        setHost(host);
        setTimeZone(timeZone);
        setToken(token);
    }

    @Override
    public boolean isTiger() {
        return getPackageName().contains("iger");
    }

    // ══════════════════════════════════════════════════════════
    // API Helper Methods
    // ══════════════════════════════════════════════════════════

    @Override
    public Single<ServerInfo> getServerInfo(JSONObject request) {
        // API methods in this section pass the prepared request straight through, so what the
        // server receives depends entirely on which builder the caller used.
        return mApiHelper.getServerInfo(request);
    }

    @Override
    public Single<List<Movie>> getMovies(JSONObject request) {
        return mApiHelper.getMovies(request);
    }

    @Override
    public Single<List<MovieCategory>> getMovieCategories(JSONObject request) {
        return mApiHelper.getMovieCategories(request);
    }

    @Override
    public Single<List<MovieDetails>> getMovieDetails(JSONObject request) {
        return mApiHelper.getMovieDetails(request);
    }

    @Override
    public Single<List<LiveCategory>> getLiveCategories(JSONObject request) {
        return mApiHelper.getLiveCategories(request);
    }

    @Override
    public Single<List<LiveChannel>> getLiveStreams(JSONObject request) {
        return mApiHelper.getLiveStreams(request);
    }

    @Override
    public Single<List<Series>> getSeries(JSONObject request) {
        return mApiHelper.getSeries(request);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(JSONObject request) {
        return mApiHelper.getSeriesCategories(request);
    }

    @Override
    public Single<SeriesDetailResponse> getSeriesInfo(JSONObject request) {
        return mApiHelper.getSeriesInfo(request);
    }

    @Override
    public Single<List<TrendItem>> getTrends(JSONObject request) {
        return mApiHelper.getTrends(request);
    }

    @Override
    public Single<EpgResponse> getShortEpg(Map<String, String> params) {
        // The one API method here that takes a parameter map instead of a JSON body;
        // buildEpgParams produces that map.
        return mApiHelper.getShortEpg(params);
    }

    // ══════════════════════════════════════════════════════════
    // DbHelper — Live Categories
    // ══════════════════════════════════════════════════════════

    @Override
    public Single<List<LiveCategory>> getLiveCategories() {
        // This no-argument overload reads the database copy of the categories, while
        // getLiveCategories(JSONObject) asks the server.
        return mDbHelper.getLiveCategories();
    }

    @Override
    public void insertLiveCategories(List<LiveCategory> list) {
        mDbHelper.insertLiveCategories(list);
    }

    @Override
    public void deleteLiveCategories() {
        mDbHelper.deleteLiveCategories();
    }

    // ══════════════════════════════════════════════════════════
    // DbHelper — Live Channels
    // ══════════════════════════════════════════════════════════

    @Override
    public Single<List<LiveChannel>> getFavoriteLiveChannels() {
        return mDbHelper.getFavoriteLiveChannels();
    }

    @Override
    public Single<List<LiveChannel>> getLiveChannelsByCategory(String categoryId) {
        return mDbHelper.getLiveChannelsByCategory(categoryId);
    }

    @Override
    public Single<List<LiveChannel>> searchLiveChannels(String search) {
        return mDbHelper.searchLiveChannels(search);
    }

    @Override
    public void insertLiveChannels(List<LiveChannel> list) {
        mDbHelper.insertLiveChannels(list);
    }

    @Override
    public void deleteLiveChannels() {
        mDbHelper.deleteLiveChannels();
    }

    @Override
    public Flowable<Boolean> isLiveChannelsEmpty() {
        // Returns a Flowable rather than a Single, so subscribers may receive further values if
        // the helper emits more than one.
        return mDbHelper.isLiveChannelsEmpty();
    }

    // ══════════════════════════════════════════════════════════
    // DbHelper — Movies
    // ══════════════════════════════════════════════════════════

    @Override
    public Single<List<Movie>> getFavoriteMovies() {
        return mDbHelper.getFavoriteMovies();
    }

    @Override
    public Single<List<Movie>> getMoviesByCategory(String categoryId) {
        return mDbHelper.getMoviesByCategory(categoryId);
    }

    @Override
    public void insertMovies(List<Movie> list) {
        mDbHelper.insertMovies(list);
    }

    @Override
    public void deleteMovies() {
        mDbHelper.deleteMovies();
    }

    @Override
    public void updateMovieFavorite(int favorite, String movieId) {
        mDbHelper.updateMovieFavorite(favorite, movieId);
    }

    @Override
    public Boolean isMovieFavorite(String movieId) {
        // Returns a plain Boolean, so the database lookup finishes on the calling thread before
        // this method returns.
        return mDbHelper.isMovieFavorite(movieId);
    }

    @Override
    public Flowable<Boolean> isMovieCategoryCacheEmpty(String categoryId) {
        // Takes a category id so the empty check is per category, unlike isLiveChannelsEmpty,
        // which takes no argument.
        return mDbHelper.isMovieCategoryCacheEmpty(categoryId);
    }

    // ══════════════════════════════════════════════════════════
    // DbHelper — Series
    // ══════════════════════════════════════════════════════════

    @Override
    public Single<List<Series>> getFavoriteSeries() {
        return mDbHelper.getFavoriteSeries();
    }

    @Override
    public Single<List<Series>> getSeriesByCategory(String categoryId) {
        return mDbHelper.getSeriesByCategory(categoryId);
    }

    @Override
    public void insertSeries(List<Series> list) {
        mDbHelper.insertSeries(list);
    }

    @Override
    public void deleteSeries() {
        mDbHelper.deleteSeries();
    }

    @Override
    public void updateSeriesFavorite(int favorite, String seriesId) {
        mDbHelper.updateSeriesFavorite(favorite, seriesId);
    }

    @Override
    public Boolean isSeriesFavorite(String seriesId) {
        return mDbHelper.isSeriesFavorite(seriesId);
    }

    @Override
    public Flowable<Boolean> isSeriesCategoryCacheEmpty(String categoryId) {
        return mDbHelper.isSeriesCategoryCacheEmpty(categoryId);
    }

    // ══════════════════════════════════════════════════════════
    // DbHelper — Misc
    // ══════════════════════════════════════════════════════════

    @Override
    public void deleteMovieCategories() {
        mDbHelper.deleteMovieCategories();
    }

    @Override
    public void deleteSeriesCategories() {
        mDbHelper.deleteSeriesCategories();
    }

    @Override
    public void insertTrack(TrackModel track) {
        // Tracks are identified by an id together with an integer type; every lookup below takes
        // that same pair.
        mDbHelper.insertTrack(track);
    }

    @Override
    public void deleteTrack(TrackModel track) {
        mDbHelper.deleteTrack(track);
    }

    @Override
    public Single<TrackModel> getTrack(String id, int type) {
        return mDbHelper.getTrack(id, type);
    }

    @Override
    public Boolean trackExists(String id, int type) {
        // trackExists, isTrackFavorite and isTrackLocked return Boolean directly and hold the
        // caller for the query, while getTrack is the reactive form.
        return mDbHelper.trackExists(id, type);
    }

    @Override
    public Boolean isTrackFavorite(String id, int type) {
        return mDbHelper.isTrackFavorite(id, type);
    }

    @Override
    public Boolean isTrackLocked(String id, int type) {
        return mDbHelper.isTrackLocked(id, type);
    }

    // ══════════════════════════════════════════════════════════
    // PreferencesHelper
    // ══════════════════════════════════════════════════════════

    @Override
    public String getUsername() {
        // These username and password values are the ones sent in baseRequest, the EPG map and the
        // timeshift URL; getUserPassword below is a separate stored value that none of those
        // builders read.
        return mPreferencesHelper.getUsername();
    }

    @Override
    public void setUsername(String username) {
        mPreferencesHelper.setUsername(username);
    }

    @Override
    public String getPassword() {
        return mPreferencesHelper.getPassword();
    }

    @Override
    public void setPassword(String password) {
        mPreferencesHelper.setPassword(password);
    }

    @Override
    public String getUserPassword() {
        return mPreferencesHelper.getUserPassword();
    }

    @Override
    public void setUserPassword(String userPassword) {
        mPreferencesHelper.setUserPassword(userPassword);
    }

    @Override
    public String getActiveCode() {
        return mPreferencesHelper.getActiveCode();
    }

    @Override
    public void setActiveCode(String activeCode) {
        mPreferencesHelper.setActiveCode(activeCode);
    }

    /**
     * Chooses between code-based and username/password bodies in baseRequest; storing an active
     * code alone does not switch modes.
     */
    @Override
    public Boolean getActivationType() {
        return mPreferencesHelper.getActivationType();
    }

    @Override
    public void setActivationType(Boolean status) {
        mPreferencesHelper.setActivationType(status);
    }

    @Override
    public String getHost() {
        return mPreferencesHelper.getHost();
    }

    @Override
    public void setHost(String host) {
        mPreferencesHelper.setHost(host);
    }

    @Override
    public String getPlayerApi() {
        return mPreferencesHelper.getPlayerApi();
    }

    @Override
    public void setPlayerApi(String playerApi) {
        mPreferencesHelper.setPlayerApi(playerApi);
    }

    @Override
    public String getMacAddress() {
        // Read twice by baseRequest, for both "mac" and "sn"; setSerialNumber stores a separate
        // value that baseRequest does not use.
        return mPreferencesHelper.getMacAddress();
    }

    @Override
    public void setMacAddress(String macAddress) {
        mPreferencesHelper.setMacAddress(macAddress);
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        mPreferencesHelper.setSerialNumber(serialNumber);
    }

    @Override
    public String getUserAgent() {
        return mPreferencesHelper.getUserAgent();
    }

    @Override
    public void setUserAgent(String userAgent) {
        mPreferencesHelper.setUserAgent(userAgent);
    }

    @Override
    public String getToken() {
        // Sent in every JSON request body and replaced by saveServerInfo.
        return mPreferencesHelper.getToken();
    }

    @Override
    public void setToken(String userToken) {
        mPreferencesHelper.setToken(userToken);
    }

    @Override
    public String getExpire() {
        return mPreferencesHelper.getExpire();
    }

    @Override
    public void setExpire(String expire) {
        mPreferencesHelper.setExpire(expire);
    }

    @Override
    public String getTimeZone() {
        return mPreferencesHelper.getTimeZone();
    }

    @Override
    public void setTimeZone(String timezone) {
        mPreferencesHelper.setTimeZone(timezone);
    }

    @Override
    public void setMessage(String message) {
        mPreferencesHelper.setMessage(message);
    }

    @Override
    public Boolean getRunOnStartup() {
        return mPreferencesHelper.getRunOnStartup();
    }

    @Override
    public void setRunOnStartup(Boolean runOnStartup) {
        mPreferencesHelper.setRunOnStartup(runOnStartup);
    }

    @Override
    public Boolean getDohEnabled() {
        return mPreferencesHelper.getDohEnabled();
    }

    @Override
    public void setDohEnabled(Boolean dohEnabled) {
        mPreferencesHelper.setDohEnabled(dohEnabled);
    }

    @Override
    public Long getLiveUpdate() {
        // Update timestamps are kept as Long values per content type, live, movies and series;
        // this class only relays them and does no comparison.
        return mPreferencesHelper.getLiveUpdate();
    }

    @Override
    public void setLiveUpdate(Long liveUpdate) {
        mPreferencesHelper.setLiveUpdate(liveUpdate);
    }

    @Override
    public Long getMoviesUpdate() {
        return mPreferencesHelper.getMoviesUpdate();
    }

    @Override
    public void setMoviesUpdate(Long movieUpdate) {
        mPreferencesHelper.setMoviesUpdate(movieUpdate);
    }

    @Override
    public Long getSeriesUpdate() {
        return mPreferencesHelper.getSeriesUpdate();
    }

    @Override
    public void setSeriesUpdate(Long seriesUpdate) {
        mPreferencesHelper.setSeriesUpdate(seriesUpdate);
    }

    @Override
    public int getPlayerLive() {
        // Player choices are ints kept separately for live, movies, series and archive playback;
        // this class only relays the numbers.
        return mPreferencesHelper.getPlayerLive();
    }

    @Override
    public void setPlayerLive(int selectedPlayer) {
        mPreferencesHelper.setPlayerLive(selectedPlayer);
    }

    @Override
    public int getPlayerMovies() {
        return mPreferencesHelper.getPlayerMovies();
    }

    @Override
    public void setPlayerMovies(int selectedPlayer) {
        mPreferencesHelper.setPlayerMovies(selectedPlayer);
    }

    @Override
    public int getPlayerSeries() {
        return mPreferencesHelper.getPlayerSeries();
    }

    @Override
    public void setPlayerSeries(int selectedPlayer) {
        mPreferencesHelper.setPlayerSeries(selectedPlayer);
    }

    @Override
    public int getPlayerTvArchive() {
        return mPreferencesHelper.getPlayerTvArchive();
    }

    @Override
    public void setPlayerTvArchive(int selectedPlayer) {
        mPreferencesHelper.setPlayerTvArchive(selectedPlayer);
    }
}

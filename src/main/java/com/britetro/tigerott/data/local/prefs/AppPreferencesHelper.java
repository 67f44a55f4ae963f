/*
 * Persists the app's account, device, server and playback settings in one private
 * SharedPreferences file, one key per value, and serves them back with fixed fallbacks when a key
 * was never written. AppPreferencesHelper implements PreferencesHelper, so callers depend only on
 * the interface while dependency injection supplies this single shared instance. Each getter reads
 * the key through mPrefs, and each setter opens an editor, writes one key and calls apply(). The
 * in-memory store changes at once and the disk write happens in the background, so a read straight
 * after a set already sees the new value.
 */
package com.britetro.tigerott.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.britetro.tigerott.di.ApplicationContext;
import com.britetro.tigerott.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Key names are stored in the file as they stand, so renaming any of these constants makes
     * values saved under the old name unreachable. Each key is also read with a single type, and
     * reading a key with a different getter type than it was written with throws
     * ClassCastException.
     */
    private static final String PREF_KEY_USERNAME = "PREF_KEY_USERNAME";
    private static final String PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD";
    private static final String PREF_KEY_USER_PASSWORD = "PREF_KEY_USER_PASSWORD";
    private static final String PREF_KEY_ACTIVE_CODE = "PREF_KEY_ACTIVE_CODE";
    private static final String PREF_KEY_ACTIVATION_TYPE = "PREF_KEY_ACTIVATION_TYPE";
    private static final String PREF_KEY_HOST = "PREF_KEY_HOST";

    private static final String PREF_KEY_PLAYER_API = "PREF_KEY_PLAYER_API";

    private static final String PREF_KEY_MAC_ADDRESS = "PREF_KEY_MAC_ADDRESS";
    private static final String PREF_KEY_SERIAL_NUMBER = "PREF_KEY_SERIAL_NUMBER";
    private static final String PREF_KEY_USER_AGENT = "PREF_KEY_USER_AGENT";
    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_EXPIRE = "PREF_KEY_EXPIRE";
    private static final String PREF_KEY_MESSAGE = "PREF_KEY_MESSAGE";
    private static final String PREF_KEY_TIME_ZONE = "PREF_KEY_TIME_ZONE";
    private static final String PREF_KEY_RUN_ON_STARTUP = "PREF_KEY_RUN_ON_STARTUP";
    private static final String PREF_KEY_LIVE_UPDATE = "PREF_KEY_LIVE_UPDATE";
    private static final String PREF_KEY_MOVIES_UPDATE = "PREF_KEY_MOVIES_UPDATE";
    private static final String PREF_KEY_SERIES_UPDATE = "PREF_KEY_SERIES_UPDATE";
    private static final String PREF_KEY_PLAYER_LIVE = "PREF_KEY_PLAYER_LIVE";
    private static final String PREF_KEY_PLAYER_MOVIES = "PREF_KEY_PLAYER_MOVIES";
    private static final String PREF_KEY_PLAYER_SERIES = "PREF_KEY_PLAYER_SERIES";
    private static final String PREF_KEY_PLAYER_TV_ARCHIVE = "PREF_KEY_PLAYER_TV_ARCHIVE";
    private static final String PREF_KEY_DOH_ENABLED = "PREF_KEY_DOH_ENABLED";

    /**
     * Shared by every getter and setter. Because the class is a singleton, every injected caller
     * reads and writes through this same object.
     */
    private final SharedPreferences mPrefs;

    /**
     * The application context and the file name both come from qualified injection bindings.
     * MODE_PRIVATE limits the file to this app.
     */
    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getUsername() {
        // Returns null until a username has been stored. Storing null through putString removes
        // the key, so the getter returns null again afterwards.
        return mPrefs.getString(PREF_KEY_USERNAME, null);
    }

    @Override
    public void setUsername(String username) {
        // apply() returns before the disk write finishes and reports no failure. Every setter
        // below follows this same edit, put, apply pattern, and each call opens a fresh editor.
        mPrefs.edit().putString(PREF_KEY_USERNAME, username).apply();
    }

    @Override
    public String getPassword() {
        return mPrefs.getString(PREF_KEY_PASSWORD, null);
    }

    @Override
    public void setPassword(String password) {
        mPrefs.edit().putString(PREF_KEY_PASSWORD, password).apply();
    }

    @Override
    public String getUserPassword() {
        // Unlike the other string getters, this one never returns null. It falls back to a fixed
        // default string, which is also what comes back after setUserPassword(null) removes the
        // key.
        return mPrefs.getString(PREF_KEY_USER_PASSWORD, "12345");
    }

    @Override
    public void setUserPassword(String userPassword) {
        mPrefs.edit().putString(PREF_KEY_USER_PASSWORD, userPassword).apply();
    }

    @Override
    public String getActiveCode() {
        return mPrefs.getString(PREF_KEY_ACTIVE_CODE, null);
    }

    @Override
    public void setActiveCode(String activeCode) {
        mPrefs.edit().putString(PREF_KEY_ACTIVE_CODE, activeCode).apply();
    }

    @Override
    public Boolean getActivationType() {
        // Defaults to true when nothing has been stored yet.
        return mPrefs.getBoolean(PREF_KEY_ACTIVATION_TYPE, true);
    }

    @Override
    public void setActivationType(Boolean activationType) {
        // putBoolean takes a primitive, so passing a null Boolean fails with NullPointerException
        // when it is unboxed. The same holds for every Boolean and Long setter here.
        mPrefs.edit().putBoolean(PREF_KEY_ACTIVATION_TYPE, activationType).apply();
    }

    @Override
    public String getHost() {
        return mPrefs.getString(PREF_KEY_HOST, null);
    }

    @Override
    public void setHost(String host) {
        mPrefs.edit().putString(PREF_KEY_HOST, host).apply();
    }

    @Override
    public String getPlayerApi() {
        return mPrefs.getString(PREF_KEY_PLAYER_API, null);
    }

    @Override
    public void setPlayerApi(String playerApi) {
        mPrefs.edit().putString(PREF_KEY_PLAYER_API, playerApi).apply();
    }


    @Override
    public String getMacAddress() {
        return mPrefs.getString(PREF_KEY_MAC_ADDRESS, null);
    }

    @Override
    public void setMacAddress(String macAddress) {
        mPrefs.edit().putString(PREF_KEY_MAC_ADDRESS, macAddress).apply();
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        mPrefs.edit().putString(PREF_KEY_SERIAL_NUMBER, serialNumber).apply();
    }

    @Override
    public String getUserAgent() {
        return mPrefs.getString(PREF_KEY_USER_AGENT, null);
    }

    @Override
    public void setUserAgent(String userAgent) {
        mPrefs.edit().putString(PREF_KEY_USER_AGENT, userAgent).apply();
    }

    @Override
    public String getToken() {
        return mPrefs.getString(PREF_KEY_TOKEN, null);
    }

    @Override
    public void setToken(String token) {
        mPrefs.edit().putString(PREF_KEY_TOKEN, token).apply();
    }

    @Override
    public String getExpire() {
        return mPrefs.getString(PREF_KEY_EXPIRE, null);
    }

    @Override
    public void setExpire(String expire) {
        mPrefs.edit().putString(PREF_KEY_EXPIRE, expire).apply();
    }

    @Override
    public String getTimeZone() {
        return mPrefs.getString(PREF_KEY_TIME_ZONE, null);
    }

    @Override
    public void setTimeZone(String timeZone) {
        mPrefs.edit().putString(PREF_KEY_TIME_ZONE, timeZone).apply();
    }

    @Override
    public void setMessage(String message) {
        mPrefs.edit().putString(PREF_KEY_MESSAGE, message).apply();
    }

    @Override
    public Boolean getRunOnStartup() {
        // Defaults to false, so the stored value is only true after setRunOnStartup(true) has been
        // called.
        return mPrefs.getBoolean(PREF_KEY_RUN_ON_STARTUP, false);
    }

    @Override
    public void setRunOnStartup(Boolean runOnStartup) {
        mPrefs.edit().putBoolean(PREF_KEY_RUN_ON_STARTUP, runOnStartup).apply();
    }

    @Override
    public Boolean getDohEnabled() {
        // Defaults to true, so this setting counts as on until it is explicitly stored as false.
        return mPrefs.getBoolean(PREF_KEY_DOH_ENABLED, true);
    }

    @Override
    public void setDohEnabled(Boolean dohEnabled) {
        mPrefs.edit().putBoolean(PREF_KEY_DOH_ENABLED, dohEnabled).apply();
    }

    @Override
    public Long getLiveUpdate() {
        // Returns 0 when the key is absent, and the boxed Long result is never null. The movies
        // and series getters below behave the same way.
        return mPrefs.getLong(PREF_KEY_LIVE_UPDATE, 0);
    }

    @Override
    public void setLiveUpdate(Long liveUpdate) {
        // A null Long throws NullPointerException when it is unboxed for putLong.
        mPrefs.edit().putLong(PREF_KEY_LIVE_UPDATE, liveUpdate).apply();
    }

    @Override
    public Long getMoviesUpdate() {
        return mPrefs.getLong(PREF_KEY_MOVIES_UPDATE, 0);
    }

    @Override
    public void setMoviesUpdate(Long moviesUpdate) {
        mPrefs.edit().putLong(PREF_KEY_MOVIES_UPDATE, moviesUpdate).apply();
    }

    @Override
    public Long getSeriesUpdate() {
        return mPrefs.getLong(PREF_KEY_SERIES_UPDATE, 0);
    }

    @Override
    public void setSeriesUpdate(Long seriesUpdate) {
        mPrefs.edit().putLong(PREF_KEY_SERIES_UPDATE, seriesUpdate).apply();
    }

    @Override
    public int getPlayerLive() {
        // Each of the four player selectors defaults to 1, not 0, when no value has been stored.
        return mPrefs.getInt(PREF_KEY_PLAYER_LIVE, 1);
    }

    @Override
    public void setPlayerLive(int playerLive) {
        mPrefs.edit().putInt(PREF_KEY_PLAYER_LIVE, playerLive).apply();
    }

    @Override
    public int getPlayerMovies() {
        return mPrefs.getInt(PREF_KEY_PLAYER_MOVIES, 1);
    }

    @Override
    public void setPlayerMovies(int playerMovies) {
        mPrefs.edit().putInt(PREF_KEY_PLAYER_MOVIES, playerMovies).apply();
    }

    @Override
    public int getPlayerSeries() {
        return mPrefs.getInt(PREF_KEY_PLAYER_SERIES, 1);
    }

    @Override
    public void setPlayerSeries(int playerSeries) {
        mPrefs.edit().putInt(PREF_KEY_PLAYER_SERIES, playerSeries).apply();
    }

    @Override
    public int getPlayerTvArchive() {
        return mPrefs.getInt(PREF_KEY_PLAYER_TV_ARCHIVE, 1);
    }

    @Override
    public void setPlayerTvArchive(int playerTvArchive) {
        mPrefs.edit().putInt(PREF_KEY_PLAYER_TV_ARCHIVE, playerTvArchive).apply();
    }
}

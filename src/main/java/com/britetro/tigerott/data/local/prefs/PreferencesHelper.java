/*
 * Declares the settings contract that callers use in place of the SharedPreferences-backed
 * implementation. Each stored value has a getter and a setter that use the same type; serial
 * number and message have a setter only.
 */
package com.britetro.tigerott.data.local.prefs;

/**
 * Any implementation must return the same value type that its matching setter accepts, because the
 * backing store reads each key with a single type.
 */
public interface PreferencesHelper {

    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    String getUserPassword();

    void setUserPassword(String userPassword);

    String getActiveCode();

    void setActiveCode(String activeCode);

    /**
     * Boolean rather than boolean. In AppPreferencesHelper this return value is never null, but a
     * null argument passed to the setter fails on unboxing.
     */
    Boolean getActivationType();

    void setActivationType(Boolean activationType);

    String getHost();

    void setHost(String host);

    String getPlayerApi();

    void setPlayerApi(String playerApi);

    String getMacAddress();

    void setMacAddress(String macAddress);

    void setSerialNumber(String serialNumber);

    String getUserAgent();

    void setUserAgent(String userAgent);

    String getToken();

    void setToken(String token);

    String getExpire();

    void setExpire(String expire);

    String getTimeZone();

    void setTimeZone(String timeZone);

    void setMessage(String message);

    Boolean getRunOnStartup();

    void setRunOnStartup(Boolean runOnStartup);

    Boolean getDohEnabled();

    void setDohEnabled(Boolean dohEnabled);

    /**
     * The Long values here also come back non-null from AppPreferencesHelper, with 0 when nothing
     * has been stored.
     */
    Long getLiveUpdate();

    void setLiveUpdate(Long liveUpdate);

    Long getMoviesUpdate();

    void setMoviesUpdate(Long moviesUpdate);

    Long getSeriesUpdate();

    void setSeriesUpdate(Long seriesUpdate);

    /**
     * The player getters return primitive int, and their fallback value is chosen by the
     * implementation.
     */
    int getPlayerLive();

    void setPlayerLive(int playerLive);

    int getPlayerMovies();

    void setPlayerMovies(int playerMovies);

    int getPlayerSeries();

    void setPlayerSeries(int playerSeries);

    int getPlayerTvArchive();

    void setPlayerTvArchive(int playerTvArchive);
}

/*
 * Fixed names used across the app: database and preference file names, a file provider authority
 * suffix, the download notification channel id and an update file name.
 */
package com.britetro.tigerott.utils;

public final class AppConstants {
    public static final String DB_NAME = "tigerott.db";
    public static final String USER_INFO_PREF_NAME = "user_info";
    public static final String PREF_NAME = "tigerott";
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".provider";
    public static final String DOWNLOAD_CHANNEL_ID = "download_channel";
    public static final String UPDATE_APK_NAME = "update.apk";

    private AppConstants() { /* no instances */ }
}

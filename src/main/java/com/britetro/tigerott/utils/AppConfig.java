package com.britetro.tigerott.utils;

public final class AppConfig {
    public static final String DEFAULT_UA = "Mozilla/5.0 (Linux; Android)";

    /** Hosts applied from remote config; empty until a value has been applied. */
    public static volatile String liveHost = "";
    public static volatile String loginHost = "";
    public static volatile String movieSeriesHost = "";
    public static volatile String userAgent = DEFAULT_UA;

    private AppConfig() { /* no instances */ }

    /**
     * Key prefix derived from the package id: non-alphanumeric runs become "_", leading and
     * trailing underscores are dropped, and a trailing "_" is appended when non-empty.
     */
    public static String prefix() {
        String s = "com.gulfstar.app".replaceAll("[^A-Za-z0-9]+", "_").replaceAll("^_+", "").replaceAll("_+$", "");
        return !s.isEmpty() ? s + "_" : "";
    }
}

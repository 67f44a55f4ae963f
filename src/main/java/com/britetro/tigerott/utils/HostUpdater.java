/*
 * Reads host addresses and related settings from Firebase Remote Config and writes them into
 * shared static fields of AppApiHelper and AppConfig. refresh and fetchAndApply force a fetch with
 * a zero minimum interval. startRealtime activates pushed updates and then rebuilds the HTTP
 * clients. All three end in apply, which takes the first entry of each host value, turns it into a
 * full API URL with buildApiUrl, and overwrites a field only when the value is non-empty, so
 * missing keys keep the previous setting. Errors are logged under AdminURL and swallowed.
 */
package com.britetro.tigerott.utils;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.britetro.tigerott.data.remote.AppApiHelper;

/*
 * HostUpdater — reads portal hosts, user agent and XOR key from Firebase Remote Config and
 * applies them to AppApiHelper / AppConfig. Logs under the "AdminURL" tag.
 */
public final class HostUpdater {

    private HostUpdater() {}

    public interface Callback {
        void onResult(boolean applied);
    }

    /** FCM topic this app subscribes to for host updates. */
    public static String configTopic() {
        return "host_update_com.gulfstar.app";
    }

    public static void subscribeToConfigTopic() {
        try {
            // The subscription task is not waited on; only exceptions thrown while starting it are
            // caught.
            FirebaseMessaging.getInstance().subscribeToTopic(configTopic());
        } catch (Throwable e) {
            Log.w("AdminURL", "FCM subscribe failed", e);
        }
    }

    /** Fetches and activates Remote Config, then applies the values. */
    public static void refresh() {
        try {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            // A zero minimum interval makes each call go to the server instead of reusing a cached
            // fetch.
            rc.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0L).build());
            // apply runs whether or not the fetch succeeded, so after a failure the values already
            // activated are applied again.
            rc.fetchAndActivate().addOnCompleteListener(task -> apply(rc));
        } catch (Throwable e) {
            Log.w("AdminURL", "config refresh failed", e);
        }
    }

    /**
     * Fetches and activates Remote Config, applies the values and reports through {@code cb}
     * whether any host was applied. {@code cb} may be null.
     */
    public static void fetchAndApply(Activity activity, Callback cb) {
        try {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            rc.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0L).build());
            // Passing the activity scopes the listener to it, so the callback is dropped if the
            // activity stops before the fetch completes.
            rc.fetchAndActivate().addOnCompleteListener(activity, task -> {
                boolean applied = apply(rc);
                if (cb != null) {
                    cb.onResult(applied);
                }
            });
        } catch (Throwable e) {
            Log.w("AdminURL", "Update Host fetch failed", e);
            // A caller waiting on cb still gets an answer when setting up the fetch throws.
            if (cb != null) {
                cb.onResult(false);
            }
        }
    }

    /** Listens for real-time Remote Config updates, applies them and rebuilds the HTTP clients. */
    public static void startRealtime() {
        try {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            rc.addOnConfigUpdateListener(new ConfigUpdateListener() {
                @Override
                public void onUpdate(ConfigUpdate configUpdate) {
                    // Pushed values are only fetched; activate makes them visible to getString
                    // before apply reads them.
                    rc.activate().addOnCompleteListener(task -> {
                        HostUpdater.apply(rc);
                        // The clients are rebuilt only after apply has changed the stored values.
                        AppApiHelper.rebuildHttpClients();
                    });
                }

                @Override
                public void onError(FirebaseRemoteConfigException error) {
                    Log.w("AdminURL", "real-time RC listener error", error);
                }
            });
            Log.i("AdminURL", "real-time RC listener attached");
        } catch (Throwable e) {
            Log.w("AdminURL", "real-time RC listener attach failed", e);
        }
    }

    /**
     * Applies the activated Remote Config values. Returns true if any host was applied.
     */
    public static boolean apply(FirebaseRemoteConfig rc) {
        boolean applied = false;
        try {
            // The panel host key has no prefixed variant and sets AppApiHelper's base URL rather
            // than an AppConfig field.
            String panelHost = firstHost(rc.getString("panel_host_gulfstar"));
            if (!panelHost.isEmpty()) {
                AppApiHelper.setBaseUrl(buildApiUrl(panelHost));
                applied = true;
            }
            // Each of the following keys is looked up first under its prefixed name, then under
            // the plain name.
            String prefix = AppConfig.prefix();
            String loginHost = firstHost(readKey(rc, "loginHost", prefix));
            if (!loginHost.isEmpty()) {
                AppConfig.loginHost = buildApiUrl(loginHost);
                applied = true;
            }
            String liveHost = firstHost(readKey(rc, "liveHost", prefix));
            if (!liveHost.isEmpty()) {
                AppConfig.liveHost = buildApiUrl(liveHost);
                applied = true;
            }
            String movieSeriesHost = firstHost(readKey(rc, "movieSeriesHost", prefix));
            if (!movieSeriesHost.isEmpty()) {
                AppConfig.movieSeriesHost = buildApiUrl(movieSeriesHost);
                applied = true;
            }
            // The user agent is used as is, without firstHost or buildApiUrl, and does not count
            // toward the returned flag.
            String userAgent = readKey(rc, "userAgent", prefix).trim();
            if (!userAgent.isEmpty()) {
                AppConfig.userAgent = userAgent;
            }
            // The key is passed on trimmed; like the user agent, it does not affect the result.
            String xorKey = rc.getString("xor_key_gulfstar_native").trim();
            if (!xorKey.isEmpty()) {
                AppApiHelper.setXorKey(xorKey);
            }
            // These three values are only logged.
            String version = rc.getString("version").trim();
            String lastUpdated = rc.getString("lastUpdated").trim();
            String updatedBy = rc.getString("updatedBy").trim();
            Log.i("AdminURL",
                    "RC applied: base=" + AppApiHelper.BASE_URL + " login=" + AppConfig.loginHost + " live="
                    + AppConfig.liveHost + " movieSeries=" + AppConfig.movieSeriesHost + " ua=" + AppConfig.userAgent
                    + " version=" + version + " lastUpdated=" + lastUpdated + " updatedBy=" + updatedBy);
        } catch (Throwable e) {
            Log.w("AdminURL", "RC apply failed", e);
        }
        // If an exception stops apply partway, fields already set stay set and the flag reflects
        // only those.
        return applied;
    }

    /**
     * Prefers the prefixed key {@code <prefix><key>}; falls back to the plain {@code <key>};
     * never returns null.
     */
    private static String readKey(FirebaseRemoteConfig rc, String key, String prefix) {
        String v = null;
        // With no prefix, only the plain key is read.
        if (prefix != null && !prefix.isEmpty()) v = rc.getString(prefix + key);
        // A blank prefixed value falls back to the plain key, e.g. an empty prefixed liveHost
        // reads liveHost.
        if (v == null || v.trim().isEmpty()) v = rc.getString(key);
        return v == null ? "" : v;
    }

    /** Accepts a plain host or a JSON-like list and returns the first entry. */
    private static String firstHost(String raw) {
        if (raw == null) return "";
        String r = raw.trim();
        if (r.startsWith("[")) {
            // Brackets and both kinds of quote are stripped before splitting, so ["a", "b"] yields
            // a, and [] yields an empty string.
            String[] parts = r.replaceAll("[\\[\\]\"']", "").split(",");
            r = parts.length > 0 ? parts[0].trim() : "";
        }
        return r;
    }

    private static String buildApiUrl(String raw) {
        String h = raw.trim();
        if (!h.startsWith("http://") && !h.startsWith("https://"))
            return "http://" + h + "/iptv/V6APK/API-V6APK.php";
        // A full URL that already names a .php script is kept unchanged.
        if (h.contains(".php")) return h;
        while (h.endsWith("/")) h = h.substring(0, h.length() - 1);
        // Trailing slashes are removed first so exactly one slash comes before iptv.
        return h + "/iptv/V6APK/API-V6APK.php";
    }
}

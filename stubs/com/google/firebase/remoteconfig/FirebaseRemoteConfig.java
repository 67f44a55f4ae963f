/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served by the registry
 * here). The values come from a local settings file instead of the Firebase backend:
 *
 *   - its path is the system property "remoteconfig.file"; when that is not set, it is
 *     remote_config.properties in the files dir of the default FirebaseApp's context;
 *   - it is a java.util.Properties file read as UTF-8, one "key=value" a line, for example
 *     panel_host_gulfstar=http://127.0.0.1:8080 (a missing file holds no values).
 *
 * fetchAndActivate() reads the file again and makes its values the active ones; getString reads
 * the active values ("" for a key without one). A listener added with addOnConfigUpdateListener
 * runs on its own daemon thread, which reads the file every 200 ms: when its contents change, the
 * new values become the fetched ones (activate() makes them active) and the listener gets a
 * ConfigUpdate; when reading starts failing it gets onError once.
 * The settings are not kept and no fetch interval applies: every fetch reads the file.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String FILE_PROPERTY = "remoteconfig.file";
    private static final String FILE_NAME = "remote_config.properties";
    private static final long POLL_INTERVAL_MS = 200;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Values fetched and not yet activated; null when there are none. */
    private Map<String, String> fetched;
    private Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the file and activates its values; the result is true when values were activated. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> values;
        try {
            values = readSettings();
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed: " + e, e));
        }
        synchronized (this) {
            fetched = values;
        }
        return activate();
    }

    /** Makes the fetched values the active ones; false when nothing was waiting. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        Thread watcher = new Thread(new Watcher(listener), "remote-config-watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    private synchronized void setFetched(Map<String, String> values) {
        fetched = values;
    }

    private static File settingsFile() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            return new File(path);
        }
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), FILE_NAME);
    }

    private static Map<String, String> readSettings() throws IOException {
        File file = settingsFile();
        Map<String, String> values = new HashMap<>();
        if (!file.isFile()) {
            return values;
        }
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }

    /** Polls the file; the first successful read is the baseline that later reads compare to. */
    private final class Watcher implements Runnable {

        private final ConfigUpdateListener listener;

        Watcher(ConfigUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Map<String, String> seen = null;
            boolean failing = false;
            while (true) {
                Map<String, String> now;
                try {
                    now = readSettings();
                } catch (Exception e) {
                    if (!failing) {
                        failing = true;
                        listener.onError(new FirebaseRemoteConfigException(
                                "Reading the settings file failed: " + e, e));
                    }
                    now = null;
                }
                if (now != null) {
                    failing = false;
                    if (seen != null && !seen.equals(now)) {
                        setFetched(now);
                        listener.onUpdate(new ConfigUpdate());
                    }
                    seen = now;
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}

/*
 * Keeps the app's notification history as a JSON array in a private SharedPreferences file, newest
 * first and capped at 100 entries. Every operation rereads and reparses the whole list. All
 * methods synchronize on the class, so the read-modify-write steps in add and markAllRead do not
 * interleave within this process.
 */
package com.britetro.tigerott.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.britetro.tigerott.data.model.AppNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationStore {

    private static final String PREF = "app_notifications";
    private static final String KEY = "items";
    private static final int MAX = 100;
    private static final Gson GSON = new Gson();

    private NotificationStore() {}

    private static SharedPreferences prefs(Context c) {
        return c.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public static synchronized void add(Context c, AppNotification n) {
        List<AppNotification> all = getAll(c);
        // New items go to index 0, and the loop drops the oldest from the end until 100 remain.
        all.add(0, n);
        while (all.size() > MAX) all.remove(all.size() - 1);
        prefs(c).edit().putString(KEY, GSON.toJson(all)).apply();
    }

    public static synchronized List<AppNotification> getAll(Context c) {
        String json = prefs(c).getString(KEY, null);
        List<AppNotification> out = new ArrayList<>();
        if (json != null) {
            try {
                // Unparseable JSON is swallowed and reads as an empty list, which the next add or
                // markAllRead overwrites.
                AppNotification[] arr = GSON.fromJson(json, AppNotification[].class);
                if (arr != null) Collections.addAll(out, arr);
            } catch (Exception ignored) {}
        }
        return out;
    }

    public static synchronized int unreadCount(Context c) {
        int n = 0;
        for (AppNotification it : getAll(c)) if (!it.read) n++;
        return n;
    }

    public static synchronized void markAllRead(Context c) {
        List<AppNotification> all = getAll(c);
        boolean changed = false;
        for (AppNotification it : all) {
            if (!it.read) { it.read = true; changed = true; }
        }
        // Nothing is written when every item was already read.
        if (changed) prefs(c).edit().putString(KEY, GSON.toJson(all)).apply();
    }

    public static synchronized void clear(Context c) {
        prefs(c).edit().remove(KEY).apply();
    }
}

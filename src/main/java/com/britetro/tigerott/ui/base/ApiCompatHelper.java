package com.britetro.tigerott.ui.base;

import android.app.NotificationChannel;

/**
 * Wrappers for platform calls that need a newer API level. Callers check the
 * SDK level before using them.
 */
public final class ApiCompatHelper {

    private ApiCompatHelper() { }

    /**
     * No-op.
     */
    public static void warmUp() { }

    /**
     * Needs API 23. BaseActivity#hasPermission checks the level first.
     */
    public static int checkPermission(BaseActivity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    /**
     * Needs API 23. BaseActivity#requestPermissionsSafely checks the level first.
     */
    public static void requestPermissions(BaseActivity activity,
                                          String[] permissions,
                                          int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Needs API 26. The caller checks Build.VERSION_CODES.O first.
     */
    public static NotificationChannel createChannel(String id,
                                                    CharSequence name,
                                                    int importance) {
        return new NotificationChannel(id, name, importance);
    }
}

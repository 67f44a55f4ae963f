package com.britetro.tigerott.utils;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {

    private static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    private static final String VLC_PACKAGE = "org.videolan.vlc";

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Shows an indeterminate progress dialog that the user cannot dismiss; the caller keeps it and
     * cancels it when the work is done.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Puts the account into a stream URL the same way the live screen does: the literal "{user}"
     * and "{pass}" placeholders are replaced with the account as it is, nothing else is touched.
     */
    public static String applyStreamCredentials(String url, String username, String password) {
        return url
                .replaceAll(Pattern.quote("{user}"), Matcher.quoteReplacement(username))
                .replaceAll(Pattern.quote("{pass}"), Matcher.quoteReplacement(password));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openInMxPlayer(Context context, Uri uri) {
        openInPlayer(context, uri, MX_PLAYER_PACKAGE);
    }

    public static void openInVlc(Context context, Uri uri) {
        openInPlayer(context, uri, VLC_PACKAGE);
    }

    private static void openInPlayer(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * Opens the store page of the given app; when no store app is there, the web page of the store
     * is opened instead.
     */
    public static void openMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

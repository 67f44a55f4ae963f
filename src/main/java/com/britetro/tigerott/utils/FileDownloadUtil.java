package com.britetro.tigerott.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.britetro.tigerott.utils.doh.DohHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update APK into the Downloads folder of the app's external files and then hands it
 * to the package installer. That folder needs no storage permission on any Android version.
 */
public class FileDownloadUtil {

    private static final String TAG = "FileDownloadUtil";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Activity activity;

    public FileDownloadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the download on a background thread; the installer is started on the UI thread once
     * the whole file is written. A failed download is logged and the installer is not started.
     */
    public void downloadFile(String url) {
        new Thread(() -> {
            // getExternalFilesDir creates the folder if it is missing.
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    AppConstants.UPDATE_APK_NAME);
            try {
                save(url, file);
                activity.runOnUiThread(() -> install(file));
            } catch (IOException e) {
                Log.w(TAG, "update download failed", e);
            }
        }, "update-download").start();
    }

    private void save(String url, File file) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // The streaming client has no overall call timeout, so a large APK is not cut off; the
        // read timeout still ends a stalled transfer.
        try (Response response = DohHttp.streamingClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    private void install(File file) {
        Uri uri = FileProvider.getUriForFile(activity,
                activity.getPackageName() + AppConstants.FILE_PROVIDER_AUTHORITY_SUFFIX, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}

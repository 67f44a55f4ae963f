package com.britetro.tigerott.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.HashMap;

/**
 * Keeps the download manager's downloads by content URI, so a player can tell whether a stream
 * has a finished local copy. The map is read from the download index once, then kept current by
 * the manager's listener callbacks.
 */
public class DownloadTracker {

    private static final String TAG = "DownloadTracker";

    private final HashMap<Uri, Download> downloads;

    /**
     * The context and data source factory are taken for the caller's signature; lookups only
     * need the download manager.
     */
    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory,
                           DownloadManager downloadManager) {
        downloads = new HashMap<>();
        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads(downloadManager.getDownloadIndex());
    }

    /**
     * Returns the request of a completed download of the URI, or null when there is none or it
     * is still queued, running, failed or being removed.
     */
    @Nullable
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state == Download.STATE_COMPLETED ? download.request : null;
    }

    /**
     * A failed read of the index is logged and leaves the map as it was.
     */
    private void loadDownloads(DownloadIndex downloadIndex) {
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    private class DownloadManagerListener implements DownloadManager.Listener {

        @Override
        public void onDownloadChanged(@NonNull DownloadManager downloadManager,
                                      @NonNull Download download, @Nullable Exception finalException) {
            downloads.put(download.request.uri, download);
        }

        @Override
        public void onDownloadRemoved(@NonNull DownloadManager downloadManager,
                                      @NonNull Download download) {
            downloads.remove(download.request.uri);
        }
    }
}

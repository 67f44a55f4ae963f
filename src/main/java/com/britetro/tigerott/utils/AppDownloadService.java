/*
 * ExoPlayer download service that runs in the foreground, showing a progress notification built
 * from the current download list. It also posts a separate notification each time a download
 * completes or fails. The DownloadManager comes from the application object, so the same manager
 * is shared with the rest of the app. onCreate registers the service as that manager's listener
 * and onDestroy removes it, so completion notifications appear only while the service exists. On
 * API 21 and above a PlatformScheduler is returned so the library can schedule restarts; below
 * that there is none.
 */
package com.britetro.tigerott.utils;

import android.app.Notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.britetro.tigerott.QuickPlayerApp;
import com.britetro.tigerott.R;

import java.util.List;

public class AppDownloadService extends DownloadService implements DownloadManager.Listener {

    private static final int JOB_ID = 1;
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = AppConstants.DOWNLOAD_CHANNEL_ID;
    // Per-download notifications start right after the foreground notification id.
    private static int nextNotificationId = FOREGROUND_NOTIFICATION_ID + 1;

    private DownloadNotificationHelper notificationHelper;

    public AppDownloadService() {
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                CHANNEL_ID,
                R.string.exo_download_notification_channel_name,
                /* channelDescriptionResourceId= */ 0);
        // The counter is static, so each new service instance resets it to 2 and reuses ids issued
        // by an earlier instance; a reused id replaces the notification that already had it.
        nextNotificationId = FOREGROUND_NOTIFICATION_ID + 1;
    }

    @Override
    @NonNull
    protected DownloadManager getDownloadManager() {
        // The cast requires the application class to be QuickPlayerApp; the manager it returns is
        // the one listened to in onCreate and onDestroy.
        QuickPlayerApp application = (QuickPlayerApp) getApplication();
        return application.getDownloadManager();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
        // Finished and failed downloads reach onDownloadChanged while the service runs.
        getDownloadManager().addListener(this);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy so the manager keeps no reference to a
        // destroyed service.
        getDownloadManager().removeListener(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    protected Notification getForegroundNotification(@NonNull List<Download> downloads, int notMetRequirements) {
        // The base class calls this with the current downloads; the progress notification has no
        // tap action and no message text.
        return notificationHelper.buildProgressNotification(
                this,
                R.drawable.ic_download_done,
                /* contentIntent= */ null,
                /* message= */ null,
                downloads);
    }

    @Override
    public void onDownloadChanged(
            @NonNull DownloadManager downloadManager, @NonNull Download download, @Nullable Exception finalException) {
        Notification notification;
        if (download.state == Download.STATE_COMPLETED) {
            // The request's custom data bytes are decoded as UTF-8 and shown as the notification
            // text.
            notification = notificationHelper.buildDownloadCompletedNotification(
                    this,
                    R.drawable.ic_download_done,
                    /* contentIntent= */ null,
                    Util.fromUtf8Bytes(download.request.data));
        } else if (download.state == Download.STATE_FAILED) {
            notification = notificationHelper.buildDownloadFailedNotification(
                    this,
                    R.drawable.ic_download_done,
                    /* contentIntent= */ null,
                    Util.fromUtf8Bytes(download.request.data));
        } else {
            // Queued, downloading, removing and other states post nothing here; their progress
            // shows in the foreground notification.
            return;
        }
        // Each notification takes a new id, e.g. the first finished download uses 2 and the next
        // 3, so they neither replace each other nor the foreground notification with id 1.
        NotificationUtil.setNotification(this, nextNotificationId++, notification);
    }

    @Override
    @Nullable
    protected PlatformScheduler getScheduler() {
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }
}

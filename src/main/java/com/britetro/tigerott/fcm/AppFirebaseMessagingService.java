/*
 * Handles Firebase Cloud Messaging pushes and token rotation. onMessageReceived checks the data
 * map's type first: the two update types refresh the host and rebuild HTTP clients, then return
 * before anything is shown. Other messages get their title and body from the notification payload,
 * with data keys as fallback. Each such message is recorded in NotificationStore and then passed
 * to showSystemNotification, which creates the channel on Android O and later and posts the
 * notification under a fixed id.
 */
package com.britetro.tigerott.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.AppNotification;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.ui.base.ApiCompatHelper;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.utils.HostUpdater;
import com.britetro.tigerott.utils.NotificationStore;

import java.util.Map;

/**
 * FCM endpoint.
 *
 * <ul>
 *   <li>{@code data.type = config_update / host_update} → silent; refresh failover host and
 *       rebuild the HTTP clients.</li>
 *   <li>Any other message with a title or body → stored in {@link NotificationStore} and shown
 *       as a system notification.</li>
 * </ul>
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * createNotificationChannel and the builder both use this id, so the posted notification lands
     * in the channel created just before it.
     */
    private static final String CHANNEL_ID = "general";
    /**
     * With a constant id, each new notification replaces the previous one in the shade rather than
     * stacking; the message history is kept through NotificationStore.
     */
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        String type = data.get("type");
        // Calling equals on the literals means a missing type (null) falls through to the display
        // path instead of throwing.
        if ("config_update".equals(type) || "host_update".equals(type)) {
            Log.i("AdminURL", "FCM " + type + " → refreshing config");
            HostUpdater.refresh();
            AppApiHelper.rebuildHttpClients();
            return;
        }

        String title = null;
        String body = null;

        RemoteMessage.Notification notif = message.getNotification();
        if (notif != null) {
            title = notif.getTitle();
            body = notif.getBody();
        }
        // Payload values win; data keys only fill fields the payload left null.
        if (title == null) title = data.get("title");
        // The data key body is preferred over message. Example: data {body: A, message: B} gives
        // A, and data {message: Hi} with no payload gives Hi.
        if (body == null) body = data.containsKey("body")
                ? data.get("body") : data.get("message");

        if (title == null && body == null) return; // nothing to show

        // The defaults are applied after the empty check. A body-only message gets the app name as
        // its title, and a title-only message gets an empty body.
        if (title == null) title = getString(R.string.app_name);
        if (body == null) body = "";

        // The message is stored before posting is attempted, so the entry is kept even if showing
        // it fails below.
        NotificationStore.add(this, new AppNotification(title, body,
                System.currentTimeMillis()));
        showSystemNotification(title, body);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Token rotated — resubscribe to the config topic.
        HostUpdater.subscribeToConfigTopic();
    }

    private void showSystemNotification(String title, String body) {
        try {
            NotificationManager nm =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Notification channels exist from Android O on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
                ApiCompatHelper.warmUp();
                // Re-creating a channel with an existing id is accepted by the platform, so this
                // can run on every notification.
                nm.createNotificationChannel(ApiCompatHelper.createChannel(
                        CHANNEL_ID, getString(R.string.notifications),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }

            Intent intent = HomeActivity.getStartIntent(this);
            // CLEAR_TOP together with SINGLE_TOP brings an existing HomeActivity forward instead
            // of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // All notifications share request code 0, so with FLAG_UPDATE_CURRENT they reuse one
            // PendingIntent, updated in place. FLAG_IMMUTABLE is added only from M, the level
            // where it exists.
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

            NotificationCompat.Builder b =
                    new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_notifications)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                            .setAutoCancel(true)
                            .setContentIntent(pi)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, b.build());
        } catch (SecurityException e) {
            Log.w("AdminURL", "system notification blocked", e);
        } catch (Throwable t) {
            Log.w("AdminURL", "system notification failed", t);
        }
    }
}

/*
 * Robolectric tests that feed AppFirebaseMessagingService hand-built message intents and check
 * what follows: posted system notifications, Home's unread badge and notifications dialog, and
 * which panel host later requests reach. Every message goes through deliver, which stamps a fresh
 * message id and lets posted work run before the caller asserts. The two host tests start a second
 * PanelServer and point the config file at it. Their finally blocks write the original panel URL
 * back and stop the server, so later tests in the run talk to the usual stub again.
 */
package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.fcm.AppFirebaseMessagingService;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.trends.TrendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Counter shared by every test in the run, so each delivered intent gets its own message id
     * (m1, m2, ...).
     */
    private static final AtomicLong IDS = new AtomicLong();

    @Test
    public void messagesShowAsSystemNotificationsAndInHomesDialog() {
        HomeActivity home = TestApp.home();
        ShadowNotificationManager system = shadowOf((NotificationManager)
                home.getSystemService(Context.NOTIFICATION_SERVICE));

        // shownTitle demands exactly one posted notification, so the second message must replace
        // the first rather than stack beside it.
        deliver("title", "Match tonight", "body", "Kick-off at nine");
        assertEquals("Match tonight", shownTitle(system));
        assertEquals("general", system.getAllNotifications().get(0).getChannelId());
        deliver("title", "New series", "message", "Season two is out");
        assertEquals("New series", shownTitle(system));

        // The user taps the notification: Home comes up with the unread count.
        Intent tap = shadowOf(system.getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The saved intent is only inspected; Robolectric does not launch it, so the next line
        // builds a new Home from it.
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        assertEquals(View.VISIBLE, home.getViewDataBinding().notifBadge.getVisibility());
        // Both messages are unread at this point, hence a count of 2.
        assertEquals("2", home.getViewDataBinding().notifBadge.getText().toString());

        // Opening the dialog counts as reading the messages: the badge is hidden afterwards. The
        // rows list the newest message first.
        AlertDialog dialog = openNotifications(home);
        ListView list = dialog.findViewById(R.id.notif_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("New series", row(list, 0, R.id.notif_title));
        assertEquals("Season two is out", row(list, 0, R.id.notif_body));
        assertEquals("Match tonight", row(list, 1, R.id.notif_title));
        assertEquals(View.GONE, home.getViewDataBinding().notifBadge.getVisibility());

        // Clear empties the stored list. The reopened dialog then shows its empty view and hides
        // the list.
        dialog.findViewById(R.id.notif_clear).performClick();
        dialog = openNotifications(home);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.notif_empty).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.notif_list).getVisibility());
    }

    @Test
    public void hostUpdateMessageMovesPanelRequestsToTheHostInTheSettings() throws InterruptedException {
        HomeActivity home = TestApp.home();
        stopRealtimeListeners(); // so that only the message can move the host
        PanelServer second = PanelServer.start(0);
        try {
            // The config file is rewritten before the message arrives. With the watcher stopped,
            // only the host_update message can make the app read the file again.
            TestApp.writeConfig("panel_host_gulfstar=" + second.baseUrl() + "\n");
            deliver("type", "host_update", "title", "silent");
            home.getViewDataBinding().lilTrends.performClick();
            TestApp.next(home, TrendsActivity.class);
            TestApp.waitFor(() -> hasMode(second, "trends"));
            // A host_update message posts no notification, even though it carries a title.
            assertEquals(0, shadowOf((NotificationManager)
                    home.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        } finally {
            // Restores the usual panel host even when an assertion above fails, so later tests are
            // not sent to a stopped server.
            TestApp.writeConfig("panel_host_gulfstar=" + TestApp.panelUrl() + "\n");
            second.stop();
        }
    }

    @Test
    public void settingsChangedWhileRunningAreAppliedByTheRealtimeListener() {
        HomeActivity home = TestApp.home();
        PanelServer second = PanelServer.start(0);
        try {
            TestApp.writeConfig("panel_host_gulfstar=" + second.baseUrl() + "\n");
            // No message is sent here. The test passes only once the running listener has
            // rewritten AppApiHelper.BASE_URL to the second server's URL.
            TestApp.waitFor(() -> second.baseUrl().equals(AppApiHelper.BASE_URL));
            home.getViewDataBinding().lilTrends.performClick();
            TestApp.next(home, TrendsActivity.class);
            TestApp.waitFor(() -> hasMode(second, "trends"));
        } finally {
            TestApp.writeConfig("panel_host_gulfstar=" + TestApp.panelUrl() + "\n");
            second.stop();
        }
    }

    @Test
    public void messageFieldsAndBackgroundPayloads() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager system = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification payload wins over the data title; the data body fills its gap.
        deliver("gcm.n.e", "1", "gcm.notification.title", "Payload", "title", "Data", "body", "Text");
        assertEquals("Payload", shownTitle(system));
        assertEquals("Text", shownText(system));
        // "body" wins over "message"; without a title the app's name is the title.
        deliver("body", "B", "message", "M");
        assertEquals(app.getString(R.string.app_name), shownTitle(system));
        assertEquals("B", shownText(system));
        // A message with neither title nor body shows nothing new.
        deliver("other", "x");
        // The text is still "B", so a message with neither title nor body posts nothing and leaves
        // the earlier notification untouched.
        assertEquals("B", shownText(system));
        // A new token renews the topic subscription (without a Firebase project it fails, caught).
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t"));
        // In the background Firebase shows a payload itself, on the channel the manifest names.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        // IMPORTANCE_CACHED makes the process count as background, so the next payload is shown by
        // Firebase's own code and not by the app.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        deliver("gcm.n.e", "1", "gcm.notification.title", "Later");
        // Takes the newest entry, since the notification the app posted earlier is still in the
        // list.
        Notification shown = system.getAllNotifications().get(system.size() - 1);
        assertEquals("Later", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("general", shown.getChannelId());
    }

    /** Hands a message to the service as the intent that Firebase's receiver passes on. */
    private static void deliver(String... pairs) {
        // Keys and values alternate in pairs, for example ("title", "A", "body", "B") becomes two
        // extras. An odd count makes pairs[i + 1] run past the end and throw.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", "m" + IDS.incrementAndGet());
        for (int i = 0; i < pairs.length; i += 2) intent.putExtra(pairs[i], pairs[i + 1]);
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get().handleIntent(intent);
        // The condition is true at once. The wait only gives work the service posted a chance to
        // run before the caller asserts.
        TestApp.waitFor(() -> true);
    }

    /**
     * Also asserts that exactly one notification is posted, so every caller checks the count as
     * well.
     */
    private static String shownTitle(ShadowNotificationManager system) {
        assertEquals(1, system.size());
        Notification n = system.getAllNotifications().get(0);
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    private static String shownText(ShadowNotificationManager system) {
        return system.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static AlertDialog openNotifications(HomeActivity home) {
        home.getViewDataBinding().lilNotifications.performClick();
        // Relies on the click having shown a dialog synchronously, so the latest dialog is the
        // notifications one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Builds a fresh row view from the adapter instead of reading the ListView's children, so it
     * works even before the list has been laid out.
     */
    private static String row(ListView list, int position, int id) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * True if any recorded request to the panel carried this mode. Repeated requests change
     * nothing.
     */
    private static boolean hasMode(PanelServer panel, String mode) {
        for (PanelServer.Recorded r : panel.requests()) if (mode.equals(r.mode)) return true;
        return false;
    }

    /**
     * Interrupts each thread with this name and waits at most one second for it to end. If no such
     * thread exists, nothing happens.
     */
    private static void stopRealtimeListeners() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("remote-config-watcher")) {
                t.interrupt();
                t.join(1000);
            }
        }
    }
}

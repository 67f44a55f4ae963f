package com.britetro.tigerott;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import panel.PanelServer;

/**
 * What the tests share: one stub panel a run (its URL kept in a system property, since each
 * Robolectric sandbox loads this class anew), the Remote Config settings file pointing at it, and
 * the steps a user takes on the launcher.
 */
final class TestApp {

    static final String CODE = "1234567890";

    private static PanelServer panel;

    private TestApp() {}

    /** Starts the panel once per JVM and points the Remote Config stand-in's file at it. */
    static synchronized String panelUrl() {
        String url = System.getProperty("test.panel.url");
        if (url == null) {
            panel = PanelServer.start(0);
            url = panel.baseUrl();
            System.setProperty("test.panel.url", url);
            writeConfig("panel_host_gulfstar=" + url + "\n");
        }
        return url;
    }

    /** The stub panel, for what it was asked. */
    static PanelServer panel() {
        panelUrl();
        return panel;
    }

    static void writeConfig(String text) {
        try {
            if (System.getProperty("remoteconfig.file") == null) {
                File file = File.createTempFile("remote-config", ".properties");
                file.deleteOnExit();
                System.setProperty("remoteconfig.file", file.getPath());
            }
            Files.write(new File(System.getProperty("remoteconfig.file")).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the launcher, answers its permission request as the system would, and waits for the form. */
    static IntroActivity openLauncher() {
        panelUrl();
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        IntroActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        shadow.getNextStartedActivity(); // the system's permission screen
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return activity;
    }

    /** Logs in with the stub's activation code as a user would and returns Home. */
    static HomeActivity home() {
        IntroActivity intro = openLauncher();
        intro.getViewDataBinding().isCodeCheckbox.setChecked(true);
        intro.getViewDataBinding().codeEditText.setText(CODE);
        intro.getViewDataBinding().activateBtn.performClick();
        return next(intro, HomeActivity.class);
    }

    /** The activity that the given one started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

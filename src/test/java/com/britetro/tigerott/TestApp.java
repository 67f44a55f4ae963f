package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import panel.PanelServer;

/**
 * What the tests share: one stub panel a run (its URL kept in a system property, since each
 * Robolectric sandbox loads this class anew), the Remote Config settings file pointing at it, the
 * steps a user takes on the launcher, and the small steps on screens, prefs and the database that
 * several tests take.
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
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return activity;
    }

    /** Logs in with the stub's activation code as a user would and returns Home. */
    static HomeActivity home() {
        return home(CODE);
    }

    /** Logs in with this activation code as a user would and returns Home. */
    static HomeActivity home(String code) {
        IntroActivity intro = openLauncher();
        intro.getViewDataBinding().isCodeCheckbox.setChecked(true);
        intro.getViewDataBinding().codeEditText.setText(code);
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

    /** Waits until the grid shows these titles (", "-separated), else fails with what it shows. */
    static void shows(RecyclerView rv, String titles) {
        try {
            waitFor(() -> titles(rv).equals(titles));
        } catch (AssertionError e) {
            assertEquals(titles, titles(rv));
        }
    }

    /** The titles of the grid's items on screen, ", "-separated. */
    static String titles(RecyclerView rv) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int c = 0; c < rv.getChildCount(); c++) out.add(text(rv.getChildAt(c).findViewById(R.id.movie_name)));
        return String.join(", ", out);
    }

    /** Measures and lays the list out on a 1920x1080 screen, so that its items are on it. */
    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1920, 1080);
    }

    /** The text of the view with this id in each of the list's rows, ", "-separated. */
    static String rows(ListView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getCount(); p++) out.add(text(row(list, p).findViewById(textId)));
        return String.join(", ", out);
    }

    /** The list's row at this position, as its adapter makes it. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks the list's row at this position. */
    static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, 0);
    }

    /** Types the password into the latest dialog and presses its enter button. */
    static void enterPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(password);
        ShadowDialog.getLatestDialog().findViewById(R.id.enter_password).performClick();
    }

    /** The text a TextView shows. */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text the activity's TextView with this id shows. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The app's string with this id. */
    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The app's preferences file. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("snap_pref", Context.MODE_PRIVATE);
    }

    /** Runs the statement on the app's database file. */
    static void sql(String statement) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("gulfstar.db").getPath(), null, 0)) {
            db.execSQL(statement);
        }
    }
}

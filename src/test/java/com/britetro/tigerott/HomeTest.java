/*
 * Robolectric tests of the home screen, each starting from TestApp.home(). They click its tiles,
 * rows and back key, then check which activity and HomeActivity.EXTRA_ID extra each click starts,
 * which toasts and dialogs appear, and which requests a stub PanelServer records. The private
 * helpers at the bottom turn one user action into a click or key pair followed by TestApp.waitFor,
 * so assertions read state only after loading has settled. The host tests rewrite the shared
 * config through TestApp.writeConfig and put the default panel line back in finally, so any later
 * test finds the usual host.
 */
package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.databinding.ActivityHomeBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.live.LiveActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.series.SeriesActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.settings.SettingsActivity;
import com.britetro.tigerott.ui.trends.TrendsActivity;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void expiryLineAndLatestRowsOpenInfo() {
        HomeActivity home = TestApp.home();
        ActivityHomeBinding b = home.getViewDataBinding();
        // The whole line is compared, so a change to the prefix wording or to the date format
        // fails here.
        assertEquals("Your account will expire on 2099-12-31", b.accountValid.getText().toString());

        // The stub's newest movie and series come first, with their posters.
        assertEquals("Robot Friends", firstTitle(b.rvLatestMovies));
        assertEquals("The Long Road", firstTitle(b.rvLatestSeries));

        // firstTitle has already waited for child 0, so this click hits the item whose title was
        // just checked; its info screen must receive that item's id (1004 for the movie, 2001 for
        // the series).
        b.rvLatestMovies.getChildAt(0).performClick();
        assertStarted(home, MovieInfoActivity.class, "1004");
        b.rvLatestSeries.getChildAt(0).performClick();
        assertStarted(home, SeriesInfoActivity.class, "2001");
    }

    @Test
    public void eachTileOpensItsScreenWithItsExtra() {
        HomeActivity home = TestApp.home();
        ActivityHomeBinding b = home.getViewDataBinding();
        // assertStarted consumes the next queued intent, so every tile is clicked and checked in
        // turn; two clicks before one check would read an earlier tile's intent.
        b.lilLive.performClick();
        assertStarted(home, LiveActivity.class, "EXOPlayer");
        b.lilMovies.performClick();
        assertStarted(home, MoviesActivity.class, "movies_cat");
        b.lilMoviesKids.performClick();
        assertStarted(home, MoviesActivity.class, "kids");
        b.lilNetflix.performClick();
        assertStarted(home, MoviesActivity.class, "movies_netflix");
        b.lilShahid.performClick();
        assertStarted(home, MoviesActivity.class, "movies_shahid");
        b.lilTopMovies.performClick();
        assertStarted(home, MoviesActivity.class, "movies_top");
        b.lilSeries.performClick();
        assertStarted(home, SeriesActivity.class, "series_cat");
        b.lilTopSeries.performClick();
        assertStarted(home, SeriesActivity.class, "series_top");
        b.lilTrends.performClick();
        // Trends and Settings carry no EXTRA_ID, so getStringExtra yields null and null is what is
        // expected.
        assertStarted(home, TrendsActivity.class, null);
        b.lilSettings.performClick();
        assertStarted(home, SettingsActivity.class, null);

        // Notifications opens a dialog rather than an activity; the test waits for it to be
        // showing and only checks that notif_list exists inside it.
        b.lilNotifications.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.notif_list) != null);
    }

    @Test
    public void updateHostTileMovesRequestsAndReportsBothOutcomes() {
        HomeActivity home = TestApp.home();
        // A second stub panel with its own request log lets the test prove which host served the
        // trends call after the update.
        PanelServer second = PanelServer.start(0);
        try {
            TestApp.writeConfig("panel_host_gulfstar=" + second.baseUrl() + "\n");
            assertEquals(home.getString(R.string.host_updated), updateHost(home));
            // Three grid items show the trends list loaded, and exactly one trends request on the
            // second stub shows the load went to the new host.
            assertEquals(3, openTrends(home));
            assertEquals(1, trendsRequests(second));

            // With an empty config the same tile must report host_update_failed instead.
            TestApp.writeConfig("");
            assertEquals(home.getString(R.string.host_update_failed), updateHost(home));
        } finally {
            // Runs whatever the outcome: the default host line is written back and the second stub
            // is stopped.
            TestApp.writeConfig("panel_host_gulfstar=" + TestApp.panelUrl() + "\n");
            second.stop();
        }
    }

    @Test
    public void hostSettingTakesTheFirstOfAListAndBareOrSlashEndedHosts() {
        HomeActivity home = TestApp.home();
        PanelServer second = PanelServer.start(0);
        String first = URI.create(TestApp.panelUrl()).getAuthority();
        try {
            // The value is a list of two bare host:port entries; the trends count on the second
            // stub rising to 1 shows the first entry was taken.
            TestApp.writeConfig("panel_host_gulfstar=[\"127.0.0.1:" + second.port() + "\", \"127.0.0.1:1\"]\n");
            assertEquals(home.getString(R.string.host_updated), updateHost(home));
            assertEquals(3, openTrends(home));
            assertEquals(1, trendsRequests(second));

            // Switching back to the first panel, written with a scheme and a trailing slash:
            // trends still loads 3 items while the second stub's count stays at 1, so the request
            // went to the first panel.
            TestApp.writeConfig("panel_host_gulfstar=http://" + first + "/\n");
            assertEquals(home.getString(R.string.host_updated), updateHost(home));
            assertEquals(3, openTrends(home));
            assertEquals(1, trendsRequests(second));
        } finally {
            TestApp.writeConfig("panel_host_gulfstar=" + TestApp.panelUrl() + "\n");
            second.stop();
        }
    }

    @Test
    public void backShowsExitDialogThatCancelsOrCloses() {
        HomeActivity home = TestApp.home();
        // pressBack already waited for a showing dialog, so the latest dialog here is the exit
        // dialog.
        pressBack(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // Cancel only dismisses; the activity is not finishing, so a second back press is needed
        // to reach the yes button.
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        pressBack(home);
        Dialog again = ShadowDialog.getLatestDialog();
        // The latest dialog is fetched again because the second press shows a new one; yes
        // dismisses it and finishes the activity.
        again.findViewById(R.id.yes_button).performClick();
        assertFalse(again.isShowing());
        assertTrue(home.isFinishing());
    }

    /**
     * Waits until the row has a child whose poster ImageView holds a drawable, so the title is
     * read only after the image has loaded, then returns the first row's movie_name text.
     */
    private static String firstTitle(RecyclerView row) {
        TestApp.waitFor(() -> row.getChildCount() > 0
                && ((ImageView) row.getChildAt(0).findViewById(R.id.iv_poster)).getDrawable() != null);
        return ((TextView) row.getChildAt(0).findViewById(R.id.movie_name)).getText().toString();
    }

    /**
     * Pops the next started intent from the activity's shadow and checks both its target class
     * name and its EXTRA_ID string; with no intent queued, getComponent fails on null.
     */
    private static void assertStarted(Activity from, Class<?> type, String id) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(HomeActivity.EXTRA_ID));
    }

    /**
     * Resets the toast record so the count starts at zero, then waits for at least two toasts
     * after the click, so an earlier toast alone is not taken as the result, and returns the
     * latest toast's text.
     */
    private static String updateHost(HomeActivity home) {
        ShadowToast.reset();
        home.getViewDataBinding().lilUpdateHost.performClick();
        TestApp.waitFor(() -> ShadowToast.shownToastCount() >= 2);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens Trends from the tile and returns how many items its grid shows once loaded. */
    private static int openTrends(HomeActivity home) {
        home.getViewDataBinding().lilTrends.performClick();
        TrendsActivity trends = TestApp.next(home, TrendsActivity.class);
        // Loading counts as finished once loadingLayout is GONE; only then is the adapter's item
        // count read.
        TestApp.waitFor(() -> trends.getViewDataBinding().loadingLayout.getVisibility() == View.GONE);
        return trends.getViewDataBinding().rvTrends.getAdapter().getItemCount();
    }

    private static long trendsRequests(PanelServer panel) {
        // Counts recorded requests whose mode is trends; the literal comes first, so a request
        // with a null mode is simply not counted.
        return panel.requests().stream().filter(r -> "trends".equals(r.mode)).count();
    }

    /**
     * Sends ACTION_DOWN then ACTION_UP for BACK, as a real key press does, then waits until a
     * dialog is showing.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}

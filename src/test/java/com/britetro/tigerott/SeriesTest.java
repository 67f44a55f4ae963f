/*
 * Robolectric tests of the series screens against the stub panel: the categories of the two series
 * modes, Room caching and its expiry, search, locked categories, the info screen and favourites.
 * Most view work goes through TestApp's static helpers: shows waits for the listed titles, click
 * presses a list row, and enterPassword answers the password dialog. open saves the SeriesActivity
 * it reaches in the series field. openSeries reads that field, so it works only after open on the
 * same test instance.
 */
package com.britetro.tigerott;

import static com.britetro.tigerott.TestApp.click;
import static com.britetro.tigerott.TestApp.enterPassword;
import static com.britetro.tigerott.TestApp.layout;
import static com.britetro.tigerott.TestApp.prefs;
import static com.britetro.tigerott.TestApp.row;
import static com.britetro.tigerott.TestApp.rows;
import static com.britetro.tigerott.TestApp.shows;
import static com.britetro.tigerott.TestApp.sql;
import static com.britetro.tigerott.TestApp.str;
import static com.britetro.tigerott.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.britetro.tigerott.databinding.ActivitySeriesBinding;
import com.britetro.tigerott.databinding.ActivitySeriesInfoBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.series.SeriesActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    @Test
    public void bothModesShowTheirCategoriesAndFirstCategorySeries() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b.rvSeries, "The Long Road");
        // The category list always starts with a FAVORITE entry ahead of the panel's categories.
        assertEquals("FAVORITE, Drama Series, Comedy Series", rows(b.rvPackages, R.id.tv_channel_name));
        // Position 2 is Comedy Series, whose first title replaces the Drama one.
        click(b.rvPackages, 2);
        shows(b.rvSeries, "Office Hours");
        // The top-series tile opens the same screen with its own category set.
        b = open(home, home.getViewDataBinding().lilTopSeries);
        shows(b.rvSeries, "Deep Blue Files");
        assertEquals("FAVORITE, Top Series", rows(b.rvPackages, R.id.tv_channel_name));
    }

    @Test
    public void seriesAreStoredInRoomAndReadBackUntilSyncOrExpiry() {
        HomeActivity home = TestApp.home();
        shows(open(home, home.getViewDataBinding().lilSeries).rvSeries, "The Long Road");
        // Loading stores an expiry time. It must lie more than 14 and at most 15 minutes ahead,
        // which leaves a minute for test slowness.
        long expiry = prefs().getLong("PREF_KEY_SERIES_UPDATE", 0) - System.currentTimeMillis();
        assertTrue("expires in 15 min: " + expiry, expiry > 14 * 60_000 && expiry <= 15 * 60_000);

        // Edits Room directly. Reopening before expiry shows the edited title, which proves the
        // list is read from Room and not fetched again.
        sql("UPDATE series_table SET title = 'From Room' WHERE id = '2001'");
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b.rvSeries, "From Room");
        // Sync shows a refreshing toast and reloads from the panel, so the panel's title comes
        // back.
        b.btnSync.performClick();
        assertEquals(str(R.string.refreshing), ShadowToast.getTextOfLatestToast());
        click(b.rvPackages, 1);
        shows(b.rvSeries, "The Long Road");

        sql("UPDATE series_table SET title = 'From Room' WHERE id = '2001'");
        // Moving the expiry into the past forces a reload on the next open, even without a sync.
        prefs().edit().putLong("PREF_KEY_SERIES_UPDATE", System.currentTimeMillis() - 1).commit();
        shows(open(home, home.getViewDataBinding().lilSeries).rvSeries, "The Long Road");
    }

    @Test
    public void searchFindsSeriesByTitleAndUnknownTextNone() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b.rvSeries, "The Long Road");
        b.searchView.setQuery("blue", false);
        shows(b.rvSeries, "Deep Blue Files");
        b.searchView.setQuery("no such show", false);
        shows(b.rvSeries, "");
        // An empty query restores the first category's list.
        b.searchView.setQuery("", false);
        shows(b.rvSeries, "The Long Road");
    }

    @Test
    public void lockedCategoryAsksForThePassword() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b.rvSeries, "The Long Road");
        ListView list = b.rvPackages;
        // A long press followed by yes locks Comedy Series, and its row then shows the lock icon.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.chnl_lock).getVisibility());

        click(b.rvPackages, 2);
        // A wrong password shows a toast and leaves the previous category's series on screen.
        enterPassword("54321");
        assertEquals(str(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        shows(b.rvSeries, "The Long Road");
        b.searchView.setQuery("blue", false);
        shows(b.rvSeries, "Deep Blue Files");
        b.searchView.setQuery("", false);
        shows(b.rvSeries, "The Long Road");
        click(b.rvPackages, 2);
        enterPassword("12345");
        shows(b.rvSeries, "Office Hours");

        // A long press on a locked category asks for the password. The right one unlocks it, so
        // reopening it shows no new dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        enterPassword("12345");
        click(b.rvPackages, 1);
        shows(b.rvSeries, "The Long Road");
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(b.rvPackages, 2);
        shows(b.rvSeries, "Office Hours");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Locking Drama Series, the first series category, makes the next open ask for the
        // password before any series are listed.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        ActivitySeriesBinding again = open(home, home.getViewDataBinding().lilSeries);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        assertEquals("", TestApp.titles(again.rvSeries));
        enterPassword("12345");
        shows(again.rvSeries, "The Long Road");
    }

    @Test
    public void seriesInfoShowsSeasonsEpisodesTrailerAndPlaysAnEpisode() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b.rvSeries, "The Long Road");
        TestScheduler held = new TestScheduler();
        // Every io work item is held by the test scheduler only while the info screen opens. The
        // handler is reset in finally so other tests get the normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        SeriesInfoActivity info;
        try {
            info = openSeries(b);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        ActivitySeriesInfoBinding i = info.getViewDataBinding();
        // The details request is still held, so the loading layout shows until triggerActions
        // releases it.
        assertEquals(View.VISIBLE, i.loadingLayout.getVisibility());
        held.triggerActions();
        TestApp.waitFor(() -> i.seasonsList.getAdapter() != null);
        assertEquals(View.GONE, i.loadingLayout.getVisibility());
        assertEquals("The Long Road|Drama|2019-09-01|Vic Bell, Wes Cole|A family drives across the country.",
                String.join("|", text(i.mdMovieName), text(i.mdMovieGenre), text(i.mdMovieYear), text(i.mdMovieCast),
                        text(i.mdMoviePlot)));
        // The stub's score maps to four stars; the tolerance is for float rounding.
        assertEquals(4f, i.mdMovieRating.getRating(), 0.05f);
        assertEquals("Season 1, Season 2", rows(i.seasonsList, R.id.group_name));
        assertEquals("Departure, Crossroads", rows(i.episodesList, R.id.group_name));

        // Picking Season 2 swaps the episode list. Its first episode plays with s=2 and e=1 in the
        // link.
        i.seasonsList.performItemClick(row(i.seasonsList, 1), 1, 0);
        assertEquals("Return, Home", rows(i.episodesList, R.id.group_name));
        i.episodesList.performItemClick(row(i.episodesList, 0), 0, 0);
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Return", play.getStringExtra("stream_name"));
        // Host means everything before /iptv/ in the panel URL.
        String host = TestApp.panelUrl().substring(0, TestApp.panelUrl().indexOf("/iptv/"));
        assertEquals(host + "/media/sample.wav?username=codeline&password=codepass&series=2001&s=2&e=1",
                play.getStringExtra("stream_link"));

        assertEquals(View.VISIBLE, i.mdTrailerBtn.getVisibility());
        i.mdTrailerBtn.performClick();
        // The trailer screen gets the watch link unchanged; turning it into an id happens on that
        // screen.
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE",
                TestApp.next(info, YouTubePlayerActivity.class).getIntent().getStringExtra("trailer_link"));
    }

    @Test
    public void favouriteIsListedUnderFavoriteAndStaysAfterSync() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b.rvSeries, "The Long Road");
        ActivitySeriesInfoBinding i = openSeries(b).getViewDataBinding();
        assertEquals(str(R.string.add_fav), text(i.mdFavBtn));
        i.mdFavBtn.performClick();
        assertEquals(str(R.string.remove_fav), text(i.mdFavBtn));

        // The favourite is listed under FAVORITE and can still be found by search from there.
        click(b.rvPackages, 0);
        shows(b.rvSeries, "The Long Road");
        b.searchView.setQuery("blue", false);
        shows(b.rvSeries, "Deep Blue Files");
        b.searchView.setQuery("", false);
        shows(b.rvSeries, "The Long Road");
        // After a sync the favourite is still listed, so favourites outlive the reload.
        b.btnSync.performClick();
        click(b.rvPackages, 1);
        shows(b.rvSeries, "The Long Road");
        click(b.rvPackages, 0);
        shows(b.rvSeries, "The Long Road");

        ActivitySeriesInfoBinding again = openSeries(b).getViewDataBinding();
        assertEquals(str(R.string.remove_fav), text(again.mdFavBtn));
        // Removing it leaves the FAVORITE category empty.
        again.mdFavBtn.performClick();
        click(b.rvPackages, 0);
        shows(b.rvSeries, "");
    }

    // ------------------------------------------------------------ helpers

    private SeriesActivity series;

    /**
     * Stores the screen in series for openSeries to use.
     */
    private ActivitySeriesBinding open(HomeActivity home, View tile) {
        tile.performClick();
        series = TestApp.next(home, SeriesActivity.class);
        return series.getViewDataBinding();
    }

    /** Clicks the first series on screen and opens its info. */
    private SeriesInfoActivity openSeries(ActivitySeriesBinding b) {
        // Lays out the list first so it has a child view to click.
        layout(b.rvSeries);
        b.rvSeries.getChildAt(0).performClick();
        return TestApp.next(series, SeriesInfoActivity.class);
    }
}

package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.databinding.ActivitySeriesBinding;
import com.britetro.tigerott.databinding.ActivitySeriesInfoBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.series.SeriesActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    @Test
    public void bothModesShowTheirCategoriesAndFirstCategorySeries() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b, "The Long Road");
        assertEquals("FAVORITE, Drama Series, Comedy Series", rows(b.rvPackages, R.id.tv_channel_name));
        clickCategory(b, 2);
        shows(b, "Office Hours");
        b = open(home, home.getViewDataBinding().lilTopSeries);
        shows(b, "Deep Blue Files");
        assertEquals("FAVORITE, Top Series", rows(b.rvPackages, R.id.tv_channel_name));
    }

    @Test
    public void seriesAreStoredInRoomAndReadBackUntilSyncOrExpiry() {
        HomeActivity home = TestApp.home();
        shows(open(home, home.getViewDataBinding().lilSeries), "The Long Road");
        long expiry = prefs().getLong("PREF_KEY_SERIES_UPDATE", 0) - System.currentTimeMillis();
        assertTrue("expires in 15 min: " + expiry, expiry > 14 * 60_000 && expiry <= 15 * 60_000);

        sql("UPDATE series_table SET title = 'From Room' WHERE id = '2001'");
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b, "From Room");
        b.btnSync.performClick();
        assertEquals(str(R.string.refreshing), ShadowToast.getTextOfLatestToast());
        clickCategory(b, 1);
        shows(b, "The Long Road");

        sql("UPDATE series_table SET title = 'From Room' WHERE id = '2001'");
        prefs().edit().putLong("PREF_KEY_SERIES_UPDATE", System.currentTimeMillis() - 1).commit();
        shows(open(home, home.getViewDataBinding().lilSeries), "The Long Road");
    }

    @Test
    public void searchFindsSeriesByTitleAndUnknownTextNone() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b, "The Long Road");
        b.searchView.setQuery("blue", false);
        shows(b, "Deep Blue Files");
        b.searchView.setQuery("no such show", false);
        shows(b, "");
        b.searchView.setQuery("", false);
        shows(b, "The Long Road");
    }

    @Test
    public void lockedCategoryAsksForThePassword() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b, "The Long Road");
        ListView list = b.rvPackages;
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.chnl_lock).getVisibility());

        clickCategory(b, 2);
        enterPassword("54321");
        assertEquals(str(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        shows(b, "The Long Road");
        clickCategory(b, 2);
        enterPassword("12345");
        shows(b, "Office Hours");

        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        enterPassword("12345");
        clickCategory(b, 1);
        shows(b, "The Long Road");
        int dialogs = ShadowDialog.getShownDialogs().size();
        clickCategory(b, 2);
        shows(b, "Office Hours");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void seriesInfoShowsSeasonsEpisodesTrailerAndPlaysAnEpisode() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b, "The Long Road");
        SeriesInfoActivity info = openSeries(b);
        ActivitySeriesInfoBinding i = info.getViewDataBinding();
        TestApp.waitFor(() -> i.seasonsList.getAdapter() != null);
        assertEquals("The Long Road|Drama|2019-09-01|Vic Bell, Wes Cole|A family drives across the country.",
                String.join("|", text(i.mdMovieName), text(i.mdMovieGenre), text(i.mdMovieYear), text(i.mdMovieCast),
                        text(i.mdMoviePlot)));
        assertEquals(4f, i.mdMovieRating.getRating(), 0.05f);
        assertEquals("Season 1, Season 2", rows(i.seasonsList, R.id.group_name));
        assertEquals("Departure, Crossroads", rows(i.episodesList, R.id.group_name));

        i.seasonsList.performItemClick(row(i.seasonsList, 1), 1, 0);
        assertEquals("Return, Home", rows(i.episodesList, R.id.group_name));
        i.episodesList.performItemClick(row(i.episodesList, 0), 0, 0);
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Return", play.getStringExtra("stream_name"));
        String host = TestApp.panelUrl().substring(0, TestApp.panelUrl().indexOf("/iptv/"));
        assertEquals(host + "/media/sample.wav?username=codeline&password=codepass&series=2001&s=2&e=1",
                play.getStringExtra("stream_link"));

        assertEquals(View.VISIBLE, i.mdTrailerBtn.getVisibility());
        i.mdTrailerBtn.performClick();
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE",
                TestApp.next(info, YouTubePlayerActivity.class).getIntent().getStringExtra("trailer_link"));
    }

    @Test
    public void favouriteIsListedUnderFavoriteAndStaysAfterSync() {
        HomeActivity home = TestApp.home();
        ActivitySeriesBinding b = open(home, home.getViewDataBinding().lilSeries);
        shows(b, "The Long Road");
        ActivitySeriesInfoBinding i = openSeries(b).getViewDataBinding();
        assertEquals(str(R.string.add_fav), text(i.mdFavBtn));
        i.mdFavBtn.performClick();
        assertEquals(str(R.string.remove_fav), text(i.mdFavBtn));

        clickCategory(b, 0);
        shows(b, "The Long Road");
        b.btnSync.performClick();
        clickCategory(b, 1);
        shows(b, "The Long Road");
        clickCategory(b, 0);
        shows(b, "The Long Road");

        ActivitySeriesInfoBinding again = openSeries(b).getViewDataBinding();
        assertEquals(str(R.string.remove_fav), text(again.mdFavBtn));
        again.mdFavBtn.performClick();
        clickCategory(b, 0);
        shows(b, "");
    }

    // ------------------------------------------------------------ helpers

    private SeriesActivity series;

    private ActivitySeriesBinding open(HomeActivity home, View tile) {
        tile.performClick();
        series = TestApp.next(home, SeriesActivity.class);
        return series.getViewDataBinding();
    }

    /** Clicks the first series on screen and opens its info. */
    private SeriesInfoActivity openSeries(ActivitySeriesBinding b) {
        layout(b.rvSeries);
        b.rvSeries.getChildAt(0).performClick();
        return TestApp.next(series, SeriesInfoActivity.class);
    }

    private static String rows(ListView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getCount(); p++) out.add(text(row(list, p).findViewById(textId)));
        return String.join(", ", out);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void clickCategory(ActivitySeriesBinding b, int position) {
        b.rvPackages.performItemClick(row(b.rvPackages, position), position, 0);
    }

    /** Waits until the grid shows these titles (", "-separated), else fails with what it shows. */
    private static void shows(ActivitySeriesBinding b, String titles) {
        try {
            TestApp.waitFor(() -> titles(b.rvSeries).equals(titles));
        } catch (AssertionError e) {
            assertEquals(titles, titles(b.rvSeries));
        }
    }

    private static String titles(RecyclerView rv) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int c = 0; c < rv.getChildCount(); c++) out.add(text(rv.getChildAt(c).findViewById(R.id.movie_name)));
        return String.join(", ", out);
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1920, 1080);
    }

    private static void enterPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(password);
        ShadowDialog.getLatestDialog().findViewById(R.id.enter_password).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("snap_pref", 0);
    }

    private static void sql(String statement) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("gulfstar.db").getPath(), null, 0)) {
            db.execSQL(statement);
        }
    }
}

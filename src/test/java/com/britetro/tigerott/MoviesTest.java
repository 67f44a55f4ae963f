package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.databinding.ActivityHomeBinding;
import com.britetro.tigerott.databinding.ActivityMovieInfoBinding;
import com.britetro.tigerott.databinding.ActivityMoviesBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    private static final String ACTION = "Desert Chase, Harbour Heist";

    @Test
    public void eachModeShowsItsCategoriesAndFirstCategoryMovies() {
        HomeActivity home = TestApp.home();
        ActivityHomeBinding h = home.getViewDataBinding();
        View[] tiles = {h.lilMovies, h.lilMoviesKids, h.lilNetflix, h.lilShahid, h.lilTopMovies};
        String[] categories = {"Action, Drama", "Kids Movies", "Streaming Originals", "Arabic Movies", "Top Rated"};
        String[] movies = {ACTION, "Robot Friends", "Silent Server", "Old Souk Stories", "Mountain Echo"};
        for (int t = 0; t < tiles.length; t++) {
            ActivityMoviesBinding b = open(home, tiles[t]);
            shows(b, movies[t]);
            assertEquals("FAVORITE, " + categories[t], rows(b.rvPackages));
        }
    }

    @Test
    public void moviesAreStoredInRoomAndReadBackUntilSyncOrExpiry() {
        HomeActivity home = TestApp.home();
        shows(open(home, home.getViewDataBinding().lilMovies), ACTION);
        long expiry = prefs().getLong("PREF_KEY_MOVIES_UPDATE", 0) - System.currentTimeMillis();
        assertTrue("expires in 15 min: " + expiry, expiry > 14 * 60_000 && expiry <= 15 * 60_000);

        sql("UPDATE movie_table SET streamDisplayName = 'From Room' WHERE id = '1001'");
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b, "From Room, Harbour Heist");
        b.btnSync.performClick();
        assertEquals(str(R.string.refreshing), ShadowToast.getTextOfLatestToast());
        click(b.rvPackages, 1);
        shows(b, ACTION);

        sql("UPDATE movie_table SET streamDisplayName = 'From Room' WHERE id = '1001'");
        prefs().edit().putLong("PREF_KEY_MOVIES_UPDATE", System.currentTimeMillis() - 1).commit();
        shows(open(home, home.getViewDataBinding().lilMovies), ACTION);
    }

    @Test
    public void searchFindsMoviesByNameAndUnknownTextNone() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b, ACTION);
        b.searchView.setQuery("harbour", false);
        shows(b, "Harbour Heist");
        b.searchView.setQuery("Café", false);
        shows(b, "Café Nights");
        b.searchView.setQuery("no such film", false);
        shows(b, "");
        b.searchView.setQuery("", false);
        shows(b, ACTION);
    }

    @Test
    public void lockedCategoryAsksForThePassword() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b, ACTION);
        ListView list = b.rvPackages;
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.chnl_lock).getVisibility());

        click(list, 2);
        enterPassword("54321");
        assertEquals(str(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        shows(b, ACTION);
        click(list, 2);
        enterPassword("12345");
        shows(b, "Café Nights");

        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        enterPassword("12345");
        click(list, 1);
        shows(b, ACTION);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(list, 2);
        shows(b, "Café Nights");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void movieInfoShowsDetailsPlaysTrailerAndStream() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b, ACTION);
        MovieInfoActivity info = openMovie(b);
        ActivityMovieInfoBinding i = info.getViewDataBinding();
        assertEquals("Desert Chase|2021|Action|Ann Smith, Bob Jones|A courier races across the desert.",
                String.join("|", text(i.mdMovieName), text(i.mdMovieYear), text(i.mdMovieGenre), text(i.mdMovieCast),
                        text(i.mdMoviePlot)));
        assertEquals(3.75f, i.mdMovieRating.getRating(), 0.05f);
        TestApp.waitFor(() -> i.ivPoster.getDrawable() != null);

        assertEquals(View.VISIBLE, i.mdTrailerBtn.getVisibility());
        i.mdTrailerBtn.performClick();
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE",
                TestApp.next(info, YouTubePlayerActivity.class).getIntent().getStringExtra("trailer_link"));

        i.mdPlayBtn.performClick();
        assertEquals(stream("1001&q=1080p"), played(info));
    }

    @Test
    public void playTakesTheFirstStreamThatIsNotEmpty() {
        TestApp.home();
        for (String[] c : new String[][]{{"1003", "1003&q=480p"}, {"1004", "1004&q=1080p"}, {"1007", "1007&q=720p"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class).putExtra("id", c[0]);
            MovieInfoActivity info = Robolectric.buildActivity(MovieInfoActivity.class, intent).setup().get();
            TestApp.waitFor(() -> info.getViewDataBinding().mdMovieName.getText().length() > 0);
            info.getViewDataBinding().mdPlayBtn.performClick();
            assertEquals(stream(c[1]), played(info));
        }
    }

    @Test
    public void favouriteIsListedUnderFavoriteAndStaysAfterSync() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b, ACTION);
        ActivityMovieInfoBinding i = openMovie(b).getViewDataBinding();
        assertEquals(str(R.string.add_fav), text(i.mdFavBtn));
        i.mdFavBtn.performClick();
        assertEquals(str(R.string.remove_fav), text(i.mdFavBtn));

        click(b.rvPackages, 0);
        shows(b, "Desert Chase");
        b.btnSync.performClick();
        click(b.rvPackages, 1);
        shows(b, ACTION);
        click(b.rvPackages, 0);
        shows(b, "Desert Chase");

        ActivityMovieInfoBinding again = openMovie(b).getViewDataBinding();
        assertEquals(str(R.string.remove_fav), text(again.mdFavBtn));
        again.mdFavBtn.performClick();
        click(b.rvPackages, 0);
        shows(b, "");
    }

    // ------------------------------------------------------------ helpers

    private MoviesActivity movies;

    private ActivityMoviesBinding open(HomeActivity home, View tile) {
        tile.performClick();
        movies = TestApp.next(home, MoviesActivity.class);
        return movies.getViewDataBinding();
    }

    /** Clicks the first movie on screen and waits for its details. */
    private MovieInfoActivity openMovie(ActivityMoviesBinding b) {
        layout(b.rvMovies);
        b.rvMovies.getChildAt(0).performClick();
        MovieInfoActivity info = TestApp.next(movies, MovieInfoActivity.class);
        TestApp.waitFor(() -> info.getViewDataBinding().mdMovieName.getText().length() > 0);
        return info;
    }

    private static String stream(String tail) {
        String url = TestApp.panelUrl();
        return url.substring(0, url.indexOf("/iptv/")) + "/media/sample.wav?username=codeline&password=codepass&movie=" + tail;
    }

    private static String played(Activity info) {
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("stream_link");
    }

    private static String rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getCount(); p++) out.add(text(row(list, p).findViewById(R.id.tv_channel_name)));
        return String.join(", ", out);
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, 0);
    }

    /** Waits until the grid shows these titles (", "-separated), else fails with what it shows. */
    private static void shows(ActivityMoviesBinding b, String titles) {
        try {
            TestApp.waitFor(() -> titles(b.rvMovies).equals(titles));
        } catch (AssertionError e) {
            assertEquals(titles, titles(b.rvMovies));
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

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("snap_pref", 0);
    }

    private static void sql(String statement) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("gulfstar.db").getPath(), null, 0)) {
            db.execSQL(statement);
        }
    }
}

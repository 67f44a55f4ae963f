/*
 * Robolectric tests of the movie list screens opened from Home's tiles and of the movie info
 * screen: categories and first-category titles per tile, the Room cache and its 15-minute expiry,
 * search, locked categories, details, trailer, stream choice and favourites. open clicks a tile
 * and stores the started MoviesActivity in the movies field, which openMovie needs to find the
 * info screen it starts, so open must run before openMovie. Most checks use TestApp's statically
 * imported helpers, and the cache tests change stored data directly through sql and prefs.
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.britetro.tigerott.databinding.ActivityHomeBinding;
import com.britetro.tigerott.databinding.ActivityMovieInfoBinding;
import com.britetro.tigerott.databinding.ActivityMoviesBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /**
     * The first category's titles, comma-joined in list order as shows compares them.
     */
    private static final String ACTION = "Desert Chase, Harbour Heist";

    @Test
    public void eachModeShowsItsCategoriesAndFirstCategoryMovies() {
        HomeActivity home = TestApp.home();
        ActivityHomeBinding h = home.getViewDataBinding();
        // tiles, categories and movies are parallel arrays indexed by t; each tile opens its own
        // MoviesActivity.
        View[] tiles = {h.lilMovies, h.lilMoviesKids, h.lilNetflix, h.lilShahid, h.lilTopMovies};
        String[] categories = {"Action, Drama", "Kids Movies", "Streaming Originals", "Arabic Movies", "Top Rated"};
        String[] movies = {ACTION, "Robot Friends", "Silent Server", "Old Souk Stories", "Mountain Echo"};
        for (int t = 0; t < tiles.length; t++) {
            ActivityMoviesBinding b = open(home, tiles[t]);
            shows(b.rvMovies, movies[t]);
            // Every mode lists FAVORITE first, then its own categories.
            assertEquals("FAVORITE, " + categories[t], rows(b.rvPackages, R.id.tv_channel_name));
        }
    }

    @Test
    public void moviesAreStoredInRoomAndReadBackUntilSyncOrExpiry() {
        HomeActivity home = TestApp.home();
        shows(open(home, home.getViewDataBinding().lilMovies).rvMovies, ACTION);
        // Time left is the stored update time minus now; it must lie above 14 and up to 15
        // minutes, so 14.5 minutes passes and 13 fails.
        long expiry = prefs().getLong("PREF_KEY_MOVIES_UPDATE", 0) - System.currentTimeMillis();
        assertTrue("expires in 15 min: " + expiry, expiry > 14 * 60_000 && expiry <= 15 * 60_000);

        // Editing a row in movie_table and reopening shows "From Room", proving the screen read
        // the cache rather than the panel.
        sql("UPDATE movie_table SET streamDisplayName = 'From Room' WHERE id = '1001'");
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b.rvMovies, "From Room, Harbour Heist");
        // After sync and a click on category 1, the panel's title replaces the edited one.
        b.btnSync.performClick();
        assertEquals(str(R.string.refreshing), ShadowToast.getTextOfLatestToast());
        click(b.rvPackages, 1);
        shows(b.rvMovies, ACTION);

        // Storing an update time one millisecond in the past expires the cache, so reopening shows
        // the panel's title even though the row was edited again.
        sql("UPDATE movie_table SET streamDisplayName = 'From Room' WHERE id = '1001'");
        prefs().edit().putLong("PREF_KEY_MOVIES_UPDATE", System.currentTimeMillis() - 1).commit();
        shows(open(home, home.getViewDataBinding().lilMovies).rvMovies, ACTION);
    }

    @Test
    public void searchFindsMoviesByNameAndUnknownTextNone() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b.rvMovies, ACTION);
        // Filtering happens without submit; matching ignores case ("harbour") and keeps accented
        // names ("Café"), unknown text empties the list and an empty query restores the category.
        b.searchView.setQuery("harbour", false);
        shows(b.rvMovies, "Harbour Heist");
        b.searchView.setQuery("Café", false);
        shows(b.rvMovies, "Café Nights");
        b.searchView.setQuery("no such film", false);
        shows(b.rvMovies, "");
        b.searchView.setQuery("", false);
        shows(b.rvMovies, ACTION);
    }

    @Test
    public void lockedCategoryAsksForThePassword() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b.rvMovies, ACTION);
        ListView list = b.rvPackages;
        // A long press on category 2 asks to lock it; yes makes its chnl_lock icon visible.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.chnl_lock).getVisibility());

        click(list, 2);
        // A wrong password toasts and leaves the previous category shown, and search still works
        // over it.
        enterPassword("54321");
        assertEquals(str(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        shows(b.rvMovies, ACTION);
        b.searchView.setQuery("harbour", false);
        shows(b.rvMovies, "Harbour Heist");
        b.searchView.setQuery("", false);
        shows(b.rvMovies, ACTION);
        click(list, 2);
        enterPassword("12345");
        shows(b.rvMovies, "Café Nights");

        // A long press on the locked row now asks for the password to unlock; afterwards clicking
        // it opens the category with no new dialog, checked by the unchanged count of shown
        // dialogs.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 2), 2, 0);
        enterPassword("12345");
        click(list, 1);
        shows(b.rvMovies, ACTION);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(list, 2);
        shows(b.rvMovies, "Café Nights");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Locking category 1 and reopening: the screen asks for the password before listing
        // anything, and the list stays empty until it is given.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        ActivityMoviesBinding again = open(home, home.getViewDataBinding().lilMovies);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        assertEquals("", TestApp.titles(again.rvMovies));
        enterPassword("12345");
        shows(again.rvMovies, ACTION);
    }

    @Test
    public void movieInfoShowsDetailsPlaysTrailerAndStream() {
        HomeActivity home = TestApp.home();
        ActivityMoviesBinding b = open(home, home.getViewDataBinding().lilMovies);
        shows(b.rvMovies, ACTION);
        MovieInfoActivity info = openMovie(b);
        ActivityMovieInfoBinding i = info.getViewDataBinding();
        assertEquals("Desert Chase|2021|Action|Ann Smith, Bob Jones|A courier races across the desert.",
                String.join("|", text(i.mdMovieName), text(i.mdMovieYear), text(i.mdMovieGenre), text(i.mdMovieCast),
                        text(i.mdMoviePlot)));
        // The rating is compared with a tolerance of 0.05.
        assertEquals(3.75f, i.mdMovieRating.getRating(), 0.05f);
        TestApp.waitFor(() -> i.ivPoster.getDrawable() != null);

        assertEquals(View.VISIBLE, i.mdTrailerBtn.getVisibility());
        i.mdTrailerBtn.performClick();
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE",
                TestApp.next(info, YouTubePlayerActivity.class).getIntent().getStringExtra("trailer_link"));

        i.mdPlayBtn.performClick();
        // Play starts VodActivity with the stream URL for movie 1001 at 1080p.
        assertEquals(stream("1001&q=1080p"), played(info));
    }

    @Test
    public void playTakesTheFirstStreamThatIsNotEmpty() {
        TestApp.home();
        // Each pair is a movie id and the stream tail expected when play is clicked, e.g. 1003
        // expects its 480p link.
        for (String[] c : new String[][]{{"1003", "1003&q=480p"}, {"1004", "1004&q=1080p"}, {"1007", "1007&q=720p"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class).putExtra("id", c[0]);
            // Starts MovieInfoActivity directly with an id extra, bypassing the list screen.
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
        shows(b.rvMovies, ACTION);
        ActivityMovieInfoBinding i = openMovie(b).getViewDataBinding();
        assertEquals(str(R.string.add_fav), text(i.mdFavBtn));
        // The button text switches from add_fav to remove_fav on click.
        i.mdFavBtn.performClick();
        assertEquals(str(R.string.remove_fav), text(i.mdFavBtn));

        click(b.rvPackages, 0);
        shows(b.rvMovies, "Desert Chase");
        // Category 0 still lists the favourite after sync, so the refetch does not clear it.
        b.btnSync.performClick();
        click(b.rvPackages, 1);
        shows(b.rvMovies, ACTION);
        click(b.rvPackages, 0);
        shows(b.rvMovies, "Desert Chase");

        ActivityMovieInfoBinding again = openMovie(b).getViewDataBinding();
        assertEquals(str(R.string.remove_fav), text(again.mdFavBtn));
        // Removing the favourite leaves the FAVORITE category empty.
        again.mdFavBtn.performClick();
        click(b.rvPackages, 0);
        shows(b.rvMovies, "");
    }

    // ------------------------------------------------------------ helpers

    private MoviesActivity movies;

    /**
     * Stores the started screen in movies, which openMovie reads.
     */
    private ActivityMoviesBinding open(HomeActivity home, View tile) {
        tile.performClick();
        movies = TestApp.next(home, MoviesActivity.class);
        return movies.getViewDataBinding();
    }

    /** Clicks the first movie on screen and waits for its details. */
    private MovieInfoActivity openMovie(ActivityMoviesBinding b) {
        // layout(b.rvMovies) runs before getChildAt(0) so a child view is there to click.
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

    /**
     * Consumes the next started intent, checks it targets VodActivity and returns its stream_link
     * extra.
     */
    private static String played(Activity info) {
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("stream_link");
    }
}

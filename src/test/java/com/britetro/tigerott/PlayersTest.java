/*
 * Robolectric tests of the playback paths reached from the movie and series screens: the in-app
 * ExoPlayer and VLC screens, hand-off to external players or their store pages, the trailer web
 * view, stream errors and download notifications. Since Robolectric records started activities
 * instead of launching them, tests read the started intent and build the next screen from it, or
 * use TestApp.next. Players run on the main looper, so playUntil moves the looper clock 50 ms per
 * check. click waits after each press so repeated presses on a debounced button still register.
 * The player choice is written straight into snap_pref before the play button is pressed.
 */
package com.britetro.tigerott;

import static com.britetro.tigerott.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.databinding.ActivityMovieInfoBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;
import com.britetro.tigerott.utils.AppConfig;
import com.britetro.tigerott.utils.AppDownloadService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Package ids of the external players that the saved choices 2 and 3 select in these tests.
     */
    private static final String MX = "com.mxtech.videoplayer.ad";
    private static final String VLC = "org.videolan.vlc";

    @Test
    public void exoPlayerPlaysTheMovieFromTheStub() {
        MovieInfoActivity info = movieInfo(TestApp.home());
        info.getViewDataBinding().mdPlayBtn.performClick();
        // The play click only records an intent. The screen is built here from that intent, with
        // setup bringing it to resumed.
        ActivityController<VodActivity> screen =
                Robolectric.buildActivity(VodActivity.class, started(info)).setup();
        VodActivity vod = screen.get();
        PlayerView view = vod.findViewById(R.id.player_view);
        playUntil(() -> view.getPlayer().getPlaybackState() == Player.STATE_READY);
        // A full pause/stop/start/resume cycle may rebuild the player, so the player is fetched
        // again and must reach READY with no error.
        screen.pause().stop().start().resume();
        Player player = view.getPlayer();
        playUntil(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlayerError() != null);
        assertEquals(null, player.getPlayerError());
        assertEquals("Desert Chase", text(vod, R.id.md_movie_name));
        // The stub must have served the sample file to a request carrying the app's configured
        // user agent.
        assertTrue(panelSaw("/media/sample.wav", AppConfig.userAgent));

        vod.findViewById(R.id.exo_pause).performClick();
        // Pause swaps the visible control to play and clears playWhenReady. Play reverses both.
        playUntil(() -> vod.findViewById(R.id.exo_play).getVisibility() == View.VISIBLE);
        assertFalse(player.getPlayWhenReady());
        vod.findViewById(R.id.exo_play).performClick();
        playUntil(() -> vod.findViewById(R.id.exo_pause).getVisibility() == View.VISIBLE);
        assertTrue(player.getPlayWhenReady());

        // Waits until the track selector is enabled before clicking it. The click must then show a
        // dialog.
        playUntil(() -> vod.findViewById(R.id.track_selector).isEnabled());
        vod.findViewById(R.id.track_selector).performClick();
        playUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        click(vod, R.id.aspect_ratio);
        // One press of the aspect-ratio control leaves the view in FIT mode.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.getResizeMode());

        vod.onBackPressed();
        assertTrue(vod.isFinishing());
    }

    @Test
    public void vlcPlayerControlsMoveThePosition() {
        MovieInfoActivity info = movieInfo(TestApp.home());
        // Choice 0 for movies opens the VLC-based screen instead of ExoPlayer.
        setPlayer(info, "PREF_KEY_PLAYER_MOVIES", 0);
        info.getViewDataBinding().mdPlayBtn.performClick();
        VodVlcActivity vlc = TestApp.next(info, VodVlcActivity.class);
        // The stub sample lasts 30 seconds, shown as hours.minutes.seconds with dots.
        TestApp.waitFor(() -> "00.00.30".equals(text(vlc, R.id.exo_duration)));

        // Fast-forward moves 00:00 to 00:10. Rewind then brings it back to 00:00.
        click(vlc, R.id.exo_ffwd);
        TestApp.waitFor(() -> "00.00.10".equals(text(vlc, R.id.exo_position)));
        click(vlc, R.id.exo_rew);
        TestApp.waitFor(() -> "00.00.00".equals(text(vlc, R.id.exo_position)));

        View seekBar = vlc.findViewById(R.id.seekbar);
        // One right press on the seek bar, then a second of main-looper time, must move the
        // position to 00:00:01.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.waitFor(() -> "00.00.01".equals(text(vlc, R.id.exo_position)));

        click(vlc, R.id.exo_pause);
        assertEquals(View.VISIBLE, vlc.findViewById(R.id.exo_play).getVisibility());
        click(vlc, R.id.exo_play);
        assertEquals(View.VISIBLE, vlc.findViewById(R.id.exo_pause).getVisibility());
    }

    @Test
    public void externalPlayersOpenByIntentOrTheirStorePage() {
        HomeActivity home = TestApp.home();
        MovieInfoActivity info = movieInfo(home);
        ActivityMovieInfoBinding binding = info.getViewDataBinding();

        // Choice 2 with the player not installed opens its store page.
        setPlayer(info, "PREF_KEY_PLAYER_MOVIES", 2);
        binding.mdPlayBtn.performClick();
        assertEquals("market://details?id=" + MX, started(info).getDataString());
        install(info, MX);
        binding.mdPlayBtn.performClick();
        Intent mx = started(info);
        assertEquals(MX, mx.getPackage());
        assertEquals("video/*", mx.getType());
        assertTrue(mx.getDataString().contains("/media/sample.wav?username=codeline&password=codepass&movie=1001"));

        setPlayer(info, "PREF_KEY_PLAYER_MOVIES", 3);
        binding.mdPlayBtn.performClick();
        // Choice 3 behaves the same way for the other player: its store page while it is not
        // installed.
        assertEquals("market://details?id=" + VLC, started(info).getDataString());

        install(info, VLC);
        // Series have their own choice key. With the player installed, tapping an episode sends
        // ACTION_VIEW straight to its package.
        setPlayer(info, "PREF_KEY_PLAYER_SERIES", 3);
        RecyclerView latest = home.getViewDataBinding().rvLatestSeries;
        TestApp.waitFor(() -> latest.findViewHolderForAdapterPosition(0) != null);
        latest.findViewHolderForAdapterPosition(0).itemView.performClick();
        SeriesInfoActivity series = TestApp.next(home, SeriesInfoActivity.class);
        TestApp.waitFor(() -> series.getViewDataBinding().episodesList.getChildCount() > 0);
        series.getViewDataBinding().episodesList.performItemClick(
                series.getViewDataBinding().episodesList.getChildAt(0), 0, 0);
        Intent vlc = started(series);
        assertEquals(VLC, vlc.getPackage());
        assertEquals(Intent.ACTION_VIEW, vlc.getAction());
    }

    @Test
    public void trailerScreenLoadsTheTrailerPage() {
        MovieInfoActivity info = movieInfo(TestApp.home());
        info.getViewDataBinding().mdTrailerBtn.performClick();
        YouTubePlayerActivity trailer = TestApp.next(info, YouTubePlayerActivity.class);
        WebView web = trailer.getViewDataBinding().webView;
        // The trailer is loaded as an embed URL with autoplay switched on.
        assertEquals("https://www.youtube.com/embed/M7lc1UVf-VE?autoplay=1", shadowOf(web).getLastLoadedUrl());
    }

    /** The trailer screen takes a bare id as well as the link forms a panel gives. */
    @Test
    public void trailerLinkFormsGiveTheVideoId() {
        // Called only for its effect; the returned URL is not used.
        TestApp.panelUrl();
        // Each row is {input, expected id}: a bare id, a short link with spaces and a query, a
        // watch link with v as a later parameter, and an embed link with a fragment.
        String[][] cases = {
                {"M7lc1UVf-VE", "M7lc1UVf-VE"},
                {" https://youtu.be/abc123?t=5 ", "abc123"},
                {"https://www.youtube.com/watch?feature=share&v=xyz_9", "xyz_9"},
                {"https://www.youtube.com/embed/e1#x", "e1"}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("trailer_link", c[0]);
            YouTubePlayerActivity trailer =
                    Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
            assertEquals("https://www.youtube.com/embed/" + c[1] + "?autoplay=1",
                    shadowOf(trailer.getViewDataBinding().webView).getLastLoadedUrl());
        }
    }

    /** A stream the server refuses stops either player and shows its error on screen. */
    @Test
    public void unreachableStreamShowsTheError() {
        // Strips the API path so that media paths can be appended to the bare host.
        String host = TestApp.panelUrl().replace(PanelServer.API_PATH, "");
        Intent intent = new Intent().putExtra("stream_link", host + "/media/missing.wav").putExtra("stream_name", "X");
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, intent).setup().get();
        Player player = ((PlayerView) vod.findViewById(R.id.player_view)).getPlayer();
        playUntil(() -> player.getPlayerError() != null);
        TextView error = vod.findViewById(R.id.exo_error_message);
        playUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(vod.getString(R.string.error_generic), error.getText().toString());

        Robolectric.buildActivity(VodVlcActivity.class, intent).setup();
        // The VLC screen reports the same refused stream as a toast with this exact text, not
        // through an error view.
        TestApp.waitFor(() -> "Play error！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** On a device with validated internet, a finished download shows the completed notification. */
    @Test
    public void finishedDownloadShowsItsNotification() {
        String host = TestApp.panelUrl().replace(PanelServer.API_PATH, "");
        Uri movie = Uri.parse(host + "/media/sample.wav?username=codeline&password=codepass&movie=1001");
        QuickPlayerApp app = (QuickPlayerApp) RuntimeEnvironment.getApplication();
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network a validated capability; per the test's doc comment, the
        // completed notification needs it.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        // The service is created first so it is running when the download finishes.
        Robolectric.buildService(AppDownloadService.class).create();
        app.getDownloadManager().addDownload(
                new DownloadRequest.Builder("1001", movie).setData(Util.getUtf8Bytes("Desert Chase")).build());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        TestApp.waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Desert Chase".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)))));
    }

    /** Home -> movies tile -> the first movie: its info screen once the details are shown. */
    private static MovieInfoActivity movieInfo(HomeActivity home) {
        home.getViewDataBinding().lilMovies.performClick();
        MoviesActivity movies = TestApp.next(home, MoviesActivity.class);
        RecyclerView list = movies.getViewDataBinding().rvMovies;
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MovieInfoActivity info = TestApp.next(movies, MovieInfoActivity.class);
        TestApp.waitFor(() -> info.getViewDataBinding().mdMovieName.getText().length() > 0);
        return info;
    }

    /** Waits as TestApp does, moving the clock on so the player's own loop runs. */
    private static void playUntil(BooleanSupplier condition) {
        // Each check first advances the main looper by 50 ms, so the player's posted work runs
        // between checks.
        TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The player choice as the settings store it (its screen offers only ExoPlayer). */
    private static void setPlayer(Context context, String key, int player) {
        // commit writes synchronously, so the next click already sees the new choice.
        context.getSharedPreferences("snap_pref", Context.MODE_PRIVATE).edit().putInt(key, player).commit();
    }

    private static void install(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager, so the app's lookup now finds it
        // installed.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static Intent started(Activity from) {
        // Waits for an intent to be recorded, then removes it, so each call consumes exactly one
        // started intent.
        TestApp.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks, then lets ButterKnife's debounce (a static flag its post resets) expire. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestApp.waitFor(() -> true);
    }

    /** Whether the stub panel got a request for the path with the user agent. */
    private static boolean panelSaw(String path, String userAgent) {
        // Matches on exact path and exact user agent. The query string is not part of the path
        // compared here.
        for (PanelServer.Recorded r : TestApp.panel().requests()) {
            if (r.path.equals(path) && userAgent.equals(r.userAgent)) return true;
        }
        return false;
    }
}

/*
 * Robolectric tests of the live TV screen: channel lists, key zapping, numeric entry, search,
 * favourites, locks, catch-up and sync, all against the stub panel. Each test goes through
 * openLive, which waits for channel rows and then presses ENTER. The other helpers wrap key pairs,
 * list clicks, long presses and password entry, each followed by later, which advances the paused
 * main looper so the screen's delayed tasks run. Request counts from TestApp.panel() are taken
 * before an action, so assertions compare deltas rather than totals.
 */
package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.britetro.tigerott.databinding.ActivityLiveBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.live.LiveActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.utils.TrackSelectionDialog;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

/** Live TV from Home's tile, on a device in another time zone than the panel's (UTC). */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /** The stub's day for "newsone.test" (panel-data.json). */
    private static final List<String> TITLES = Arrays.asList("Night News", "Morning Show", "World Report",
            "Midday News", "Afternoon Live", "Evening News", "Late Debate");
    /**
     * Start times paired by index with TITLES; line(i) uses entry i as start and entry i + 1 as
     * end, and modulo 7 wraps the last show round to 00:00.
     */
    private static final List<String> STARTS = Arrays.asList("00:00", "06:00", "09:00", "12:00", "13:00", "18:00", "20:00");
    /**
     * The first package's channels as the list shows them; tests compare against it where the list
     * should stay on News.
     */
    private static final List<String> NEWS = Arrays.asList("News One", "News Two");

    /**
     * Read when the test instance is created, before deviceZone runs, so restoreZone can put back
     * the JVM's own default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void deviceZone() {
        // A zone other than UTC, set before each test so every screen in it starts under this
        // device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The account's password, cash$1, goes into the stream URL as it is. */
    @Test
    public void firstOpenListsTheStubsChannelsAndPlaysTheFirstAgainWhenItEnds() {
        HomeActivity home = TestApp.home("7000000000");
        // Counts live-media requests before opening, so the wait below passes only on a new stream
        // fetch.
        int streams = count("/media/live.wav");
        ActivityLiveBinding b = openLive(home).getViewDataBinding();
        // FAVORITE is listed ahead of the stub's packages, and the channel list starts on the
        // first of them, News.
        assertEquals(Arrays.asList("FAVORITE", "News", "Sports", "Kids"), rows(b.rvPackages));
        assertEquals(NEWS, rows(b.rvChannels));
        // overlay joins number, name and group texts with no separator, so "001 |" is the number
        // view's own text.
        assertEquals("001 |News OneNews", overlay(b));
        TestApp.waitFor(() -> count("/media/live.wav") > streams);
        Player player = b.playerView.getPlayer();
        // Each poll moves the looper 20 ms so the player can progress; playback must reach ENDED
        // and then READY again on the same screen.
        TestApp.waitFor(() -> { later(20); return player.getPlaybackState() == Player.STATE_ENDED; });
        TestApp.waitFor(() -> { later(20); return player.getPlaybackState() == Player.STATE_READY; });
    }

    @Test
    public void keysZapOpenTheMenuAndTheOverlayShowsTheEpg() {
        LiveActivity live = openLive(TestApp.home());
        ActivityLiveBinding b = live.getViewDataBinding();
        // openLive ended with ENTER, which shows the menu (as the end of this test checks), so
        // BACK hides it before zapping.
        press(live, KeyEvent.KEYCODE_BACK);
        int streams = count("/media/live.wav");
        // DPAD_UP moves to channel 002 and must trigger a new stream request.
        press(live, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("002 |News TwoNews", overlay(b));
        TestApp.waitFor(() -> count("/media/live.wav") > streams);
        // Channel two's now-line stays empty even after 1600 ms.
        later(1600);
        assertEquals("", b.epgNow.getText().toString());
        // A digit first shows in inputKey; after 1000 ms the typed number is tuned, here back to
        // 001.
        press(live, KeyEvent.KEYCODE_1);
        assertEquals("1", b.inputKey.getText().toString());
        later(1000);
        assertEquals("001 |News OneNews", overlay(b));
        later(1600);
        TestApp.waitFor(() -> b.epgNext.getText().length() > 0);
        // The current show depends on the real clock, so its index is recovered from the title
        // after " - " and the expected now and next lines are built from it.
        int now = TITLES.indexOf(b.epgNow.getText().toString().split(" - ")[1]);
        assertEquals(line(now), b.epgNow.getText().toString());
        assertEquals(line(now + 1), b.epgNext.getText().toString());
        // 9 matches no channel, so inputKey shows the refusal text and is hidden 1000 ms later
        // without a zap.
        press(live, KeyEvent.KEYCODE_9);
        assertEquals("No exist data", b.inputKey.getText().toString());
        later(1000);
        assertEquals(View.GONE, b.inputKey.getVisibility());
        press(live, KeyEvent.KEYCODE_2);
        later(1000);
        assertEquals("002 |News TwoNews", overlay(b));
        // Two-digit entry: 02 is typed and left to settle for 1600 ms, then 01, and the overlay
        // must end on 001.
        press(live, KeyEvent.KEYCODE_0);
        press(live, KeyEvent.KEYCODE_2);
        later(1600);
        press(live, KeyEvent.KEYCODE_0);
        press(live, KeyEvent.KEYCODE_1);
        later(1000);
        assertEquals("001 |News OneNews", overlay(b));
        // With only two channels, DOWN from 001 also lands on 002.
        press(live, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("002 |News TwoNews", overlay(b));
        press(live, KeyEvent.KEYCODE_ENTER);
        assertEquals(View.VISIBLE, b.menuLayout.getVisibility());
    }

    @Test
    public void searchWithFourLettersFindsTheStoredChannels() {
        ActivityLiveBinding b = openLive(TestApp.home()).getViewDataBinding();
        assertEquals("Search", b.btnSearch.getText().toString());
        b.btnSearch.performClick();
        // The three-letter query leaves the News list unchanged after 300 ms; only the longer
        // "sport" replaces it, matching names regardless of case.
        b.channelSearchView.setQuery("Spo", true);
        later(300);
        assertEquals(NEWS, rows(b.rvChannels));
        b.channelSearchView.setQuery("sport", true);
        TestApp.waitFor(() -> rows(b.rvChannels).equals(Arrays.asList("Sport Arena", "Sport Extra")));
    }

    @Test
    public void aFavouriteShowsUnderFavoriteWhenTheScreenOpensAgain() {
        HomeActivity home = TestApp.home();
        LiveActivity live = openLive(home);
        // Row 1 is News Two; its settings dialog hides the archive button for this channel.
        Dialog settings = longPress(live.getViewDataBinding().rvChannels, 1);
        assertEquals(View.GONE, settings.findViewById(R.id.btn_archive).getVisibility());
        settings.findViewById(R.id.btn_favorite).performClick();
        // Two BACK presses close the menu and then the screen, so the next openLive works on a
        // newly started LiveActivity that must read the favourite back.
        press(live, KeyEvent.KEYCODE_BACK);
        press(live, KeyEvent.KEYCODE_BACK);
        ActivityLiveBinding b = openLive(home).getViewDataBinding();
        // Row 0 is FAVORITE and must list just the channel marked above.
        click(b.rvPackages, 0);
        TestApp.waitFor(() -> rows(b.rvChannels).equals(Arrays.asList("News Two")));
    }

    @Test
    public void locksAskForThePasswordAndRefuseAWrongOne() {
        ActivityLiveBinding b = openLive(TestApp.home()).getViewDataBinding();
        // Locks the second channel through btn_lock and row 2 of the packages (Sports, after
        // FAVORITE and News) through its dialog's yes button.
        longPress(b.rvChannels, 1).findViewById(R.id.btn_lock).performClick();
        longPress(b.rvPackages, 2).findViewById(R.id.yes_button).performClick();
        later(300);
        assertEquals(View.VISIBLE, b.rvChannels.getChildAt(1).findViewById(R.id.iv_channel_lock).getVisibility());
        assertEquals(View.VISIBLE, b.rvPackages.getChildAt(2).findViewById(R.id.iv_channel_lock).getVisibility());
        click(b.rvChannels, 1);
        // A wrong password toasts and leaves channel 001 and its stream in place.
        enterPassword("54321");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertEquals("001 |News OneNews", overlay(b));
        // The player still holds the first channel's URL.
        assertTrue(stream(b).endsWith("stream=101"));
        click(b.rvChannels, 1);
        enterPassword("12345");
        assertEquals("002 |News TwoNews", overlay(b));
        TestApp.waitFor(() -> stream(b).endsWith("stream=102"));
        click(b.rvPackages, 2);
        // An empty password keeps the list on News; the right one opens the locked Sports package.
        enterPassword("");
        assertEquals(NEWS, rows(b.rvChannels));
        click(b.rvPackages, 2);
        enterPassword("12345");
        TestApp.waitFor(() -> rows(b.rvChannels).equals(Arrays.asList("Sport Arena", "Sport Extra")));
    }

    @Test
    public void catchUpPlaysTheTimeshiftUrlAndTheToolsWork() {
        LiveActivity live = openLive(TestApp.home());
        ActivityLiveBinding b = live.getViewDataBinding();
        // One click switches the player view to RESIZE_MODE_FILL.
        b.aspectRatio.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, b.playerView.getResizeMode());
        Player player = b.playerView.getPlayer();
        TestApp.waitFor(() -> { later(20); return player.getPlaybackState() == Player.STATE_READY; });
        // The track button adds a TrackSelectionDialog fragment, found by scanning the fragment
        // manager after 300 ms.
        b.trackSelector.performClick();
        later(300);
        assertTrue(live.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TrackSelectionDialog));
        click(b.rvPackages, 2);
        TestApp.waitFor(() -> rows(b.rvChannels).contains("Sport Arena"));
        Dialog settings = longPress(b.rvChannels, 0);
        // The time is taken just before and after the archive click because a minute boundary may
        // fall between the screen's own clock reading and the test's; the URL may end with either.
        String before = twentyHoursAgo();
        settings.findViewById(R.id.btn_archive).performClick();
        // Path prefix expected in the catch-up URL; the formatted UTC time and the channel file
        // 201.m3u8 follow it.
        String path = "/timeshift/codeline/codepass/1200/";
        String url = TestApp.next(live, VodActivity.class).getIntent().getStringExtra(VodActivity.EXTRA_STREAM_LINK);
        String after = twentyHoursAgo();
        assertTrue(url, url.endsWith(path + before + "/201.m3u8") || url.endsWith(path + after + "/201.m3u8"));
        TestApp.waitFor(() -> count(path) >= 2);
    }

    @Test
    public void theListsAreKeptAndSyncFetchesThemAgain() {
        HomeActivity home = TestApp.home();
        // Counts packages requests, matched by path prefix or mode.
        int fetches = count("packages");
        LiveActivity live = openLive(home);
        press(live, KeyEvent.KEYCODE_BACK);
        press(live, KeyEvent.KEYCODE_BACK);
        // After two opens the count is only one above the start, so the second screen reused the
        // kept lists instead of fetching.
        ActivityLiveBinding b = openLive(home).getViewDataBinding();
        assertEquals(fetches + 1, count("packages"));
        // Sync shows a toast and then makes exactly one more packages request.
        b.btnSync.performClick();
        assertEquals("Refreshing…", ShadowToast.getTextOfLatestToast());
        TestApp.waitFor(() -> count("packages") == fetches + 2);
    }

    /**
     * Clicks the Live tile, takes the started LiveActivity, waits until the channel list has rows,
     * then presses ENTER, which shows the menu.
     */
    private static LiveActivity openLive(HomeActivity home) {
        home.getViewDataBinding().lilLive.performClick();
        LiveActivity live = TestApp.next(home, LiveActivity.class);
        TestApp.waitFor(() -> live.getViewDataBinding().rvChannels.getCount() > 0);
        press(live, KeyEvent.KEYCODE_ENTER);
        return live;
    }

    /**
     * DOWN then UP as a real key press, then 300 ms of looper time for whatever the key posts.
     */
    private static void press(LiveActivity live, int key) {
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        later(300);
    }

    /**
     * performItemClick calls the list's item-click listener with the row view and position, then
     * 300 ms of looper time.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, 0);
        later(300);
    }

    /**
     * Calls the list's long-click listener directly with the row and position, runs tasks already
     * due with later(0), and returns the dialog it showed.
     */
    private static Dialog longPress(ListView list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, 0);
        later(0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills the password field of the latest dialog and clicks enter_password; an empty string is
     * passed as is to test refusal.
     */
    private static void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.enter_password).performClick();
        later(300);
    }

    /** Lets time pass on the main looper's clock (the screen's delayed tasks). */
    private static void later(long ms) {
        // idleFor runs every task due within the span, in order, while moving the looper's clock
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The URL of the stream the player holds. */
    private static String stream(ActivityLiveBinding b) {
        return b.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * The leading empty string makes + join the CharSequence texts as strings.
     */
    private static String overlay(ActivityLiveBinding b) {
        return "" + b.channelNumber.getText() + b.channelName.getText() + b.channelGroup.getText();
    }

    /**
     * For example i = 6 gives "20:00 : 00:00 - Late Debate", and i = 7 wraps to "00:00 : 06:00 -
     * Night News".
     */
    private static String line(int i) {
        return STARTS.get(i % 7) + " : " + STARTS.get((i + 1) % 7) + " - " + TITLES.get(i % 7);
    }

    /**
     * Formats UTC now minus 20 hours as yyyy-MM-dd:HH-mm, independent of the device zone; a UTC
     * time of 14:30 gives the previous day with 18-30.
     */
    private static String twentyHoursAgo() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").format(ZonedDateTime.now(ZoneOffset.UTC).minusHours(20));
    }

    /**
     * Reads tv_channel_name from each child view, so only rows currently laid out are returned.
     */
    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_channel_name)).getText().toString());
        }
        return names;
    }

    /** Requests the stub panel saw whose path starts with, or whose mode is, the given text. */
    private static int count(String what) {
        int n = 0;
        // A request is counted once even if both its path and its mode match.
        for (PanelServer.Recorded r : TestApp.panel().requests()) if (r.path.startsWith(what) || what.equals(r.mode)) n++;
        return n;
    }
}

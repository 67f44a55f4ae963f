/*
 * Tests the Settings screen by driving it as a user would. Each test logs in through TestApp,
 * opens Settings from Home, and clicks navigation rows by their title. It then checks what the
 * screen shows, the latest toast, the stored preferences in "snap_pref", the started activities,
 * or the static DohHttp flag. The order of helper calls matters. pick works only once openSettings
 * has returned an idle SettingsActivity. enterPassword acts on the newest dialog, so it must
 * follow the click that opens that dialog.
 */
package com.britetro.tigerott;

import static com.britetro.tigerott.TestApp.prefs;
import static com.britetro.tigerott.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.britetro.tigerott.adapter.MovieAdapter;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.settings.SettingsActivity;
import com.britetro.tigerott.utils.doh.DohHttp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void userInfoShowsTheAccount() {
        // The no-argument openSettings logs in with TestApp.CODE, so the expected code and expiry
        // belong to that account.
        SettingsActivity settings = openSettings();
        pick(settings, R.string.user_settings);
        pick(settings, R.string.user_info);
        assertEquals(TestApp.CODE, text(settings, R.id.tv_user_code));
        assertEquals("2099-12-31", text(settings, R.id.tv_expire_date));
        // The test reads back whatever MAC address the app stored, so it checks that the screen
        // matches the preference rather than a fixed value.
        assertEquals(prefs().getString("PREF_KEY_MAC_ADDRESS", null), text(settings, R.id.tv_mac_address));
        assertEquals("4.0.14 (54)", text(settings, R.id.tv_version));
    }

    @Test
    public void userInfoShowsTheUsernameAfterACredentialLogin() {
        // With the code box cleared, codeEditText carries the username and passwordEditText the
        // password.
        IntroActivity intro = TestApp.openLauncher();
        intro.getViewDataBinding().isCodeCheckbox.setChecked(false);
        intro.getViewDataBinding().codeEditText.setText("demo");
        intro.getViewDataBinding().passwordEditText.setText("demo123");
        intro.getViewDataBinding().activateBtn.performClick();
        SettingsActivity settings = openSettings(TestApp.next(intro, HomeActivity.class));
        // This is read straight after Settings opens, with no row picked, and shows the username
        // where a code would otherwise be.
        assertEquals("demo", text(settings, R.id.tv_user_code));
    }

    @Test
    public void newPasswordOpensALockedCategory() {
        HomeActivity home = TestApp.home();
        SettingsActivity settings = openSettings(home);
        pick(settings, R.string.user_settings);
        // The old password "12345" must be accepted here, since the later wrong-password check
        // relies on the change having succeeded.
        changePassword(settings, "12345", "54321", "54321");
        assertEquals(settings.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());

        home.getViewDataBinding().lilMovies.performClick();
        MoviesActivity movies = TestApp.next(home, MoviesActivity.class);
        ListView categories = movies.getViewDataBinding().rvPackages;
        MovieAdapter list = (MovieAdapter) movies.getViewDataBinding().rvMovies.getAdapter();
        // Position 2 is used below, so the test waits for at least three categories and a loaded
        // movie list.
        TestApp.waitFor(() -> categories.getCount() > 2 && list.getItemCount() > 0);
        // Long-pressing category 2 and confirming the dialog puts that category behind the
        // password.
        categories.getOnItemLongClickListener().onItemLongClick(categories, null, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();

        categories.performItemClick(null, 2, 2);
        // The former password is now refused with a toast.
        enterPassword("12345");
        assertEquals(movies.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        // After the refusal the movie list still shows what it showed before, so "Desert Chase"
        // stays first.
        assertEquals("Desert Chase", list.getItem(0).getStreamDisplayName());
        categories.performItemClick(null, 2, 2);
        enterPassword("54321");
        // Loading the category's movies happens after the dialog closes, so the test polls until
        // the first item changes.
        TestApp.waitFor(() -> "Café Nights".equals(list.getItem(0).getStreamDisplayName()));
    }

    @Test
    public void passwordChangeRefusals() {
        SettingsActivity settings = openSettings();
        pick(settings, R.string.user_settings);
        // Every call overwrites all three fields. Each case fails on one rule only, in this order:
        // wrong old password, empty, four digits, mismatch.
        changePassword(settings, "11111", "54321", "54321");
        assertEquals(settings.getString(R.string.wrong_old_password), ShadowToast.getTextOfLatestToast());
        changePassword(settings, "12345", "", "");
        assertEquals(settings.getString(R.string.pass_not_empty), ShadowToast.getTextOfLatestToast());
        changePassword(settings, "12345", "5432", "5432");
        assertEquals(settings.getString(R.string.pass_only_5_digits), ShadowToast.getTextOfLatestToast());
        changePassword(settings, "12345", "54321", "54329");
        assertEquals(settings.getString(R.string.pass_must_be_same), ShadowToast.getTextOfLatestToast());
        // After four refusals the stored password is still "12345", or the key is absent, which
        // the default here also reads as "12345".
        assertEquals("12345", prefs().getString("PREF_KEY_USER_PASSWORD", "12345"));
    }

    @Test
    public void runOnStartupOpensTheLauncherAfterBoot() {
        SettingsActivity settings = openSettings();
        pick(settings, R.string.user_settings);
        CheckBox runOnStart = settings.findViewById(R.id.runOnStart);
        // The option starts unchecked.
        assertFalse(runOnStart.isChecked());
        runOnStart.performClick();
        // Once checked, a boot broadcast leads to IntroActivity being started.
        assertEquals(IntroActivity.class.getName(), boot().getComponent().getClassName());
        runOnStart.performClick();
        // After the second click, boot starts nothing within five seconds, so boot returns null.
        assertNull(boot());
    }

    @Test
    public void dohOffIsKeptForTheNextStart() {
        SettingsActivity settings = openSettings();
        pick(settings, R.string.user_settings);
        CheckBox doh = settings.findViewById(R.id.dohToggle);
        assertTrue(doh.isChecked());
        // The click switches the static DohHttp flag off at once, not only in preferences.
        doh.performClick();
        assertFalse(DohHttp.isDohEnabled());

        DohHttp.setDohEnabled(true); // a new process starts with DoH on until the app applies the stored choice
        ((QuickPlayerApp) RuntimeEnvironment.getApplication()).onCreate();
        assertFalse(DohHttp.isDohEnabled());
        settings = openSettings(TestApp.home());
        pick(settings, R.string.user_settings);
        // A newly opened Settings reads the stored choice, so the box stays unchecked.
        assertFalse(((CheckBox) settings.findViewById(R.id.dohToggle)).isChecked());
    }

    @Test
    public void resetBehindThePasswordReturnsToTheLoginForm() {
        SettingsActivity settings = openSettings();
        pick(settings, R.string.user_settings);
        changePassword(settings, "12345", "54321", "54321");
        settings.findViewById(R.id.reset_btn).performClick();
        // Reset asks for the Settings password, and the former one is refused. The stored
        // activation code must survive that.
        enterPassword("12345");
        assertEquals(settings.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertEquals(TestApp.CODE, prefs().getString("PREF_KEY_ACTIVE_CODE", null));

        settings.findViewById(R.id.reset_btn).performClick();
        enterPassword("54321");
        // After the right password a second confirmation dialog appears, and its yes button
        // performs the reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_button).performClick();
        IntroActivity intro = TestApp.next(settings, IntroActivity.class);
        // The intro form appears asynchronously, so the test waits until the activate button is
        // shown.
        TestApp.waitFor(() -> intro.getViewDataBinding().activateBtn.isShown());
        assertEquals("", intro.getViewDataBinding().codeEditText.getText().toString());
        // All four login and password keys must be removed, not just set to empty values.
        for (String key : new String[] {"PREF_KEY_ACTIVE_CODE", "PREF_KEY_USERNAME", "PREF_KEY_PASSWORD", "PREF_KEY_USER_PASSWORD"}) {
            assertFalse(key, prefs().contains(key));
        }
    }

    @Test
    public void playerPageShowsExoPlayerAndStoresIt() {
        SettingsActivity settings = openSettings();
        // Storing 2 before the page opens shows that opening it rewrites the choice.
        prefs().edit().putInt("PREF_KEY_PLAYER_MOVIES", 2).commit();
        pick(settings, R.string.player);
        for (int id : new int[] {R.id.spinner_live, R.id.spinner_movies, R.id.spinner_series, R.id.spinner_tv_archive}) {
            assertEquals("EXOPlayer", ((Spinner) settings.findViewById(id)).getSelectedItem());
        }
        // Opening the page stores 1 for movies, which matches the EXOPlayer shown in every
        // spinner.
        assertEquals(1, prefs().getInt("PREF_KEY_PLAYER_MOVIES", 0));
    }

    private static SettingsActivity openSettings() {
        return openSettings(TestApp.home());
    }

    private static SettingsActivity openSettings(HomeActivity home) {
        home.getViewDataBinding().lilSettings.performClick();
        // TestApp.next fails unless the activity started last is SettingsActivity. The idle then
        // runs work that its setup posted.
        SettingsActivity settings = TestApp.next(home, SettingsActivity.class);
        idle();
        return settings;
    }

    /** Clicks the navigation row titled with the given string. */
    private static void pick(SettingsActivity settings, int title) {
        // If no row carries the title, find returns null and the click throws a
        // NullPointerException.
        View row = find(settings.getViewDataBinding().settingsNavigation, settings.getString(title));
        row.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters, so a styled CharSequence still matches the plain
        // title.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first and returns the first match in child order.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void changePassword(Activity settings, String old, String next, String confirm) {
        ((EditText) settings.findViewById(R.id.old_password)).setText(old);
        ((EditText) settings.findViewById(R.id.password)).setText(next);
        ((EditText) settings.findViewById(R.id.confirm_password)).setText(confirm);
        // The save button reads the three fields. The outcome shows only as a toast or as a
        // changed preference.
        settings.findViewById(R.id.save_password).performClick();
    }

    private static void enterPassword(String password) {
        // This takes the most recently created dialog, so the password dialog must have been
        // opened just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.enter_password).performClick();
        // Idling lets the work posted by the button run before the test checks toasts or lists.
        idle();
    }

    /** Sends BOOT_COMPLETED as the system does and returns the activity started within five seconds. */
    private static Intent boot() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // idleFor advances the main looper's clock by five seconds, running any delayed start the
        // receiver scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This consumes the recorded intent, so the next boot call sees only later starts.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

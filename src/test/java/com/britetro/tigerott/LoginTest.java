/*
 * Robolectric tests of the login flow from the manifest's launcher activity: the form, code and
 * username/password logins, refusals, local empty-field checks, and the update dialog with its
 * permission request and download. submit fills the intro form and clicks activate; each test then
 * follows the outcome with TestApp.next, waits or assertions. A second TestApp.openLauncher with
 * no input reaching Home shows the login was stored. What each entered code leads to depends on
 * the stub panel's data.
 */
package com.britetro.tigerott;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.britetro.tigerott.databinding.ActivityIntroBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void launcherFromTheManifestShowsTheForm() {
        QuickPlayerApp app = (QuickPlayerApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector()); // the Dagger graph was built and injected it
        // Resolving MAIN/LAUNCHER for this package through the package manager checks the manifest
        // declaration, not just the class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(IntroActivity.class.getName(), launcher.activityInfo.name);

        ActivityIntroBinding form = TestApp.openLauncher().getViewDataBinding();
        TestApp.waitFor(() -> form.activationLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.codeEditText.getVisibility());
        assertEquals(View.VISIBLE, form.activateBtn.getVisibility());
        // The shown device address must be six lower-case hex pairs joined by colons.
        assertTrue(form.macAddress.getText().toString().matches("([0-9a-f]{2}:){5}[0-9a-f]{2}"));
    }

    @Test
    public void activationCodeOpensHomeAndTheNextStartLogsInByItself() {
        // In code mode the password field is left empty; only the code is entered.
        IntroActivity intro = submit(true, TestApp.CODE, "");
        TestApp.next(intro, HomeActivity.class);
        // A fresh launcher start with no input must still reach Home, proving the login was kept.
        IntroActivity again = TestApp.openLauncher();
        TestApp.next(again, HomeActivity.class);
    }

    @Test
    public void usernameAndPasswordOpenHomeAndTheNextStartLogsInByItself() {
        IntroActivity intro = submit(false, "demo", "demo123");
        TestApp.next(intro, HomeActivity.class);
        TestApp.next(TestApp.openLauncher(), HomeActivity.class);
    }

    @Test
    public void refusedAccountsShowThePanelsMessageAndTheFormAgain() {
        // The refused code leaves the form visible with the panel's message and no progress dialog
        // over it.
        IntroActivity intro = submit(true, "0000000001", "");
        ActivityIntroBinding form = intro.getViewDataBinding();
        TestApp.waitFor(() -> form.activationMessage.getVisibility() == View.VISIBLE);
        assertEquals("Invalid code", form.activationMessage.getText().toString());
        assertEquals(View.VISIBLE, form.activationLayout.getVisibility());
        assertFalse("the progress dialog still covers the form", ShadowDialog.getLatestDialog().isShowing());

        // The second attempt reuses the same form; the wait ends once the message text changes,
        // which must then read "Account expired", with no activity started.
        form.passwordEditText.setText("");
        form.isCodeCheckbox.setChecked(true);
        form.codeEditText.setText("9999999999");
        form.activateBtn.performClick();
        TestApp.waitFor(() -> !form.activationMessage.getText().toString().equals("Invalid code"));
        assertEquals("Account expired", form.activationMessage.getText().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyRequest() {
        // Username mode with an empty password is refused locally with a toast, and the view
        // model's loading flag stays false.
        IntroActivity intro = submit(false, "demo", "");
        assertEquals(intro.getString(R.string.invalid_active_code), ShadowToast.getTextOfLatestToast());
        assertFalse(intro.getViewModel().getIsLoading().get());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() {
        // This code leads to the update dialog; cancelling it still goes on to Home.
        IntroActivity intro = submit(true, "5000000000", "");
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView title = dialog.findViewById(R.id.dialog_title);
        assertEquals(intro.getString(R.string.update_available), title.getText().toString());
        dialog.findViewById(R.id.cancel_button).performClick();
        TestApp.next(intro, HomeActivity.class);
    }

    /** Without the storage permission, Update asks for it and downloads once it is granted. */
    @Test
    public void updateDownloadsThePanelsFileAndOpensTheInstaller() throws Exception {
        IntroActivity intro = submit(true, "5000000000", "");
        TestApp.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_button) != null);
        // Denying the permission first forces the request path, so the Update click asks instead
        // of downloading.
        shadowOf(intro.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_button).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        // Drops the permission screen's intent from the queue so the installer intent is the next
        // one read.
        shadowOf(intro).getNextStartedActivity(); // the system's permission screen
        shadowOf(intro.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test grants the permission and calls the result callback itself with the recorded
        // request; a new int array holds zeros, the value of PERMISSION_GRANTED.
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        TestApp.waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        Intent install = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer intent must point at the content URI for update.apk.
        assertEquals("content://com.britetro.tigerott.provider/downloads/update.apk", install.getData().toString());
        File saved = new File(intro.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The saved file is compared byte for byte with what the stub serves at /apk/update.apk,
        // fetched directly with OkHttp.
        Request request = new Request.Builder().url(HttpUrl.get(TestApp.panelUrl()).resolve("/apk/update.apk")).build();
        try (Response served = new OkHttpClient().newCall(request).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    /**
     * Opens a fresh launcher activity, sets the mode and both fields, and clicks activate; it
     * returns at once, so callers wait for the outcome.
     */
    private static IntroActivity submit(boolean code, String user, String pass) {
        IntroActivity intro = TestApp.openLauncher();
        ActivityIntroBinding form = intro.getViewDataBinding();
        form.isCodeCheckbox.setChecked(code);
        form.codeEditText.setText(user);
        form.passwordEditText.setText(pass);
        form.activateBtn.performClick();
        return intro;
    }
}

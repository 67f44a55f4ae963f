/*
 * Runs one login end to end and prints each screen's visible text. It opens the launcher through
 * TestApp, fills the form from system properties and presses Activate. It then waits for one of
 * four outcomes: an activation message, a toast, the update dialog, or a started activity. When
 * nothing was started, it prints the launcher again with any toast or update dialog. Otherwise it
 * opens Home, waits for the latest-movies row to fill, and prints Home.
 */
package com.britetro.tigerott;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britetro.tigerott.databinding.ActivityIntroBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): plays the host. It starts the stub panel, launches the launcher as Android
 * would, types what -Dstart.code or -Dstart.user/-Dstart.pass give, presses Activate and prints
 * what each screen it reaches shows, a toast or the update dialog included. Not a test: Surefire
 * runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        System.out.println("panel: " + TestApp.panelUrl());
        IntroActivity intro = TestApp.openLauncher();
        show(intro);
        ActivityIntroBinding form = intro.getViewDataBinding();
        String code = System.getProperty("start.code");
        // With start.code set, code mode is used. Otherwise start.user goes into the code field,
        // and an unset start.user or start.pass types an empty string.
        form.isCodeCheckbox.setChecked(code != null);
        form.codeEditText.setText(code != null ? code : System.getProperty("start.user", ""));
        form.passwordEditText.setText(System.getProperty("start.pass", ""));
        form.activateBtn.performClick();
        // If none of these conditions holds within thirty seconds, waitFor throws an
        // AssertionError.
        TestApp.waitFor(() -> form.activationMessage.getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null || updateDialog() != null
                || shadowOf(intro).peekNextStartedActivity() != null);
        // peek leaves the intent in place, so TestApp.next can still consume it below.
        if (shadowOf(intro).peekNextStartedActivity() == null) {
            show(intro);
            if (ShadowToast.getLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            if (updateDialog() != null) print(updateDialog().getWindow().getDecorView());
            return;
        }
        HomeActivity home = TestApp.next(intro, HomeActivity.class);
        TestApp.waitFor(() -> home.getViewDataBinding().rvLatestMovies.getAdapter() != null
                && home.getViewDataBinding().rvLatestMovies.getAdapter().getItemCount() > 0);
        show(home);
    }

    /** The launcher's update dialog, once it shows. */
    private static AlertDialog updateDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a showing dialog that has dialog_title counts, so other alert dialogs are ignored.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_title) != null ? dialog : null;
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}

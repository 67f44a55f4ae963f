package com.britetro.tigerott;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britetro.tigerott.databinding.ActivityIntroBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): plays the host. It starts the stub panel, launches the launcher as Android
 * would, types what -Dstart.code or -Dstart.user/-Dstart.pass give, presses Activate and prints
 * what each screen it reaches shows. Not a test: Surefire runs it only when named.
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
        form.isCodeCheckbox.setChecked(code != null);
        form.codeEditText.setText(code != null ? code : System.getProperty("start.user", ""));
        form.passwordEditText.setText(System.getProperty("start.pass", ""));
        form.activateBtn.performClick();
        TestApp.waitFor(() -> form.activationMessage.getVisibility() == View.VISIBLE
                || org.robolectric.Shadows.shadowOf(intro).peekNextStartedActivity() != null);
        if (form.activationMessage.getVisibility() == View.VISIBLE) {
            show(intro);
            return;
        }
        HomeActivity home = TestApp.next(intro, HomeActivity.class);
        TestApp.waitFor(() -> home.getViewDataBinding().rvLatestMovies.getAdapter() != null
                && home.getViewDataBinding().rvLatestMovies.getAdapter().getItemCount() > 0);
        show(home);
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}

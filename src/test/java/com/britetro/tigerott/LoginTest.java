package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.britetro.tigerott.databinding.ActivityIntroBinding;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void activationCodeOpensHome() {
        IntroActivity intro = TestApp.openLauncher();
        ActivityIntroBinding binding = intro.getViewDataBinding();
        binding.isCodeCheckbox.setChecked(true);
        binding.codeEditText.setText(TestApp.CODE);
        binding.activateBtn.performClick();
        HomeActivity home = TestApp.next(intro, HomeActivity.class);
        assertEquals(View.VISIBLE, home.getViewDataBinding().accountValid.getVisibility());
    }
}

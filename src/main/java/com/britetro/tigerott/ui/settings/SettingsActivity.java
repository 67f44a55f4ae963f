/*
 * Hosts the settings pages and switches between them from a navigation menu. Creating the activity
 * always shows the user info page first. Choosing a menu item builds a new fragment for that page
 * and replaces the container's content with it. The activity also provides the injector that
 * dagger.android uses to inject the fragments it hosts.
 */
package com.britetro.tigerott.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.databinding.ActivitySettingsBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.BaseFragment;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.settings.fragment.player.PlayerFragment;
import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoFragment;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingsViewModel> implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> fragmentInjector;

    @Inject
    ViewModelProviderFactory factory;

    private SettingsViewModel viewModel;
    private ActivitySettingsBinding binding;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public SettingsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(SettingsViewModel.class);
        return viewModel;
    }

    /**
     * Fragments hosted here obtain their dependencies through this injector.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        setUp();
    }

    private void setUp() {
        showFragment(new UserInfoFragment());
        binding.settingsNavigation.setNavigationItemSelectedListener(this::onNavigationItemSelected);
    }


    /**
     * Maps a menu item to a new instance of its page. An id not listed leaves fragment null, so
     * showFragment returns false and the item is not marked as selected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        BaseFragment fragment = null;
        switch (item.getItemId()) {
            case (R.id.menu_user_info):
                fragment = new UserInfoFragment();
                break;

            case (R.id.menu_user_settings):
                fragment = new UserSettingsFragment();
                break;


            case (R.id.menu_player):
                fragment = new PlayerFragment();
                break;


        }

        return showFragment(fragment);
    }

    /**
     * Replaces whatever fragment is in fragment_container; commit schedules the change rather than
     * applying it immediately. Returns true on success, which marks the menu item as selected.
     */
    private boolean showFragment(Fragment fragment) {
        if (fragment == null)
            return false;

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
        return true;
    }

}

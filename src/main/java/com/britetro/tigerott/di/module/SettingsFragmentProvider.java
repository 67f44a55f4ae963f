/*
 * Generates dagger.android injector subcomponents for the three settings fragments, so each
 * fragment can receive field injection.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.settings.fragment.player.PlayerFragment;
import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoFragment;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingsFragmentProvider {

    /**
     * Dagger uses only the return type here: each method yields a generated subcomponent and an
     * injector map entry for that fragment.
     */
    @ContributesAndroidInjector
    abstract UserSettingsFragment provideUserSettingsFragment();

    @ContributesAndroidInjector
    abstract PlayerFragment providePlayerFragment();

    @ContributesAndroidInjector
    abstract UserInfoFragment provideUserInfoFragment();
}

/*
 * Lets UserSettingsFragment receive Dagger Android injection. The module declares a subcomponent
 * typed to that fragment and contributes the subcomponent's factory to the class-keyed
 * injector-factory map, so the fragment's class is the lookup key at injection time.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
	subcomponents = SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent.class
)
public abstract class SettingsFragmentProvider_ProvideUserSettingsFragment {
  private SettingsFragmentProvider_ProvideUserSettingsFragment() {}

  /**
   * The builder parameter is the generated subcomponent factory; binding it under
   * UserSettingsFragment.class is the only link between the fragment and its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(UserSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserSettingsFragment> {}
  }
}

/*
 * Registers UserInfoFragment for Dagger Android injection. A nested subcomponent injects the
 * fragment's members, and its factory is bound into the class-keyed injector map that
 * AndroidInjection consults when the fragment asks to be injected.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
	subcomponents = SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent.class
)
public abstract class SettingsFragmentProvider_ProvideUserInfoFragment {
  private SettingsFragmentProvider_ProvideUserInfoFragment() {}

  /**
   * Maps UserInfoFragment.class to the subcomponent factory; the key must be unique across all
   * modules merged into the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}

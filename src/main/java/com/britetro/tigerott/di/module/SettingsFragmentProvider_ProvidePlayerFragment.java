/*
 * Makes PlayerFragment injectable through Dagger's Android support. The nested subcomponent builds
 * a PlayerFragment injector, and the binding below files that subcomponent's factory into a map
 * keyed by fragment class.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.settings.fragment.player.PlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
	subcomponents = SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent.class
)
public abstract class SettingsFragmentProvider_ProvidePlayerFragment {
  private SettingsFragmentProvider_ProvidePlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}

/*
 * Registers SettingsActivity for injection, keying its subcomponent's factory by the activity
 * class. Unlike the other activity subcomponents, this one installs SettingsFragmentProvider, so
 * that module's bindings are available only while injecting within this activity's subcomponent.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSettingsActivity {
  /**
   * The constructor is private; the class is declarations only.
   */
  private ActivityBuilder_BindSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * The fragment provider module is installed here, so its bindings live in this activity's scope
   * rather than in the root component.
   */
  @Subcomponent(
    modules = SettingsFragmentProvider.class
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}

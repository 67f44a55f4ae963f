/*
 * Registers LiveActivity for injection. The factory of its subcomponent goes into the class-keyed
 * injector map, and the Android injector fetches it from there when the activity is injected.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.live.LiveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLiveActivity {
  /**
   * The constructor is private; nothing creates this module class.
   */
  private ActivityBuilder_BindLiveActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LiveActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveActivity> {}
  }
}

/*
 * Connects IntroActivity to its own subcomponent. The subcomponent's factory is placed in the
 * injector map under IntroActivity.class, so injecting that activity creates a fresh subcomponent.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.intro.IntroActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindIntroActivity {
  /**
   * Never instantiated; Dagger reads only the declarations.
   */
  private ActivityBuilder_BindIntroActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroActivity> {}
  }
}

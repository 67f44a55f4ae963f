/*
 * Registers VodActivity with the Android injector. The factory of its subcomponent is added to the
 * class-keyed injector map and used each time the activity is injected.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.vod_exo.VodActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindVodActivity.VodActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindVodActivity {
  /**
   * The constructor is private because only the declarations matter.
   */
  private ActivityBuilder_BindVodActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VodActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VodActivitySubcomponent extends AndroidInjector<VodActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VodActivity> {}
  }
}

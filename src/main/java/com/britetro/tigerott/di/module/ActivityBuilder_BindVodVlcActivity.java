/*
 * Makes VodVlcActivity injectable. Its subcomponent's factory is bound into the injector map under
 * the activity class, so a new subcomponent is created for each injection.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindVodVlcActivity {
  /**
   * The constructor is private; this class is never created.
   */
  private ActivityBuilder_BindVodVlcActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VodVlcActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VodVlcActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VodVlcActivitySubcomponent extends AndroidInjector<VodVlcActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VodVlcActivity> {}
  }
}

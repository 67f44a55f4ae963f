/*
 * Makes SeriesInfoActivity injectable. The factory of its own subcomponent is placed into the
 * injector map keyed by the activity class, and the Android injector reads it from there.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSeriesInfoActivity {
  /**
   * Private constructor, because this class holds only Dagger declarations.
   */
  private ActivityBuilder_BindSeriesInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SeriesInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeriesInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SeriesInfoActivitySubcomponent extends AndroidInjector<SeriesInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeriesInfoActivity> {}
  }
}

/*
 * Registers SeriesActivity with the Android injector. Its subcomponent's factory is bound into the
 * class-keyed map, so injecting the activity goes through that subcomponent.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.series.SeriesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSeriesActivity {
  /**
   * Nothing instantiates this class; only its annotations are read.
   */
  private ActivityBuilder_BindSeriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SeriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeriesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SeriesActivitySubcomponent extends AndroidInjector<SeriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeriesActivity> {}
  }
}

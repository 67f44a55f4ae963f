/*
 * Connects TrendsActivity to a dedicated subcomponent. That subcomponent's factory is bound into
 * the injector map under TrendsActivity.class, where the Android injector finds it.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.trends.TrendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindTrendsActivity {
  /**
   * Private constructor; Dagger never instantiates module declarations like these.
   */
  private ActivityBuilder_BindTrendsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TrendsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrendsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TrendsActivitySubcomponent extends AndroidInjector<TrendsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrendsActivity> {}
  }
}

/*
 * Binds the factory of the movies activity's subcomponent into the injector map under
 * MoviesActivity.class. Each injection of that activity builds a new subcomponent through the
 * factory.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.movies.MoviesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMoviesActivity {
  /**
   * The constructor is private because this module is never instantiated.
   */
  private ActivityBuilder_BindMoviesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MoviesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoviesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MoviesActivitySubcomponent extends AndroidInjector<MoviesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoviesActivity> {}
  }
}

/*
 * Makes MovieInfoActivity injectable. A subcomponent dedicated to it is declared, and that
 * subcomponent's factory is bound into the injector map under MovieInfoActivity.class for the
 * Android injector to find.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMovieInfoActivity {
  /**
   * Private constructor; the class only holds declarations for Dagger.
   */
  private ActivityBuilder_BindMovieInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MovieInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MovieInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MovieInfoActivitySubcomponent extends AndroidInjector<MovieInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovieInfoActivity> {}
  }
}

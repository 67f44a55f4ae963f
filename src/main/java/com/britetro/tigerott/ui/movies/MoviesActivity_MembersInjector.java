/*
 * Gives the movies activity its ViewModelProviderFactory: injectMembers takes one from the
 * provider on each call and writes it straight into the activity's package-visible factory field.
 */
package com.britetro.tigerott.ui.movies;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesActivity_MembersInjector
    implements MembersInjector<MoviesActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MoviesActivity_MembersInjector(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MoviesActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MoviesActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MoviesActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Sets the field directly from a given factory, without going through a provider.
   */
  public static void injectFactory(MoviesActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

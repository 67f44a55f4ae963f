/*
 * Supplies a MovieInfoActivity with its ViewModelProviderFactory for Dagger. injectMembers takes a
 * factory from the provider on every call and hands it to injectFactory, which assigns the
 * activity's package-visible factory field directly.
 */
package com.britetro.tigerott.ui.movie_info;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieInfoActivity_MembersInjector implements MembersInjector<MovieInfoActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MovieInfoActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MovieInfoActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MovieInfoActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MovieInfoActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set on an instance without a provider.
   */
  public static void injectFactory(MovieInfoActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills the factory field of a SeriesActivity from a Provider of ViewModelProviderFactory;
 * injectFactory assigns the package-visible field directly.
 */
package com.britetro.tigerott.ui.series;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesActivity_MembersInjector implements MembersInjector<SeriesActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SeriesActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SeriesActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SeriesActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SeriesActivity instance) {
    // Each injection asks the provider again, so the provider decides whether instances are
    // shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SeriesActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

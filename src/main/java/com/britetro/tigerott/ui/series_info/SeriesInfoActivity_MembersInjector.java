/*
 * Sets the view-model factory field on a SeriesInfoActivity instance. injectMembers takes one
 * factory from the provider on each call and assigns it to the activity's package-private field,
 * so the activity can build its view model.
 */
package com.britetro.tigerott.ui.series_info;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesInfoActivity_MembersInjector implements MembersInjector<SeriesInfoActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SeriesInfoActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SeriesInfoActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SeriesInfoActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SeriesInfoActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SeriesInfoActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

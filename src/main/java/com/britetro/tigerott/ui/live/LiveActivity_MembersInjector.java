/*
 * Supplies a LiveActivity with its ViewModelProviderFactory for Dagger. injectMembers asks the
 * provider for a factory on every call and passes it to injectFactory, which writes it straight
 * into the activity's package-visible factory field.
 */
package com.britetro.tigerott.ui.live;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public LiveActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LiveActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new LiveActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set on an instance without going through a provider.
   */
  public static void injectFactory(LiveActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Dagger members injector that fills TrendsActivity's package-private factory field from a
 * Provider. injectMembers asks the provider for a value on every call. injectFactory writes the
 * field directly, which only works because both classes share a package.
 */
package com.britetro.tigerott.ui.trends;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsActivity_MembersInjector implements MembersInjector<TrendsActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public TrendsActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TrendsActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new TrendsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TrendsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector instance, for example from a
   * component or a test.
   */
  public static void injectFactory(TrendsActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

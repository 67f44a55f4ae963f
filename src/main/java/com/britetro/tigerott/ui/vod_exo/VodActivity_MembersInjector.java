/*
 * Dagger members injector that sets VodActivity's package-private factory field from a Provider.
 * Each injectMembers call takes a fresh value from the provider, and injectFactory assigns it
 * directly through shared package access.
 */
package com.britetro.tigerott.ui.vod_exo;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodActivity_MembersInjector implements MembersInjector<VodActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VodActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VodActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VodActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VodActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VodActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

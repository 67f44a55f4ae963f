/*
 * Copies a ViewModelProviderFactory taken from a provider into HomeActivity's package-visible
 * factory field.
 */
package com.britetro.tigerott.ui.home;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public HomeActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new HomeActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Asks the provider for a value on each call; this must run before the activity builds its
    // view model.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

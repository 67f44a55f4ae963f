/*
 * Dagger members injector that sets PlayerFragment's package-private factory field from a
 * Provider. injectMembers takes one value from the provider on each call and passes it to the
 * static injectFactory, which can also be called directly.
 */
package com.britetro.tigerott.ui.settings.fragment.player;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public PlayerFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new PlayerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The provider is queried at injection time, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PlayerFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

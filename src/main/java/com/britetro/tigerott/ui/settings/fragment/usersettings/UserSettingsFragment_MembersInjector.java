/*
 * Dagger members injector that sets UserSettingsFragment's package-private factory field.
 * injectMembers takes one value from the Provider on each call and passes it to the static
 * injectFactory, which can also be called directly.
 */
package com.britetro.tigerott.ui.settings.fragment.usersettings;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public UserSettingsFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserSettingsFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new UserSettingsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserSettingsFragment instance) {
    // The provider is queried at injection time, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserSettingsFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

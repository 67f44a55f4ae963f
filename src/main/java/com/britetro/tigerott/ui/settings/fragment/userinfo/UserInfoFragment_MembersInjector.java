/*
 * Dagger members injector that sets UserInfoFragment's package-private factory field.
 * injectMembers takes one value from the Provider on each call and passes it to the static
 * injectFactory, which can also be called directly.
 */
package com.britetro.tigerott.ui.settings.fragment.userinfo;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public UserInfoFragment_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new UserInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // The provider is queried at injection time, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserInfoFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

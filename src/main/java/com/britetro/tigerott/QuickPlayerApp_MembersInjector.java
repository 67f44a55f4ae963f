/*
 * Dagger member injector for QuickPlayerApp. It keeps a provider for the dispatching Android
 * injector. On injectMembers it fetches one instance from that provider and writes it into the
 * app's package-private androidInjector field, which is why that field cannot be private.
 */
package com.britetro.tigerott;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickPlayerApp_MembersInjector implements MembersInjector<QuickPlayerApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public QuickPlayerApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<QuickPlayerApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new QuickPlayerApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(QuickPlayerApp instance) {
    // Each call asks the provider again, so whether the same injector instance is reused depends
    // on the provider's scope.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(QuickPlayerApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

/*
 * Dagger member injector for IntroActivity: each injectMembers call takes a
 * ViewModelProviderFactory from the provider and writes it into the activity's package-visible
 * factory field. This must happen before getViewModel runs, since the view model is created
 * through that factory.
 */
package com.britetro.tigerott.ui.intro;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public IntroActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new IntroActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(IntroActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

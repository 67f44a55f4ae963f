/*
 * Fills the activity's factory field for Dagger. injectMembers takes a fresh factory from the
 * provider on each call and passes it to injectFactory, which writes the package-private field
 * directly, so injection must come before getViewModel uses the factory.
 */
package com.britetro.tigerott.ui.vod_vlc;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodVlcActivity_MembersInjector implements MembersInjector<VodVlcActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public VodVlcActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VodVlcActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new VodVlcActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VodVlcActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VodVlcActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

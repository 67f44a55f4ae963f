/*
 * Dagger members injector for YouTubePlayerActivity. create wraps a provider, and each
 * injectMembers call pulls a fresh ViewModelProviderFactory from it and hands it to injectFactory,
 * which writes the activity's factory field directly. The static injectFactory can also be called
 * on its own with a factory that is already built.
 */
package com.britetro.tigerott.ui.youtube;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubePlayerActivity_MembersInjector implements MembersInjector<YouTubePlayerActivity> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public YouTubePlayerActivity_MembersInjector(Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<YouTubePlayerActivity> create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new YouTubePlayerActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(YouTubePlayerActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(YouTubePlayerActivity instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

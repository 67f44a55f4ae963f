/*
 * Sets the two injected fields of a SettingsActivity: the dispatching injector it hands to its
 * fragments and the view-model factory. The constructor and create keep one provider for each
 * field. injectMembers takes a value from each provider, injector first, and assigns it directly
 * to the matching package-private field.
 */
package com.britetro.tigerott.ui.settings;

import com.britetro.tigerott.ui.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new SettingsActivity_MembersInjector(fragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the injector that androidInjector later returns to hosted fragments.
   */
  public static void injectFragmentInjector(SettingsActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectFactory(SettingsActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}

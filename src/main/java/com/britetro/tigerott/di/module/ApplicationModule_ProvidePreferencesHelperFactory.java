/*
 * Supplies the PreferencesHelper binding for Dagger: get() resolves the AppPreferencesHelper
 * provider first and passes the result to the static providePreferencesHelper, which calls the
 * module method and rejects a null result. This factory caches nothing, so each get() repeats both
 * steps.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.data.local.prefs.AppPreferencesHelper;
import com.britetro.tigerott.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds PreferencesHelper to AppPreferencesHelper through ApplicationModule.
 */
public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is resolved on each call, before the module method runs.
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  /**
   * Takes the same arguments as the constructor; the one module instance passed here is used by
   * every later get().
   */
  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(ApplicationModule instance, AppPreferencesHelper appPreferencesHelper) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here, not at the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
  }
}

/*
 * Dagger factory that turns an AppDataManager into a DataManager. get() resolves the
 * AppDataManager provider on each call, passes the result to ApplicationModule.provideDataManager
 * and null-checks what comes back.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.data.AppDataManager;
import com.britetro.tigerott.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DataManager to AppDataManager through ApplicationModule.
 */
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than an instance, so that provider's own scoping decides whether
   * get() sees the same AppDataManager each time.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The provider is resolved on each call, before the module method runs.
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager(ApplicationModule instance, AppDataManager appDataManager) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(appDataManager));
  }
}

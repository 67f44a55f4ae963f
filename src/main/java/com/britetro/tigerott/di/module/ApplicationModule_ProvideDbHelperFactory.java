/*
 * Supplies the DbHelper binding for Dagger: get() resolves the AppDbHelper provider first and
 * hands the result to the static provideDbHelper, which calls the module method and rejects a null
 * result. This factory caches nothing, so each get() repeats both steps.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.data.local.db.AppDbHelper;
import com.britetro.tigerott.data.local.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DbHelper to AppDbHelper through ApplicationModule.
 */
public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module, Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    // The provider is resolved on each call, before the module method runs.
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(ApplicationModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper provideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing helper fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(appDbHelper));
  }
}

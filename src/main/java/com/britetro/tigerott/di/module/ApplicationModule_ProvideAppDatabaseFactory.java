package com.britetro.tigerott.di.module;

import android.content.Context;

import com.britetro.tigerott.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AppDatabase through ApplicationModule from the @DatabaseInfo name and the
 * @ApplicationContext Context. get() builds a new database object on every call, so the component
 * wraps this factory in DoubleCheck to keep one.
 */
public final class ApplicationModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<String> dbNameProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppDatabaseFactory(ApplicationModule module,
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Both providers are resolved on each call, before the module method runs.
    return provideAppDatabase(module, dbNameProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideAppDatabaseFactory create(ApplicationModule module,
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppDatabaseFactory(module, dbNameProvider, contextProvider);
  }

  public static AppDatabase provideAppDatabase(ApplicationModule instance, String dbName,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(dbName, context));
  }
}

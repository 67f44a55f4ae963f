package com.britetro.tigerott.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @DatabaseInfo database file name through ApplicationModule. Not cached: the only
 * reader is the cached database provider.
 */
public final class ApplicationModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static ApplicationModule_ProvideDatabaseNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseNameFactory(module);
  }

  public static String provideDatabaseName(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseName());
  }
}

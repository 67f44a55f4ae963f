package com.britetro.tigerott.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @PreferenceInfo preferences file name through ApplicationModule. Not cached: the
 * only reader is the cached preferences helper provider.
 */
public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  public static String providePreferenceName(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceName());
  }
}

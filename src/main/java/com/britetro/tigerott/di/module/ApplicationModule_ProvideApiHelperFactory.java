/*
 * Dagger factory that turns an AppApiHelper into an ApiHelper. get() pulls an AppApiHelper from
 * its provider and passes it to ApplicationModule.provideApiHelper, and the result goes through a
 * null check.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.data.remote.ApiHelper;
import com.britetro.tigerott.data.remote.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ApiHelper to AppApiHelper through ApplicationModule.
 */
public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // The provider is resolved on each call, before the module method runs.
    return provideApiHelper(module, appApiHelperProvider.get());
  }

  /**
   * The static create and provideApiHelper let other code build the factory, or call the module
   * method, without going through get().
   */
  public static ApplicationModule_ProvideApiHelperFactory create(ApplicationModule module,
      Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper provideApiHelper(ApplicationModule instance, AppApiHelper appApiHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null is never handed to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(appApiHelper));
  }
}
